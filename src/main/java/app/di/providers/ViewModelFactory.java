/*
 * Declares a factory that creates a ViewModel of type T from a SavedStateHandle.
 */
package app.di.providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public interface ViewModelFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}

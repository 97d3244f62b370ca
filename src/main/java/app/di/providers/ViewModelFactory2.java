/*
 * Resolves a view model class against two injected maps to build it for one saved-state owner.
 * create wraps both maps in an AbstractSavedStateViewModelFactory, which hands each request a
 * SavedStateHandle tied to the owner and defaultArgs. The anonymous create then tries the
 * handle-taking factories first and the plain providers second.
 */
package app.di.providers;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds view models for an owner: classes with a SavedStateHandle factory get the owner's handle,
 * the others come from their plain provider.
 */
public final class ViewModelFactory2 {
    /**
     * Keyed by the exact view model class; a class present here wins over the same key in
     * creators.
     */
    private final Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>> factories;
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory2(Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>> factories, Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.factories = factories;
        this.creators = creators;
    }

    public ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                ViewModelFactory<? extends ViewModel> factory = factories.get(modelClass);
                if (factory != null) {
                    return (T) factory.create(handle);
                }
                Provider<ViewModel> creator = creators.get(modelClass);
                if (creator != null) {
                    return (T) creator.get();
                }
                // Reached when neither map holds modelClass itself; a subclass of a registered
                // class does not match.
                throw new IllegalArgumentException("Unknown view model class " + modelClass);
            }
        };
    }
}

/*
 * Base dialog fragment for dagger.android. onAttach injects it, and the injected injector and lazy
 * view-model factory then serve child injection requests and default ViewModel creation from the
 * fragment's arguments.
 */
package app.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.di.providers.FragmentInjector;
import app.di.providers.ViewModelFactory2;

import dagger.android.DispatchingAndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements dagger.android.HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    public dagger.Lazy<ViewModelFactory2> viewModelFactory;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection comes before super.onAttach, so injected fields are set before the fragment's
        // own attach work and before later lifecycle calls need them.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = injector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("injector");
        throw null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        dagger.Lazy<ViewModelFactory2> lazyFactory = viewModelFactory;
        if (lazyFactory != null) {
            // getArguments is null when no arguments bundle was set, and that null goes straight
            // to create.
            return lazyFactory.get().create(this, getArguments());
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }
}

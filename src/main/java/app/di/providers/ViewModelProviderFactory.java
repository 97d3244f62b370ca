/*
 * A Dagger factory that combines two injected maps keyed by ViewModel class into a new
 * ViewModelFactory2 on each get. One map holds ViewModelFactory instances and the other holds
 * ViewModel providers.
 */
package app.di.providers;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class ViewModelProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>>> factories;
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creators;

    public ViewModelProviderFactory(javax.inject.Provider<Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>>> factories, javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creators) {
        this.factories = factories;
        this.creators = creators;
    }

    @Override
    public Object get() {
        // Both maps are fetched from their providers on every get call and passed to the
        // constructor with the factories map first.
        Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>> map = this.factories.get();
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map2 = this.creators.get();
        return new ViewModelFactory2(map, map2);
    }
}

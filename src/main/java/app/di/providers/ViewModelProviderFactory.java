package app.di.providers;

import java.util.Map;

import w.n.b0_2;

public final class ViewModelProviderFactory implements y.c.d_2 {
    public final b0.a.a<Map<Class<? extends b0_2>, ViewModelFactory<? extends b0_2>>> factories;
    public final b0.a.a<Map<Class<? extends b0_2>, b0.a.a<b0_2>>> creators;

    public ViewModelProviderFactory(b0.a.a<Map<Class<? extends b0_2>, ViewModelFactory<? extends b0_2>>> factories, b0.a.a<Map<Class<? extends b0_2>, b0.a.a<b0_2>>> creators) {
        this.factories = factories;
        this.creators = creators;
    }

    @Override
    public Object get() {
        // Both maps are keyed by view model class and are fetched on each call. Each call wraps
        // them in a new ViewModelFactory2.
        Map<Class<? extends b0_2>, ViewModelFactory<? extends b0_2>> map = this.factories.get();
        Map<Class<? extends b0_2>, b0.a.a<b0_2>> map2 = this.creators.get();
        return new ViewModelFactory2(map, map2);
    }
}

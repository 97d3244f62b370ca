/*
 * Defers getting a view model until its value is first read. On that read, getValue asks the owner
 * producer for a store owner and the factory producer for a factory, fetches the view model
 * through a ViewModelProvider and keeps it in a field. Later reads return that field, and
 * isInitialized reports whether the first read has happened.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Resolves the view model of the given class from the owner's store with the given factory on the
 * first getValue, then keeps it.
 */
public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;
    private final Function0<? extends ViewModelProvider.Factory> factoryProducer;
    private final KClass<VM> viewModelClass;
    private VM cached;

    public ViewModelLazy(Function0<? extends ViewModelStoreOwner> ownerProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer, KClass<VM> viewModelClass) {
        this.ownerProducer = ownerProducer;
        this.factoryProducer = factoryProducer;
        this.viewModelClass = viewModelClass;
    }

    @Override
    public VM getValue() {
        // Both producers run only on this first read, so they may refer to an owner that is not
        // ready yet when the lazy is created.
        if (cached == null) {
            ViewModelStoreOwner owner = ownerProducer.invoke();
            cached = new ViewModelProvider(owner.getViewModelStore(), factoryProducer.invoke()).get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}

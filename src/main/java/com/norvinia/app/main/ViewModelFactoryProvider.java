/*
 * Zero-argument function that supplies the default ViewModelProvider.Factory of the stored owner,
 * cast to FragmentActivity. Index 0 and index 1 both return that factory; any other index reaches
 * throw null and fails with NullPointerException.
 */
package com.norvinia.app.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int index;
    public final Object owner;

    @Override
    public final ViewModelProvider.Factory invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return ((FragmentActivity) this.owner).getDefaultViewModelProviderFactory();
        }
        return ((FragmentActivity) this.owner).getDefaultViewModelProviderFactory();
    }

    /**
     * The owner is cast only inside invoke, so a non-activity object fails there with
     * ClassCastException, not here.
     */
    public ViewModelFactoryProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}

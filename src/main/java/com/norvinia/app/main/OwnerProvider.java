/*
 * Zero-argument function that returns the stored owner cast to FragmentActivity; index 0 and 1
 * give the same result, and any other index reaches throw null, which fails with
 * NullPointerException.
 */
package com.norvinia.app.main;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    public final int index;
    public final Object owner;

    @Override
    public final FragmentActivity invoke() {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                return (FragmentActivity) this.owner;
            }
            throw null;
        }
        return (FragmentActivity) this.owner;
    }

    public OwnerProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}

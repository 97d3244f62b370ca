/*
 * Creates a fragment's view binding lazily from its current view and caches it until that view
 * lifecycle reports ON_DESTROY. When nothing is cached, a read registers an observer on
 * viewLifecycleOwner and then builds the binding with viewBindingFactory.
 */
package com.norvinia.base.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view once per view lifecycle and drops the binding when the view is destroyed. */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val owner = fragment.viewLifecycleOwner
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        // requireView throws when the fragment has no view, so the property may only be read while
        // the view exists.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/*
 * Fragment for the recently played screen. It obtains a RecentlyPlayedViewModel through
 * ViewModelLazy and binds its layout with RecentlyPlayedBindingInflater. In onViewCreated it
 * connects three view-model streams to handlers: toolbar configuration goes to the toolbar's
 * setUp, the burst list goes to PlaylistUpdateHandler and snackbar messages go to
 * RecentlyPlayedNavigationHandler. The enter transition stays postponed until the list handler
 * starts it or the timeout runs out.
 */
package app.recentlyplayed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.recentlyplayed.databinding.RecentlyPlayedBinding;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RecentlyPlayedFragment extends BaseFragment {

    /**
     * Holds the property reference for binding; its element at index 0 is passed to the delegate's
     * getValue as the property being read.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentViewBindingDelegate binding;
    public final ViewModelLazy viewModelLazy;
    public static final RecentlyPlayedCompanion companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RecentlyPlayedFragment.class, "binding",
                "getBinding()Lcom/norvinia/recently_played/databinding/FragmentRecentlyPlayedBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        companion = new RecentlyPlayedCompanion(null);
    }

    public RecentlyPlayedFragment() {
        super(R.layout.fragment_recently_played);
        RecentlyPlayedFragment fragment = this;
        // Both lambdas capture this fragment: one returns the fragment itself and the other
        // returns its default view model factory, and ViewModelLazy receives them together with
        // the view model class.
        RecentlyPlayedFragmentOwner viewModelStoreOwner = new RecentlyPlayedFragmentOwner(fragment);
        RecentlyPlayedViewModelFactoryProvider ownerProducer = new RecentlyPlayedViewModelFactoryProvider(fragment);
        this.viewModelLazy = new ViewModelLazy(viewModelStoreOwner, ownerProducer, Reflection.getOrCreateKotlinClass(RecentlyPlayedViewModel.class));
        // The delegate uses RecentlyPlayedBindingInflater to turn the fragment's root view into a
        // RecentlyPlayedBinding.
        this.binding = ViewExtensionsKt.viewBinding(this, RecentlyPlayedBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Postpones the enter transition for at most two seconds
        TimeUnit unit = TimeUnit.SECONDS;
        postponeEnterTransition(2L, unit);
        // Reads the binding through the delegate, so the fragment's view must already exist, as it
        // does inside onViewCreated.
        RecentlyPlayedBinding binding = (RecentlyPlayedBinding) this.binding.getValue(this, delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().getToolbarState(), new RecentlyPlayedToolbarSetupFunction(binding.toolbar));
        // Besides filling the list, this observer starts the transition postponed above; without
        // it the screen would wait the full two seconds.
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().getBurstItems(), new PlaylistUpdateHandler(this, binding));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().getSnackbarEvents(), new RecentlyPlayedNavigationHandler(this));
    }

    public final RecentlyPlayedViewModel getViewModel() {
        // Casts the value held by viewModelLazy to the concrete view model type.
        return (RecentlyPlayedViewModel) this.viewModelLazy.getValue();
    }

    public static final class RecentlyPlayedCompanion {
        public RecentlyPlayedCompanion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Shows the favourite-bursts screen. The fragment inflates its layout, binds the toolbar and
 * playlist list through LayoutBinder, and obtains FavoriteBurstsViewModel through a ViewModelLazy
 * built from itself and its default factory. In onViewCreated it subscribes to three view-model
 * streams: toolbar configurations go to the toolbar, item lists go to the recycler view and
 * messages become snackbars. The binding delegate is read with the static property reference
 * array, which the static initializer fills when the class loads, before any instance exists.
 */
package app.favorites;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

import app.dialog.model.SnackbarMessage;
import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.core.favorites.databinding.FragmentFavoriteBurstsBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.ViewExtensionsKt;

public final class FavoriteBurstsFragment extends BaseFragment {

    public static final FavoritesCompanion companion = new FavoritesCompanion(null);
    /**
     * The delegate turns the fragment's view into a binding by calling LayoutBinder; onViewCreated
     * reads it together with propertyReferences[0].
     */
    public final FragmentViewBindingDelegate binding = ViewExtensionsKt.viewBinding(this, LayoutBinder.INSTANCE);
    public final ViewModelLazy viewModel;

    public FavoriteBurstsFragment() {
        super(com.norvinia.mobile.R.layout.fragment_favorite_bursts);

        // Supplies the owner, the factory and the view-model class. The factory lambda calls
        // getDefaultViewModelProviderFactory only when invoked, not while this constructor runs,
        // and throws if that call yields null.
        viewModel = new ViewModelLazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                return FavoriteBurstsFragment.this;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory = FavoriteBurstsFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
                return factory;
            }
        }, Reflection.getOrCreateKotlinClass(FavoriteBurstsViewModel.class));
    }

    /**
     * Each call goes through the holder's getValue and casts the result, so callers need not keep
     * their own reference.
     */
    public final FavoriteBurstsViewModel getViewModel() {
        return (FavoriteBurstsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needs the fragment's view to exist. The toolbar and recycler view are taken once here
        // and captured by the observer lambdas below.
        FragmentFavoriteBurstsBinding viewBinding = (FragmentFavoriteBurstsBinding) this.binding.getValue(this, propertyReferences[0]);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "binding");

        final AppToolbar toolbar = viewBinding.toolbar;
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getToolbarState(), new Function1<AppToolbar.Configuration, Unit>() {
            @Override
            public Unit invoke(AppToolbar.Configuration configuration) {
                // A null configuration reaching this callback fails the not-null check and throws
                // instead of reaching setUp.
                Intrinsics.checkNotNullParameter(configuration, "p1");
                toolbar.setUp(configuration);
                return Unit.INSTANCE;
            }
        });

        final PlaylistRecyclerView recyclerView = viewBinding.recyclerView;
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getFavoriteBurstsState(), new Function1<List, Unit>() {
            @Override
            public Unit invoke(List list) {
                Intrinsics.checkNotNullParameter(list, "p1");
                recyclerView.submitPlaylistItems(list);
                return Unit.INSTANCE;
            }
        });

        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getMessageEvents(), new Function1<SnackbarMessage, Unit>() {
            @Override
            public Unit invoke(SnackbarMessage message) {
                // Same rule here: a null message throws before showSnackbar runs.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                ViewExtensionsKt.showSnackbar(FavoriteBurstsFragment.this, message, null);
                return Unit.INSTANCE;
            }
        });
    }

    public static final class LayoutBinder extends FunctionReferenceImpl implements Function1 {

        public static final LayoutBinder INSTANCE = new LayoutBinder();

        public LayoutBinder() {
            super(1, FragmentFavoriteBurstsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/favorite_bursts/databinding/FragmentFavoriteBurstsBinding;", 0);
        }

        /**
         * Looks up the toolbar first, then the recycler view, and viewId always names the lookup
         * last tried, so the exception names the view that is missing. Example: the toolbar is
         * found but the recycler view is absent, so viewId is recyclerView and the message ends
         * with that resource's name.
         */
        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "p1");
            int viewId = com.norvinia.mobile.R.id.appToolbar;
            AppToolbar toolbar = (AppToolbar) view.findViewById(com.norvinia.mobile.R.id.appToolbar);
            if (toolbar != null) {
                viewId = com.norvinia.mobile.R.id.recyclerView;
                PlaylistRecyclerView recyclerView = (PlaylistRecyclerView) view.findViewById(com.norvinia.mobile.R.id.recyclerView);
                if (recyclerView != null) {
                    // The cast means the layout's root view must be a RelativeLayout; otherwise a
                    // ClassCastException is thrown here.
                    return new FragmentFavoriteBurstsBinding((RelativeLayout) view, toolbar, recyclerView);
                }
            }
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class FavoritesCompanion {
        public FavoritesCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final KProperty[] propertyReferences;

    static {
        // Holds the reference for the binding property that binding.getValue needs, built once
        // when the class loads.
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FavoriteBurstsFragment.class, "binding", "getBinding()Lcom/norvinia/favorite_bursts/databinding/FragmentFavoriteBurstsBinding;", 0))};
        propertyReferences = properties;
    }
}

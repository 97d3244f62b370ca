/*
 * Hosts the full player screen: a horizontal, page-snapping list of bursts fed by a GroupAdapter,
 * plus a player view, progress bar, toolbar, keywords, tutorial views and a playlist, each updated
 * by an observer on one of FullPlayerViewModel's streams. The constructor only builds lazies and
 * empty holders, so the view model, layout manager and adapter observer are created on first use,
 * once the fragment is attached. onViewCreated reads the Args bundle, rebuilds the toolbar state,
 * captures two ConstraintSets, wires the list and then subscribes every observer. The adapter data
 * observer is registered in onStart and removed in onStop, and the shared layout manager is
 * detached from the old list in onDestroyView.
 */
package app.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.player.adapter.ListDataObserver;
import app.player.ui.binding.PlaylistScreenBinding;
import app.ui.ViewExtensionsKt;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;
import com.norvinia.player.custom_views.AdOverlayView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

import unnamed.TutorialVisibilityUpdater;

import java.util.Objects;

public final class FullPlayerFragment extends BaseFragment {
    public static final Companion companion;
    /**
     * Holds the single property reference for binding; getBinding passes properties[0] to the
     * delegate, so the index must match the array built in the static block.
     */
    public static final kotlin.reflect.KProperty[] properties;
    public final ViewModelLazy viewModelLazy;
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Lives as long as the fragment instance, not its view, so the same manager is handed to every
     * recreated burstsRecyclerView.
     */
    public final kotlin.Lazy layoutManagerLazy;
    /**
     * Yields the same ListDataObserver on every read, so the register in onStart and the
     * unregister in onStop act on one instance.
     */
    public final kotlin.Lazy adapterObserverLazy;
    /**
     * Owned by the fragment rather than the view; the bursts observer pushes items into it and
     * each new burstsRecyclerView is attached to it.
     */
    public final com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder> adapter;
    /**
     * Both sets start empty; onViewCreated fills collapsedConstraints from the live playerLayout
     * and expandedConstraints from a separately inflated expanded layout.
     */
    public final androidx.constraintlayout.widget.ConstraintSet collapsedConstraints;
    public final androidx.constraintlayout.widget.ConstraintSet expandedConstraints;

    static {
        // Builds the KProperty the view-binding delegate receives as its property argument,
        // registered through Reflection.property1 before being stored.
        final kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(FullPlayerFragment.class,
                "binding", "getBinding()Lcom/norvinia/player/databinding/FragmentFullPlayerBinding;", 0);
        kotlin.jvm.internal.Reflection.property1(bindingProperty);
        properties = new kotlin.reflect.KProperty[] { bindingProperty };
        companion = new Companion(null);
    }

    public FullPlayerFragment() {
        // Nothing built here touches a Context: everything needing the activity or context sits
        // behind a lazy or provider that runs later, after attachment.
        super(R.layout.fragment_full_player);
        final ActivityProvider activityProvider = new ActivityProvider();
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The view model is fetched on first use through a supplier that returns the hosting
        // activity and a provider that returns this fragment's default factory.
        this.viewModelLazy = new ViewModelLazy<>(activityProvider, factoryProvider, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FullPlayerViewModel.class));
        this.bindingDelegate = ViewExtensionsKt.viewBinding(this, FullPlayerBindingFactory.INSTANCE);
        this.collapsedConstraints = new androidx.constraintlayout.widget.ConstraintSet();
        this.expandedConstraints = new androidx.constraintlayout.widget.ConstraintSet();
        this.adapter = new com.xwray.groupie.GroupAdapter<>();
        this.adapterObserverLazy = kotlin.LazyKt.lazy(new AdapterObserverProvider());
        this.layoutManagerLazy = kotlin.LazyKt.lazy(new LayoutManagerProvider());
    }

    /**
     * Lets code outside the class reach the lazily made layout manager; the first call creates it,
     * which needs the fragment attached because the provider calls requireContext.
     */
    public static final LinearLayoutManager getLayoutManager(final FullPlayerFragment fragment) {
        return (LinearLayoutManager) fragment.layoutManagerLazy.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        final RecyclerView.Adapter playlistAdapter = this.adapter;
        final ListDataObserver observer = (ListDataObserver) this.adapterObserverLazy.getValue();
        // RecyclerView's observable throws IllegalStateException when an observer already
        // registered is added again, so this must stay paired with the unregister in onStop.
        playlistAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void onStop() {
        super.onStop();
        final RecyclerView.Adapter playlistAdapter = this.adapter;
        final ListDataObserver observer = (ListDataObserver) this.adapterObserverLazy.getValue();
        // List-change callbacks stop while the fragment is stopped and resume with the next
        // onStart.
        playlistAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDestroyView() {
        // The layout manager outlives the view: the old list lets it go, so the next view can take it.
        getBinding().burstsRecyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        final FullPlayerViewModel viewModel = getViewModel();
        final Bundle arguments = getArguments();
        final Args args;
        // A missing bundle or a missing "args" entry leaves args null, and checkNotNull below then
        // throws NullPointerException, so every creator must supply Args.
        if (arguments != null) {
            args = (Args) arguments.getParcelable("args");
        } else {
            args = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(args);
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "arguments");
        // Stored on the view model before the toolbar state is rebuilt below.
        viewModel.hasAssistantIcon = args.hasAssistantIcon;
        final androidx.lifecycle.MediatorLiveData<AppToolbar.ToolbarConfiguration> toolbarState = viewModel.toolbarState;
        final AppToolbar.ToolbarConfiguration state = toolbarState.getValue();
        final AppToolbar.ToolbarTitle label;
        final String labelText;
        // Keeps the current title text: when the toolbar state exists and has a title, its text
        // goes into createToolbarState; with no state yet or no title, null is passed instead.
        if (state != null && (label = state.title) != null) {
            labelText = label.text;
        } else {
            labelText = null;
        }
        toolbarState.setValue(viewModel.createToolbarState(labelText));

        // Snapshot of playerLayout's constraints as currently laid out, used as the collapsed
        // state.
        this.collapsedConstraints.clone(getBinding().playerLayout);
        final androidx.constraintlayout.widget.ConstraintSet expanded = this.expandedConstraints;
        final Context context = requireContext();
        Objects.requireNonNull(expanded);
        // The expanded layout is inflated with no parent only so its constraints can be copied;
        // the inflated view is not kept.
        expanded.clone((ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.fragment_player_list_expanded, null));

        final PlaylistScreenBinding binding = getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        final RecyclerView burstsRecyclerView = binding.burstsRecyclerView;
        // The manager comes from the lazy, so it is the same object each time the view is
        // recreated, which is why onDestroyView releases it.
        burstsRecyclerView.setLayoutManager((LinearLayoutManager) this.layoutManagerLazy.getValue());
        burstsRecyclerView.setAdapter(this.adapter);
        // PagerSnapHelper makes the list settle with one item centred after each scroll, like a
        // pager.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(burstsRecyclerView);
        burstsRecyclerView.addOnScrollListener(new BurstsScrollListener(this));
        final RecyclerView.ItemAnimator itemAnimator = burstsRecyclerView.getItemAnimator();
        // Only a SimpleItemAnimator exposes setSupportsChangeAnimations; with another animator or
        // none the cast yields null and the step is skipped.
        final androidx.recyclerview.widget.SimpleItemAnimator simpleAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator ? itemAnimator : null);
        if (simpleAnimator != null) {
            // avoid the change animation flicker when items are rebound
            simpleAnimator.setSupportsChangeAnimations(false);
        }
        binding.gotItButton.setOnClickListener(new GotItClickListener(this));

        final PlaylistScreenBinding screen = getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screen, "binding");
        // One TutorialVisibilityUpdater type serves three streams, tutorialState, hintState and
        // swipeState, told apart by its first argument 2, 0 and 1, all with the same binding.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().tutorialState, new TutorialVisibilityUpdater(2, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().playerState, new PlayerViewObserver(screen.playerView));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().progress, new ProgressBarObserver(screen.playerProgressBarView));
        // Bursts go into the fragment-owned adapter, which is already attached to
        // burstsRecyclerView above.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().bursts, new BurstsAdapterObserver(this.adapter));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().playlist, new PlaylistObserver(screen.listRecyclerView));
        // CurrentItemObserver, ScrollPositionObserver, ExpandObserver, CollapseObserver and
        // ItemClickHandler are handed the fragment itself; the other observers get only a view or
        // the adapter.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().currentItem, new CurrentItemObserver(this, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().screenState, new ScreenStateObserver(screen));
        // The configuration rebuilt earlier in this method is the toolbar state this observer sees
        // first.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().toolbarState, new ToolbarObserver(screen.appToolbar));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().keywords, new KeywordsObserver(screen.keywordsContainer));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().scrollPosition, new ScrollPositionObserver(this));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().expandEvent, new ExpandObserver(this, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().collapseEvent, new CollapseObserver(this, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().shadowVisible, new ShadowObserver(screen.shadowView));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().layoutState, new LayoutObserver(screen.playerLayout));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().hintState, new TutorialVisibilityUpdater(0, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().swipeState, new TutorialVisibilityUpdater(1, screen));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().adOverlay, new AdOverlayObserver(screen.adOverlayView));
        // The undo snackbar after a queue item is swiped away.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().snackbarEvents, new ItemClickHandler(this, screen));
        // The share choices, shown as a popup at the share button.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().sharePopup, new PopupMenuShower(this));
    }

    /**
     * Resolves the binding through the delegate with the static property reference; the delegate
     * uses FullPlayerBindingFactory to bind the current view.
     */
    public final PlaylistScreenBinding getBinding() {
        return (PlaylistScreenBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    /**
     * Reads the view model through viewModelLazy, whose owner supplier calls requireActivity, so
     * this must not run before the fragment is attached.
     */
    public final FullPlayerViewModel getViewModel() {
        return (FullPlayerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Empty holder; its static instance exists so PlayerFragment can null-check the companion
     * before creating this fragment.
     */
    public final static class Companion {
        public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Returns the hosting activity; requireActivity throws IllegalStateException when the fragment
     * is not attached.
     */
    public final class ActivityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            final androidx.fragment.app.FragmentActivity requireActivity = FullPlayerFragment.this.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return requireActivity;
        }

        public ActivityProvider() {
            super(0);
        }
    }

    /**
     * Builds the observer that forwards adapter change callbacks to a ListChangedHandler holding
     * the view model; it first runs in onStart, which also fetches the view model if nothing has
     * yet.
     */
    public final class AdapterObserverProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            final FullPlayerFragment divided = FullPlayerFragment.this;

            final ListChangedHandler collapsedConstraints = new ListChangedHandler(divided.getViewModel());

            return new ListDataObserver(collapsedConstraints);
        }

        public AdapterObserverProvider() {
            super(0);
        }
    }

    public final class LayoutManagerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            FullPlayerFragment this2 = FullPlayerFragment.this;
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so items
            // sit in one horizontal row in adapter order.
            return new LinearLayoutManager(this2.requireContext(), 0, false);
        }

        public LayoutManagerProvider() {
            super(0);
        }
    }

    /**
     * Binds the full player layout by looking up each required child in a fixed order; at the
     * first one absent it throws NullPointerException naming that view's resource, and a root that
     * is not a ConstraintLayout fails the cast with ClassCastException.
     */
    public final static class FullPlayerBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final FullPlayerBindingFactory INSTANCE = new FullPlayerBindingFactory();

        public FullPlayerBindingFactory() {
            super(1,
                    PlaylistScreenBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/norvinia/player/databinding/FragmentFullPlayerBinding;",
                    0);
        }

        @Override
        public Object invoke(Object viewVar) {
            View p1 = (View) viewVar;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
            // missingId moves forward before each lookup, so when the chain falls through it holds
            // the first view not found; a layout lacking gotItButton reports that ID even if later
            // views are also missing.
            int missingId = R.id.adOverlayView;
            AdOverlayView adOverlayView = (AdOverlayView) p1.findViewById(R.id.adOverlayView);
            if (adOverlayView != null) {
                missingId = R.id.appToolbar;
                AppToolbar toolbar = (AppToolbar) p1.findViewById(R.id.appToolbar);
                if (toolbar != null) {
                    missingId = R.id.burstsRecyclerView;
                    RecyclerView burstsRecyclerView = (RecyclerView) p1.findViewById(R.id.burstsRecyclerView);
                    if (burstsRecyclerView != null) {
                        // The root ConstraintLayout is passed twice to the binding, as its root
                        // and as one of its named views.
                        ConstraintLayout constraintLayout = (ConstraintLayout) p1;
                        missingId = R.id.gotItButton;
                        AppCompatButton gotItButton = (AppCompatButton) p1.findViewById(R.id.gotItButton);
                        if (gotItButton != null) {
                            missingId = R.id.keywordsContainer;
                            KeywordsView keywordsContainer = (KeywordsView) p1.findViewById(R.id.keywordsContainer);
                            if (keywordsContainer != null) {
                                missingId = R.id.listRecyclerView;
                                PlaylistRecyclerView listRecyclerView = (PlaylistRecyclerView) p1.findViewById(R.id.listRecyclerView);
                                if (listRecyclerView != null) {
                                    missingId = R.id.playerProgressBarView;
                                    PlayerProgressBarView playerProgressBarView = (PlayerProgressBarView) p1.findViewById(R.id.playerProgressBarView);
                                    if (playerProgressBarView != null) {
                                        missingId = R.id.playerView;
                                        PlayerView playerView = (PlayerView) p1.findViewById(R.id.playerView);
                                        if (playerView != null) {
                                            missingId = R.id.shadowView;
                                            View shadowView = p1.findViewById(R.id.shadowView);
                                            if (shadowView != null) {
                                                missingId = R.id.swipeTutorialView;
                                                LinearLayout swipeTutorialView = (LinearLayout) p1.findViewById(R.id.swipeTutorialView);
                                                if (swipeTutorialView != null) {
                                                    return new PlaylistScreenBinding(constraintLayout, adOverlayView, toolbar, burstsRecyclerView, constraintLayout, gotItButton, keywordsContainer, listRecyclerView, playerProgressBarView, playerView, shadowView, swipeTutorialView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = p1.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Returns the fragment's default view-model factory, read at call time rather than at
     * construction.
     */
    public final static class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            final androidx.lifecycle.ViewModelProvider.Factory factory = this.fragment.getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Launch arguments stored under the key "args"; the single flag is written to a Parcel so it
     * can travel in a Bundle and be rebuilt through CREATOR.
     */
    public final static class Args implements Parcelable {
        public static final Parcelable.Creator<Args> CREATOR = new FullPlayerFragment.Args.ArgsCreator();
        public final boolean hasAssistantIcon;

        @Override
        public final int describeContents() {
            return 0;
        }

        public Args(final boolean hasAssistantIcon) {
            this.hasAssistantIcon = hasAssistantIcon;
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int n) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // true is written as 1 and false as 0; createFromParcel reads any non-zero int back as
            // true, so a round trip keeps the value.
            parcel.writeInt(this.hasAssistantIcon ? 1 : 0);
        }

        @Override
        public boolean equals(final Object o) {
            // Equal when the flags match; identity short-circuits to true, and null or any
            // non-Args object is unequal.
            if (this != o) {
                if (o instanceof Args) {
                    final Args args = (Args) o;
                    if (this.hasAssistantIcon == args.hasAssistantIcon) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final boolean hasAssistantIcon = this.hasAssistantIcon;
            // Hash is 1 for true and 0 for false, so equal flags always give equal hashes.
            return hasAssistantIcon ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Args(hasAssistantIcon=" + this.hasAssistantIcon + ")";
        }

        public final static class ArgsCreator implements Parcelable.Creator {
            @Override
            public final Args createFromParcel(final Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "in");
                return new Args(parcel.readInt() != 0);
            }

            @Override
            public final Args[] newArray(final int n) {
                // Returns an array of n null slots for the Parcelable framework to fill.
                return new Args[n];
            }
        }
    }
}

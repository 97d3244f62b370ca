/*
 * Hosts the player container: on a fresh start it places a MiniPlayerFragment and a
 * FullPlayerFragment into two frames, then hands the layout binding to observers. Two view models
 * are read lazily, PlayerContainerViewModel through a supplier returning this fragment and
 * PlaybackViewModel through one returning the activity, each with this fragment's default factory.
 * Each playbackEvent value runs FullPlayerHeightUpdater to report rightFrame's height to the
 * activity, and only when the parent view sits in a bottom sheet are the PlaybackViewModel volume
 * values fed to SheetOffsetListener to fade the two frames against each other.
 */
package app.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.playback.PlaybackViewModel;
import app.player.ui.binding.PlayerLayoutBinding;
import app.ui.ViewExtensionsKt;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

public final class PlayerFragment extends BaseFragment {
    public static final kotlin.reflect.KProperty[] properties;
    public static final PlayerFragment.Companion Companion;
    /**
     * Reads PlayerContainerViewModel with an owner supplier that returns this fragment and branch
     * 0 of DefaultFactoryProvider.
     */
    public final ViewModelLazy playerViewModelLazy = new ViewModelLazy<>((kotlin.jvm.functions.Function0) new FragmentSupplier(this), new DefaultFactoryProvider(0, this), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerContainerViewModel.class));
    public final ViewModelLazy sheetViewModelLazy;
    public final FragmentViewBindingDelegate binding;

    static {
        final kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(PlayerFragment.class, "binding", "getBinding()Lcom/norvinia/player/databinding/FragmentPlayerBinding;", 0);
        kotlin.jvm.internal.Reflection.property1(bindingProperty);
        properties = new kotlin.reflect.KProperty[] { bindingProperty };
        Companion = new PlayerFragment.Companion(null);
    }

    public PlayerFragment() {
        super(R.layout.fragment_player);
        final ActivitySupplier activitySupplier = new ActivitySupplier();
        final DefaultFactoryProvider vmFactory = new DefaultFactoryProvider(1, this);
        // PlaybackViewModel uses the activity supplier as owner and branch 1 of
        // DefaultFactoryProvider for the factory.
        this.sheetViewModelLazy = new ViewModelLazy<>(activitySupplier, vmFactory, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackViewModel.class));
        this.binding = ViewExtensionsKt.viewBinding(this, PlayerFragment.PlayerBindingFactory.INSTANCE);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // A null bundle means the view is created fresh rather than restored; on restore the child
        // fragment manager brings the children back itself, so they are added only here and keep
        // their restored state.
        if (bundle == null) {
            Objects.requireNonNull(MiniPlayerFragment.Companion);
            final MiniPlayerFragment miniPlayer = new MiniPlayerFragment();
            final androidx.fragment.app.FragmentTransaction miniTransaction = this.getChildFragmentManager().beginTransaction();
            miniTransaction.replace(R.id.miniPlayerContainer, miniPlayer);
            // Commits run asynchronously; the two transactions are independent and target
            // different containers.
            miniTransaction.commit();

            Objects.requireNonNull(FullPlayerFragment.companion);
            final Fragment frag = new FullPlayerFragment();
            // The full player is told to show the assistant icon; FullPlayerFragment requires this
            // Args and fails in onViewCreated without it.
            final FullPlayerFragment.Args args = new FullPlayerFragment.Args(true);
            // bundleOf stores the Parcelable under "args", the key FullPlayerFragment reads back.
            frag.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] { new kotlin.Pair<Object, Object>("args", args) }));
            final androidx.fragment.app.FragmentTransaction fullTransaction = this.getChildFragmentManager().beginTransaction();
            fullTransaction.replace(R.id.fullPlayerContainer, frag);
            fullTransaction.commit();
        }

        final PlayerLayoutBinding binding = (PlayerLayoutBinding) this.binding.getValue(this, PlayerFragment.properties[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ViewExtensionsKt.observeNotNullFragment(this, ((PlayerContainerViewModel) this.playerViewModelLazy.getValue()).playbackEvent, new FullPlayerHeightUpdater(this, binding));

        // getView() is read here rather than the view parameter; a null result skips the
        // bottom-sheet wiring.
        final View previous = this.getView();
        if (previous != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "$this$isInBottomSheet");
            final ViewParent viewParent = previous.getParent();
            // The check looks one level up: the parent ViewGroup's own layout params must be
            // CoordinatorLayout params carrying a BottomSheetBehavior; no parent or a
            // non-ViewGroup parent leaves layoutParams null and fails both tests.
            final ViewGroup parentGroup = (ViewGroup) ((viewParent instanceof ViewGroup) ? viewParent : null);
            ViewGroup.LayoutParams layoutParams = null;
            if (parentGroup != null) {
                layoutParams = parentGroup.getLayoutParams();
            }
            // only follow the sheet offset when hosted inside a bottom sheet
            if (layoutParams instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior) {
                // Each Float from the view model's volume stream becomes the ratio
                // SheetOffsetListener applies to the two frames.
                ViewExtensionsKt.observeNotNullFragment(this, ((PlaybackViewModel) this.sheetViewModelLazy.getValue()).volume, new SheetOffsetListener(binding));
            }
        }
    }

    public static final class FragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public FragmentSupplier(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    public final class ActivitySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            final androidx.fragment.app.FragmentActivity requireActivity = PlayerFragment.this.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return requireActivity;
        }

        public ActivitySupplier() {
            super(0);
        }
    }

    /**
     * Binds the container layout: the root must be a ConstraintLayout, and fullPlayerContainer
     * then miniPlayerContainer must exist, or NullPointerException names the first one absent.
     */
    public static final class PlayerBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final PlayerFragment.PlayerBindingFactory INSTANCE = new PlayerFragment.PlayerBindingFactory();

        public PlayerBindingFactory() {
            super(1, PlayerLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/player/databinding/FragmentPlayerBinding;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            final View p1 = (View) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
            final ConstraintLayout constraintLayout = (ConstraintLayout) p1;
            int missingId = R.id.fullPlayerContainer;
            final FrameLayout fullPlayerContainer = (FrameLayout) p1.findViewById(R.id.fullPlayerContainer);
            if (fullPlayerContainer != null) {
                missingId = R.id.miniPlayerContainer;
                final FrameLayout miniPlayerContainer = (FrameLayout) p1.findViewById(R.id.miniPlayerContainer);
                if (miniPlayerContainer != null) {
                    // Arguments are the root twice, then the full frame, then the mini frame.
                    return new PlayerLayoutBinding(constraintLayout, constraintLayout, fullPlayerContainer, miniPlayerContainer);
                }
            }
            final String resourceName = p1.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * One class serves both view-model lazies through index; branches 0 and 1 both return the
     * fragment's default factory, and any other index reaches throw null, which raises
     * NullPointerException.
     */
    public static final class DefaultFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final int index;
        public final Object fragment;

        public DefaultFactoryProvider(final int index, final Object fragment) {
            super(0);
            this.index = index;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            switch (this.index) {
                default: {
                    throw null;
                }

                case 1: {
                    final androidx.lifecycle.ViewModelProvider.Factory factory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
                    return factory;
                }

                case 0: {
                    final androidx.lifecycle.ViewModelProvider.Factory factory = ((Fragment) this.fragment).getDefaultViewModelProviderFactory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
                    return factory;
                }
            }
        }
    }

    public static final class Companion {
        public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}

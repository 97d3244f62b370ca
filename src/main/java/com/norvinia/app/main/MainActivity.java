package com.norvinia.app.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.event.PlayRequest;
import app.analytics.event.PlayerMode;
import app.analytics.event.UiEvent;
import app.analytics.event.ViewBase;
import app.interest.impl.IndexListener;
import app.interest.impl.ItemActionsView;
import app.interest.impl.PayloadSource;
import app.campaign.model.DeepLink;
import app.main.FragmentNavigator;
import app.main.MainViewModel;
import app.main.MenuItemSelectionHandler;
import app.main.NavItemSelectedListener;
import app.main.OpenFragmentHandler;
import app.main.OpenSecondFragmentHandler;
import app.main.PeekSheetCallback;
import app.main.PermissionRequestHandler;
import app.main.PlayRequestFunction;
import app.main.PlayerEventHandler;
import app.main.SheetLayoutListener;
import app.main.ShowDialogFunction;
import app.main.ShowLoadingFunction;
import app.player.PlayerFragment;
import app.base.BaseActivity;
import app.base.ViewModelLazy;
import app.playback.PlaybackViewModel;
import app.playback.SingleLiveEvent;
import app.navigation.NavigationHost;
import app.navigation.ProgressListener;
import app.binding.PlaylistLayoutBinding;

import com.norvinia.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ncapdevi.fragnav.FragNavController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

import org.json.JSONArray;

import app.ui.w_2;

public final class MainActivity extends BaseActivity implements NavigationHost, ProgressListener, IndexListener, PayloadSource {
    public static final int DEFAULT_INDEX = 0;
    public ItemActionsView eventLogger;
    public SingleLiveEvent<PlayRequest> playRequestEventBus;
    public SingleLiveEvent<ViewBase> navigationEventBus;
    public FragmentNavigator mainNavigationController;
    /**
     * Resolved on demand. The provider throws unless the player container sits directly in a
     * CoordinatorLayout with a BottomSheetBehavior.
     */
    public final Lazy bottomSheetBehavior$delegate = d.h.a.a.q0(new BottomSheetProvider());
    /**
     * The layout is inflated once through BindingInflater and reused by every getBinding call.
     */
    public final Lazy binding$delegate = new c0.j<>(new BindingInflater(this));
    public final int fragmentContainerId = R.id.fragmentContainer;
    public final FragmentManager fragmentManager;
    /**
     * The activity is both the ViewModel owner and the factory source, so this ViewModel lives as
     * long as the activity's store.
     */
    public final ViewModelLazy<MainViewModel> mainViewModel = new ViewModelLazy<>(new OwnerProvider(0, this), new ViewModelFactoryProvider(0, this), Reflection.a(MainViewModel.class));
    public final ViewModelLazy<PlaybackViewModel> playerViewModel;

    /**
     * Looks up the bottom sheet behavior attached to the player container.
     */
    final class BottomSheetProvider extends Lambda implements Function0 {

        BottomSheetProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // This throws instead of returning null, so getBottomSheetBehavior never yields null.
            ViewGroup.LayoutParams layoutParams = getBinding().container.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).a_4;
                if (behavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior) behavior;
                }
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
    }

    public static final PlaybackViewModel getPlayerViewModel(MainActivity mainActivity) {
        return (PlaybackViewModel) mainActivity.playerViewModel.getValue();
    }

    /**
     * This fails with an exception when mainNavigationController was never assigned; the throw
     * below only runs if that call returns.
     */
    public final FragmentNavigator getMainNavigationController() {
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            return fragmentNavigator;
        }
        Intrinsics.j("mainNavigationController");
        throw null;
    }

    /**
     * Intents without data are ignored. The URI goes to eventLogger first and is then parsed as a
     * deep link, and both steps need eventLogger to be set.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null) {
                ItemActionsView itemActionsView = this.eventLogger;
                if (itemActionsView != null) {
                    String uri = data.toString();
                    Intrinsics.d(uri, "uri.toString()");
                    itemActionsView.openUrl(uri);
                } else {
                    Intrinsics.j("eventLogger");
                    throw null;
                }
            }
            MainViewModel mainViewModel = getMainViewModel();
            Uri data2 = intent.getData();
            Intrinsics.d(data2, "it");
            Intrinsics.e(data2, "uri");
            // HttpUrl.get accepts only http and https URLs and throws for any other scheme.
            HttpUrl url = HttpUrl.get(data2.toString());
            Intrinsics.d(url, "HttpUrl.get(uri.toString())");
            mainViewModel.handleDeepLink(new DeepLink(url));
        }
    }

    // State 3 is the expanded bottom sheet
    @Override
    public PlayerMode getPayload() {
        return getBottomSheetBehavior().u == 3 ? PlayerMode.Full : PlayerMode.Mini;
    }

    public MainActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(1, this);
        this.playerViewModel = new ViewModelLazy<>(new OwnerProvider(1, this), viewModelFactoryProvider, Reflection.a(PlaybackViewModel.class));
        // The manager is captured in the constructor, so getRouter always returns this same
        // instance.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.d(fragmentManager, "supportFragmentManager");
        this.fragmentManager = fragmentManager;
    }

    /**
     * The argument is treated as a bottom navigation menu item id and selected, not as a progress
     * amount.
     */
    @Override
    public void setProgress(int i) {
        BottomNavigationView bottomNavigationView = getBinding().bottomNavigation;
        Intrinsics.d(bottomNavigationView, "binding.bottomNavigationView");
        bottomNavigationView.setSelectedItemId(i);
    }

    @Override
    public int getSelectedIndex() {
        return this.fragmentContainerId;
    }

    @Override
    public FragmentManager getRouter() {
        return this.fragmentManager;
    }

    /**
     * The peek height is the extra height plus the navigation bar, and the content is padded by
     * the extra height alone. For example, 120 with a 168px bar gives peek 288 and padding 120.
     */
    @Override
    public void onIndexChanged(int i) {
        PlaylistLayoutBinding binding = getBinding();
        BottomSheetBehavior<?> bottomSheetBehavior = getBottomSheetBehavior();
        FrameLayout frameLayout = binding.bottomNavigation;
        Intrinsics.d(frameLayout, "bottomNavigationView");
        bottomSheetBehavior.H(i + frameLayout.getHeight());
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        coordinatorLayout.setPadding(0, 0, 0, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().contentLayout);
        // The player fragment is added only on a fresh start. After recreation the fragment
        // manager restores it, and adding it again would stack a second copy.
        if (bundle == null) {
            Objects.requireNonNull(PlayerFragment.Companion);
            PlayerFragment playerFragment = new PlayerFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.h(R.id.playerContainer, playerFragment);
            transaction.c();
        }
        // The navigator must be injected before this point, otherwise onCreate throws at the end.
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            FragNavController navController = fragmentNavigator.fragmentManager;
            FragNavController.b rootListener = navController.a_4;
            // Without a root listener the controller cannot know how many tab stacks to build.
            if (rootListener == null) {
                throw new IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener");
            }
            Integer rootCount = rootListener.e();
            // A missing root count means zero stacks are created on a fresh start.
            int numberOfRoots = rootCount != null ? rootCount.intValue() : 0;
            // Restores the saved tab stacks; falls back to fresh stacks when nothing usable was saved
            boolean restored;
            if (bundle != null) {
                navController.f = bundle.getInt(FragNavController.m, 0);
                String currentTag = bundle.getString(FragNavController.o);
                if (currentTag != null) {
                    navController.g = navController.g(currentTag);
                }
                // Any failure while reading the saved stacks resets the controller and falls back
                // to a fresh start below.
                try {
                    // If the stacks entry is missing, parsing throws, which the catch turns into a
                    // fresh start.
                    JSONArray stacks = new JSONArray(bundle.getString(FragNavController.p));
                    int length = stacks.length();
                    for (int index = 0; index < length; index++) {
                        JSONArray tags = stacks.getJSONArray(index);
                        Stack<String> stack = new Stack<>();
                        c0.p.a indices = d.h.a.a.d1(0, tags.length());
                        ArrayList<String> values = new ArrayList<>(d.h.a.a.w(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (((c0.p.b) iterator).hasNext()) {
                            values.add(tags.getString(((c0.k.i) iterator).a()));
                        }
                        ArrayList<String> validTags = new ArrayList<>();
                        for (String tag : values) {
                            // Empty tags and the literal text "null" in any case are dropped. For
                            // example, ["home", "", "NULL"] restores as ["home"].
                            if (tag != null && tag.length() != 0 && !StringsKt.equals("null", tag, true)) {
                                validTags.add(tag);
                            }
                        }
                        for (String tag : validTags) {
                            if (tag != null) {
                                stack.add(tag);
                            }
                        }
                        navController.e.add(stack);
                    }
                    int selectedIndex = bundle.getInt(FragNavController.n_2);
                    // Only indices 0 to 19 are applied. An index outside that range leaves the
                    // current one in place but still counts as restored.
                    if (selectedIndex >= 0 && 19 >= selectedIndex) {
                        navController.d_5 = selectedIndex;
                        navController.i_3.b(selectedIndex);
                        FragNavController.c transactionListener = navController.b_4;
                        if (transactionListener != null) {
                            transactionListener.b(navController.g, selectedIndex);
                        }
                    }
                    restored = true;
                } catch (Throwable unused) {
                    navController.f = 0;
                    navController.g = null;
                    navController.e.clear();
                    restored = false;
                }
            } else {
                restored = false;
            }
            // Fresh state is one empty stack per root, with tab 0 selected.
            if (!restored) {
                navController.e.clear();
                for (int index = 0; index < numberOfRoots; index++) {
                    navController.e.add(new Stack<>());
                }
                navController.d_5 = 0;
                if (navController.e.size() < 0) {
                    throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
                }
                navController.i_3.b(0);
                navController.d_5 = 0;
                // Fragments still held by the manager are removed first, so they cannot overlap
                // the newly added root.
                List<Fragment> fragments = navController.k.getFragments();
                ArrayList<Fragment> existingFragments = (ArrayList<Fragment>) c0.k.b.b(fragments);
                if (!existingFragments.isEmpty()) {
                    FragmentTransaction removal = navController.c(null, false, true);
                    for (Fragment fragment : existingFragments) {
                        navController.l(removal, fragment);
                    }
                    removal.c();
                }
                navController.b();
                FragmentTransaction transaction = navController.c(null, false, false);
                // This loop runs only for index 0, so only the first tab's root fragment is
                // created and attached here.
                for (int index = 0; index < 1; index++) {
                    navController.d_5 = index;
                    Fragment fragment = navController.i(index);
                    String tag = navController.d(fragment);
                    navController.e.get(navController.d_5).push(tag);
                    int containerId = navController.l;
                    navController.j.put(tag, new WeakReference<>(fragment));
                    transaction.e(containerId, fragment, tag, 1);
                    if (index != 0) {
                        transaction.d(fragment);
                    } else {
                        // Index 0 becomes the current fragment; any later index would be hidden
                        // instead.
                        navController.g = fragment;
                    }
                }
                // The selection is reset to 0 after the loop so the listener reports tab 0.
                navController.d_5 = 0;
                transaction.c();
                FragNavController.c transactionListener = navController.b_4;
                if (transactionListener != null) {
                    transactionListener.b(navController.e(), navController.d_5);
                }
            } else {
                navController.i_3.a(bundle);
            }
            // Every observer needs its event bus injected. A missing playRequestEventBus or
            // navigationEventBus throws before any observer is registered.
            SingleLiveEvent<ViewBase> navigationEvents = this.navigationEventBus;
            if (navigationEvents != null) {
                w_2.t(this, navigationEvents, new PlayerEventHandler(this));
                SingleLiveEvent<PlayRequest> playRequests = this.playRequestEventBus;
                if (playRequests != null) {
                    w_2.t(this, playRequests, new PlayRequestFunction(getMainViewModel()));
                    w_2.t(this, getMainViewModel().playbackStates, new ShowDialogFunction(this));
                    w_2.t(this, getMainViewModel().loading, new ShowLoadingFunction(this));
                    w_2.t(this, getMainViewModel().dialogRequests, new PermissionRequestHandler(this));
                    w_2.t(this, getMainViewModel().detailsEvents, new OpenFragmentHandler(this));
                    w_2.t(this, getMainViewModel().pendingEvents, new OpenSecondFragmentHandler(this));
                    Window window = getWindow();
                    window.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.color.colorPrimaryDark));
                    window.getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                            MainActivity mainActivity = MainActivity.this;
                            Intrinsics.d(windowInsets, "insets");
                            windowInsets.getSystemWindowInsetTop();
                            Objects.requireNonNull(mainActivity);
                            return windowInsets;
                        }
                    });
                    BottomNavigationView bottomNavigationView = getBinding().bottomNavigation;
                    bottomNavigationView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(new MenuItemSelectionHandler(this)));
                    Intrinsics.d(bottomNavigationView, "binding.bottomNavigationView");
                    // Heights are only valid after layout. If the bar is not yet laid out, setup
                    // waits for SheetLayoutListener.
                    if (bottomNavigationView.isLaidOut() && !bottomNavigationView.isLayoutRequested()) {
                        // State 4 is the collapsed bottom sheet, 3 the expanded one
                        getBottomSheetBehavior().I(4);
                        ((PlaybackViewModel) this.playerViewModel.getValue()).slideOffset.update(getBottomSheetBehavior().u == 4 ? 0.0f : 1.0f);
                        RelativeLayout relativeLayout = getBinding().contentLayout;
                        Intrinsics.d(relativeLayout, "binding.root");
                        // This is the room above the bar. For example, a 1920px root with a 168px
                        // bar gives 1752.
                        int height = relativeLayout.getHeight() - bottomNavigationView.getHeight();
                        // When the sheet is already expanded, the bar is moved down by its own
                        // height so it sits off screen behind the player.
                        if (getBottomSheetBehavior().u == 3) {
                            bottomNavigationView.setY(bottomNavigationView.getY() + ((float) bottomNavigationView.getHeight()));
                        }
                        BottomSheetBehavior<?> bottomSheetBehavior = getBottomSheetBehavior();
                        PeekSheetCallback peekSheetCallback = new PeekSheetCallback(bottomNavigationView, height, this);
                        // The callback is added only if an equal one is not already registered.
                        if (!bottomSheetBehavior.D.contains(peekSheetCallback)) {
                            bottomSheetBehavior.D.add(peekSheetCallback);
                        }
                    } else {
                        bottomNavigationView.addOnLayoutChangeListener(new SheetLayoutListener(this));
                    }
                    OpenFragmentHandler.registerBackCallback(this, new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            MainActivity activity = MainActivity.this;
                            // Back first collapses an expanded player sheet; it navigates or
                            // finishes only when the sheet is not expanded.
                            if (activity.getBottomSheetBehavior().u == 3) {
                                MainActivity.this.getBottomSheetBehavior().I(4);
                            } else {
                                FragmentNavigator navigator = MainActivity.this.getMainNavigationController();
                                FragNavController controller = navigator.fragmentManager;
                                // Leave the app when the root of the first tab is shown
                                if (controller.d_5 == 0 && controller.j() || navigator.fragmentManager.e.size() == 0) {
                                    MainActivity.this.finish();
                                } else {
                                    MainActivity.this.getMainNavigationController().navigate(UiEvent.Back.INSTANCE);
                                }
                            }
                        }
                    });
                    // The launch intent is handled only after all observers above are registered.
                    handleIntent(getIntent());
                    return;
                }
                Intrinsics.j("playRequestEventBus");
                throw null;
            }
            Intrinsics.j("navigationEventBus");
            throw null;
        }
        Intrinsics.j("mainNavigationController");
        throw null;
    }

    /**
     * Data intents delivered to an already running instance arrive here instead of in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * This writes the keys that onCreate reads back. Stacks are stored as a JSON array of tag
     * arrays, for example [["a","b"],[]].
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.e(bundle, "outState");
        super.onSaveInstanceState(bundle);
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            Objects.requireNonNull(fragmentNavigator.fragmentManager);
            bundle.putInt(FragNavController.m, fragmentNavigator.fragmentManager.f);
            bundle.putInt(FragNavController.n_2, fragmentNavigator.fragmentManager.d_5);
            Fragment currentFragment = fragmentNavigator.fragmentManager.e();
            // The current tag is written only when a fragment is shown; onCreate skips the lookup
            // when the key is absent.
            if (currentFragment != null) {
                bundle.putString(FragNavController.o, currentFragment.C);
            }
            // A serialization failure leaves the stacks key out, which makes the next onCreate
            // start fresh.
            try {
                JSONArray jSONArray = new JSONArray();
                Iterator<Stack<String>> it = fragmentNavigator.fragmentManager.e.iterator();
                while (it.hasNext()) {
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator<String> it2 = it.next().iterator();
                    while (it2.hasNext()) {
                        jSONArray2.put(it2.next());
                    }
                    jSONArray.put(jSONArray2);
                }
                bundle.putString(FragNavController.p, jSONArray.toString());
            } catch (Throwable unused) {
            }
            fragmentNavigator.fragmentManager.i_3.d(bundle);
            return;
        }
        Intrinsics.j("mainNavigationController");
        throw null;
    }

    public final BottomSheetBehavior<?> getBottomSheetBehavior() {
        return (BottomSheetBehavior) this.bottomSheetBehavior$delegate.getValue();
    }

    public final PlaylistLayoutBinding getBinding() {
        return (PlaylistLayoutBinding) this.binding$delegate.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }
}

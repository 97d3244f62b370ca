/*
 * Hosts the main screen: a bottom navigation bar, a fragment container run as per-tab fragment
 * stacks by FragmentStack, and a player fragment inside a bottom sheet. onCreate inflates the
 * layout through a lazy binding, adds the player on a fresh start, restores or rebuilds the tab
 * stacks, subscribes handlers to the event buses and MainViewModel streams, sets up the sheet and
 * back handling, and finally handles the launching intent. mainNavigationController,
 * navigationEventBus and playRequestEventBus must be assigned before onCreate. onSaveInstanceState
 * writes the same bundle keys that onCreate reads back. Intent URIs go to eventLogger.openUrl and,
 * when parseable as http or https, to MainViewModel as deep links.
 */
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
import app.navigation.TabsOwner;
import app.binding.PlaylistLayoutBinding;

import com.norvinia.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import ui.navigation.stack.FragmentStack;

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

import app.ui.ViewExtensionsKt;

public final class MainActivity extends BaseActivity implements NavigationHost, ProgressListener, IndexListener, PayloadSource, TabsOwner {
    public static final int DEFAULT_INDEX = 0;
    /**
     * These four fields are assigned from outside; every shown read of a null one throws
     * UninitializedPropertyAccessException through the Kotlin intrinsics.
     */
    public ItemActionsView eventLogger;
    public SingleLiveEvent<PlayRequest> playRequestEventBus;
    public SingleLiveEvent<ViewBase> navigationEventBus;
    public FragmentNavigator mainNavigationController;
    /**
     * Resolved on first access, through BottomSheetProvider, which reads the layout params of the
     * binding's loadingView.
     */
    public final Lazy bottomSheetBehavior$delegate = kotlin.LazyKt.lazy(new BottomSheetProvider());
    /**
     * Inflates the layout once, on the first getBinding call, which onCreate makes while calling
     * setContentView.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingInflater(this));
    public final int fragmentContainerId = R.id.fragmentContainer;
    public final FragmentManager fragmentManager;
    /**
     * Index 0 makes OwnerProvider and ViewModelFactoryProvider return this activity and its
     * default factory.
     */
    public final ViewModelLazy<MainViewModel> mainViewModel = new ViewModelLazy<>(new OwnerProvider(0, this), new ViewModelFactoryProvider(0, this), Reflection.getOrCreateKotlinClass(MainViewModel.class));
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
            // Going through getBinding inflates the layout first if that has not happened yet.
            ViewGroup.LayoutParams layoutParams = getBinding().loadingView.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior) behavior;
                }
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
    }

    /**
     * Static accessor so code holding only the activity, such as setUpBottomSheet, can reach the
     * lazily created PlaybackViewModel.
     */
    public static final PlaybackViewModel getPlayerViewModel(MainActivity mainActivity) {
        return (PlaybackViewModel) mainActivity.playerViewModel.getValue();
    }

    public final FragmentNavigator getMainNavigationController() {
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            return fragmentNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainNavigationController");
        throw null;
    }

    /**
     * A null intent or one without data does nothing. With data, the full URI string goes to
     * eventLogger.openUrl, and the same URI is separately parsed into an HttpUrl. Only a parse
     * that succeeds becomes a DeepLink for the main view model. Called at the end of onCreate and
     * from onNewIntent.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null) {
                // eventLogger must be set by now; otherwise this throws before the deep link is
                // handled.
                ItemActionsView itemActionsView = this.eventLogger;
                if (itemActionsView != null) {
                    String uri = data.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
                    itemActionsView.openUrl(uri);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                    throw null;
                }
            }
            // The data is read again from the intent; the check on entry already ensures it is
            // non-null here.
            MainViewModel mainViewModel = getMainViewModel();
            Uri data2 = intent.getData();
            Intrinsics.checkNotNullExpressionValue(data2, "it");
            Intrinsics.checkNotNullParameter(data2, "uri");
            // HttpUrl.parse accepts only http and https URLs and returns null for any other scheme.
            HttpUrl url = HttpUrl.parse(data2.toString());
            // e.g. a custom-scheme URI still reaches openUrl above but never becomes a DeepLink.
            if (url != null) {
                mainViewModel.handleDeepLink(new DeepLink(url));
            }
        }
    }

    // State 3 is the expanded bottom sheet
    @Override
    public PlayerMode getPayload() {
        // Every state other than expanded, including dragging, settling and collapsed, reports
        // Mini.
        return getBottomSheetBehavior().getState() == 3 ? PlayerMode.Full : PlayerMode.Mini;
    }

    public MainActivity() {
        // Index 1 takes the second branch in both providers, which returns the same activity and
        // default factory as index 0.
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(1, this);
        this.playerViewModel = new ViewModelLazy<>(new OwnerProvider(1, this), viewModelFactoryProvider, Reflection.getOrCreateKotlinClass(PlaybackViewModel.class));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Captured once here and handed out by getRouter.
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void selectBottomItem(int i) {
        BottomNavigationView bottomNavigationView = getBinding().bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigationView");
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

    @Override
    public void onIndexChanged(int i) {
        PlaylistLayoutBinding binding = getBinding();
        BottomSheetBehavior<?> bottomSheetBehavior = getBottomSheetBehavior();
        FrameLayout frameLayout = binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomNavigationView");
        // getHeight is 0 before layout, so a call that early sets the peek to i alone.
        bottomSheetBehavior.setPeekHeight(i + frameLayout.getHeight());
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        coordinatorLayout.setPadding(0, 0, 0, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().contentLayout);
        // Only a fresh start adds the player fragment. After recreation the fragment manager
        // brings back the one it had, and adding again would place a second one in the container.
        if (bundle == null) {
            Objects.requireNonNull(PlayerFragment.Companion);
            PlayerFragment playerFragment = new PlayerFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.playerContainer, playerFragment);
            transaction.commit();
        }
        // Everything below needs the navigator; a null one drops to the throw at the end of the
        // method.
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            FragmentStack navController = fragmentNavigator.fragmentManager;
            FragmentStack.NavigatorListener rootListener = navController.navigatorListener;
            // A listener must exist, since it supplies the tab count that sizes fresh stacks.
            if (rootListener == null) {
                throw new IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener");
            }
            Integer rootCount = rootListener.getTabCount();
            // A null tab count means zero tabs.
            int numberOfRoots = rootCount != null ? rootCount.intValue() : 0;
            // Restores the saved tab stacks; falls back to fresh stacks when nothing usable was saved
            boolean restored;
            if (bundle != null) {
                // Restores the tag counter, or 0 when the key is absent.
                navController.tagCount = bundle.getInt(FragmentStack.EXTRA_TAG_COUNT, 0);
                String currentTag = bundle.getString(FragmentStack.EXTRA_CURRENT_FRAGMENT);
                if (currentTag != null) {
                    navController.currentFragment = navController.getFragmentForTag(currentTag);
                }
                try {
                    // The saved value is a JSON array of tag arrays, as onSaveInstanceState writes
                    // it. Any throw while reading it lands in the catch below, which clears tag
                    // count, current fragment and stacks before the fresh setup runs.
                    JSONArray stacks = new JSONArray(bundle.getString(FragmentStack.EXTRA_FRAGMENT_STACK));
                    int length = stacks.length();
                    for (int index = 0; index < length; index++) {
                        JSONArray tags = stacks.getJSONArray(index);
                        Stack<String> stack = new Stack<>();
                        // Reads every tag of one saved stack by position, from bottom to top.
                        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, tags.length());
                        ArrayList<String> values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            values.add(tags.getString(((kotlin.collections.IntIterator) iterator).nextInt()));
                        }
                        ArrayList<String> validTags = new ArrayList<>();
                        for (String tag : values) {
                            // Drops empty tags and the text null in any case. getString yields
                            // that text for a JSON null. e.g. ["a","","NULL","b"] gives a stack
                            // holding a then b, with b on top.
                            if (tag != null && tag.length() != 0 && !StringsKt.equals("null", tag, true)) {
                                validTags.add(tag);
                            }
                        }
                        for (String tag : validTags) {
                            if (tag != null) {
                                stack.add(tag);
                            }
                        }
                        // Each stack is appended in saved order, so saved stack k lands at index k
                        // only if tagStacks starts empty.
                        navController.tagStacks.add(stack);
                    }
                    // getInt gives 0 when the key is absent. Only indices 0 to 19 are applied;
                    // e.g. 25 leaves the current stack index and tab history untouched, yet the
                    // restore still counts as successful.
                    int selectedIndex = bundle.getInt(FragmentStack.EXTRA_SELECTED_TAB_INDEX);
                    if (selectedIndex >= 0 && 19 >= selectedIndex) {
                        navController.currentStackIndex = selectedIndex;
                        navController.tabHistory.switchTab(selectedIndex);
                        FragmentStack.StackListener transactionListener = navController.stackListener;
                        if (transactionListener != null) {
                            // Tells the stack listener which fragment and tab are now current
                            // after the restore.
                            transactionListener.onFragmentPopped(navController.currentFragment, selectedIndex);
                        }
                    }
                    restored = true;
                } catch (Throwable unused) {
                    navController.tagCount = 0;
                    navController.currentFragment = null;
                    navController.tagStacks.clear();
                    restored = false;
                }
            } else {
                restored = false;
            }
            if (!restored) {
                navController.tagStacks.clear();
                // One empty stack per tab the listener reports.
                for (int index = 0; index < numberOfRoots; index++) {
                    navController.tagStacks.add(new Stack<>());
                }
                navController.currentStackIndex = 0;
                if (navController.tagStacks.size() < 0) {
                    throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
                }
                navController.tabHistory.switchTab(0);
                navController.currentStackIndex = 0;
                // Fragments still held by the manager, e.g. ones it restored before a failed
                // restore of the stacks, are all removed in one transaction so the fresh root
                // starts alone.
                List<Fragment> fragments = navController.fragmentManager.getFragments();
                ArrayList<Fragment> existingFragments = new ArrayList<>(fragments);
                if (!existingFragments.isEmpty()) {
                    FragmentTransaction removal = navController.createTransaction(null, false, true);
                    for (Fragment fragment : existingFragments) {
                        navController.removeFragment(removal, fragment);
                    }
                    removal.commit();
                }
                navController.clearDialogFragment();
                FragmentTransaction transaction = navController.createTransaction(null, false, false);
                // The loop runs for index 0 only, so only the first tab's root fragment is
                // created, tagged, pushed on stack 0 and added to the container. This needs at
                // least one tab: with a tab count of 0, tagStacks.get(0) throws
                // IndexOutOfBoundsException.
                for (int index = 0; index < 1; index++) {
                    navController.currentStackIndex = index;
                    Fragment fragment = navController.getRootFragment(index);
                    String tag = navController.generateTag(fragment);
                    navController.tagStacks.get(navController.currentStackIndex).push(tag);
                    int containerId = navController.containerId;
                    // The cache holds fragments weakly, so it does not keep them alive by itself.
                    navController.fragmentCache.put(tag, new WeakReference<>(fragment));
                    transaction.add(containerId, fragment, tag);
                    if (index != 0) {
                        transaction.detach(fragment);
                    } else {
                        navController.currentFragment = fragment;
                    }
                }
                navController.currentStackIndex = 0;
                transaction.commit();
                FragmentStack.StackListener transactionListener = navController.stackListener;
                // Tells the stack listener which fragment and tab are current after the fresh
                // setup.
                if (transactionListener != null) {
                    transactionListener.onFragmentPopped(navController.getCurrentFragment(), navController.currentStackIndex);
                }
            } else {
                // After a successful restore, tab history reloads its own state from the keys
                // tabHistory.onSaveInstanceState wrote.
                navController.tabHistory.restoreFromBundle(bundle);
            }
            // Both event buses must be set. Each stream below is subscribed with this activity as
            // owner and sends its values to a handler built around the activity or the main view
            // model.
            SingleLiveEvent<ViewBase> navigationEvents = this.navigationEventBus;
            if (navigationEvents != null) {
                ViewExtensionsKt.observeNotNullActivity(this, navigationEvents, new PlayerEventHandler(this));
                SingleLiveEvent<PlayRequest> playRequests = this.playRequestEventBus;
                if (playRequests != null) {
                    ViewExtensionsKt.observeNotNullActivity(this, playRequests, new PlayRequestFunction(getMainViewModel()));
                    ViewExtensionsKt.observeNotNullActivity(this, getMainViewModel().playbackStates, new ShowDialogFunction(this));
                    ViewExtensionsKt.observeNotNullActivity(this, getMainViewModel().isLoading, new ShowLoadingFunction(this));
                    ViewExtensionsKt.observeNotNullActivity(this, getMainViewModel().dialogRequests, new PermissionRequestHandler(this));
                    ViewExtensionsKt.observeNotNullActivity(this, getMainViewModel().detailsEvents, new OpenFragmentHandler(this));
                    ViewExtensionsKt.observeNotNullActivity(this, getMainViewModel().pendingEvents, new OpenSecondFragmentHandler(this));
                    Window window = getWindow();
                    window.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.color.colorPrimaryDark));
                    window.getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                            MainActivity mainActivity = MainActivity.this;
                            Intrinsics.checkNotNullExpressionValue(windowInsets, "insets");
                            windowInsets.getSystemWindowInsetTop();
                            Objects.requireNonNull(mainActivity);
                            return windowInsets;
                        }
                    });
                    BottomNavigationView bottomNavigationView = getBinding().bottomNavigation;
                    // Bar selections go through MenuItemSelectionHandler, wrapped as a
                    // NavItemSelectedListener.
                    bottomNavigationView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(new MenuItemSelectionHandler(this)));
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigationView");
                    // The sheet setup needs real view heights, so it runs now only if the bar is
                    // laid out with no layout pending; otherwise a layout-change listener is
                    // added, and setUpBottomSheet repeats these steps. Player volume follows the
                    // sheet: 0 when collapsed, 1 otherwise.
                    if (bottomNavigationView.isLaidOut() && !bottomNavigationView.isLayoutRequested()) {
                        // State 4 is the collapsed bottom sheet, 3 the expanded one
                        getBottomSheetBehavior().setState(4);
                        ((PlaybackViewModel) this.playerViewModel.getValue()).volume.setValue(getBottomSheetBehavior().getState() == 4 ? 0.0f : 1.0f);
                        RelativeLayout relativeLayout = getBinding().contentLayout;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                        // Space above the bar; e.g. a 2000-pixel root and a 150-pixel bar give
                        // 1850, passed to PeekSheetCallback.
                        int height = relativeLayout.getHeight() - bottomNavigationView.getHeight();
                        // Only if the sheet is still expanded is the bar moved down by its own
                        // height; e.g. Y 1850 becomes 2000 for a 150-pixel bar.
                        if (getBottomSheetBehavior().getState() == 3) {
                            bottomNavigationView.setY(bottomNavigationView.getY() + ((float) bottomNavigationView.getHeight()));
                        }
                        BottomSheetBehavior<?> bottomSheetBehavior = getBottomSheetBehavior();
                        PeekSheetCallback peekSheetCallback = new PeekSheetCallback(bottomNavigationView, height, this);
                        if (bottomSheetBehavior != null) {
                            bottomSheetBehavior.addBottomSheetCallback(peekSheetCallback);
                        }
                    } else {
                        // Deferred path for a bar that has not been laid out yet.
                        bottomNavigationView.addOnLayoutChangeListener(new SheetLayoutListener(this));
                    }
                    // Enabled from the start and tied to this activity's lifecycle. An expanded
                    // sheet is collapsed first, before any navigation.
                    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            MainActivity activity = MainActivity.this;
                            if (activity.getBottomSheetBehavior().getState() == 3) {
                                MainActivity.this.getBottomSheetBehavior().setState(4);
                            } else {
                                FragmentNavigator navigator = MainActivity.this.getMainNavigationController();
                                FragmentStack controller = navigator.fragmentManager;
                                // Leave the app when the root of the first tab is shown
                                if (controller.currentStackIndex == 0 && controller.isAtRoot() || navigator.fragmentManager.tagStacks.size() == 0) {
                                    // Ends the activity on the first tab's root, or when there are
                                    // no stacks at all.
                                    MainActivity.this.finish();
                                } else {
                                    // Any other case pops back through the navigator with a Back
                                    // event.
                                    MainActivity.this.getMainNavigationController().navigate(UiEvent.Back.INSTANCE);
                                }
                            }
                        }
                    });
                    // Runs last, once every observer above is attached.
                    handleIntent(getIntent());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playRequestEventBus");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigationEventBus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainNavigationController");
        throw null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A running activity receives new intents here, and getIntent keeps returning the old one
        // unless setIntent is called, so the new intent is handled directly.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the keys onCreate reads back: tag count, current stack index, the current
        // fragment's tag when there is one, the stacks as JSON, and tab history's own state.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        FragmentNavigator fragmentNavigator = this.mainNavigationController;
        if (fragmentNavigator != null) {
            Objects.requireNonNull(fragmentNavigator.fragmentManager);
            bundle.putInt(FragmentStack.EXTRA_TAG_COUNT, fragmentNavigator.fragmentManager.tagCount);
            bundle.putInt(FragmentStack.EXTRA_SELECTED_TAB_INDEX, fragmentNavigator.fragmentManager.currentStackIndex);
            Fragment currentFragment = fragmentNavigator.fragmentManager.getCurrentFragment();
            if (currentFragment != null) {
                bundle.putString(FragmentStack.EXTRA_CURRENT_FRAGMENT, currentFragment.getTag());
            }
            try {
                // Each stack becomes an inner array from bottom to top; e.g. stacks [a, b] and [c]
                // give [["a","b"],["c"]].
                JSONArray jSONArray = new JSONArray();
                Iterator<Stack<String>> it = fragmentNavigator.fragmentManager.tagStacks.iterator();
                while (it.hasNext()) {
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator<String> it2 = it.next().iterator();
                    while (it2.hasNext()) {
                        jSONArray2.put(it2.next());
                    }
                    jSONArray.put(jSONArray2);
                }
                bundle.putString(FragmentStack.EXTRA_FRAGMENT_STACK, jSONArray.toString());
            } catch (Throwable unused) {
            }
            fragmentNavigator.fragmentManager.tabHistory.onSaveInstanceState(bundle);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainNavigationController");
        throw null;
    }

    /**
     * The first call runs BottomSheetProvider; later calls return the cached behavior.
     */
    public final BottomSheetBehavior<?> getBottomSheetBehavior() {
        return (BottomSheetBehavior) this.bottomSheetBehavior$delegate.getValue();
    }

    public final PlaylistLayoutBinding getBinding() {
        return (PlaylistLayoutBinding) this.binding$delegate.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    @Override
    public void selectTab(int itemId) {
        selectBottomItem(itemId);
    }

    /**
     * The bottom sheet setup of onCreate, for when the bottom navigation was not yet laid out there.
     */
    public final void setUpBottomSheet(View view) {
        BottomNavigationView bottomNavigationView = getBinding().bottomNavigation;
        getBottomSheetBehavior().setState(4);
        // Volume follows the sheet: 0 when collapsed, 1 otherwise, as in onCreate.
        getPlayerViewModel(this).volume.setValue(getBottomSheetBehavior().getState() == 4 ? 0.0f : 1.0f);
        // Space above the bar, handed to PeekSheetCallback below.
        int height = getBinding().contentLayout.getHeight() - bottomNavigationView.getHeight();
        if (getBottomSheetBehavior().getState() == 3) {
            bottomNavigationView.setY(bottomNavigationView.getY() + ((float) bottomNavigationView.getHeight()));
        }
        getBottomSheetBehavior().addBottomSheetCallback(new PeekSheetCallback(bottomNavigationView, height, this));
    }
}

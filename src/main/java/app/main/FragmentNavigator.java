/*
 * Drives navigation for a tabbed screen on top of a FragmentStack: it builds each tab's root
 * fragment, turns UI events into tab switches, pushes, pops and dialogs, and reports the
 * back-stack depth as a badge count. The constructor registers this object as both the stack's
 * push/pop listener and its navigator listener, so pushes and pops reported by the stack refresh
 * backStackSize. Pushes and Back pops use the slide transition. Dialogs are shown only after the
 * current tab has been popped to its root.
 */
package app.main;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvinia.mobile.R;

import app.campaign.model.BottomTab;
import app.navigation.BadgeSource;
import app.navigation.NavigationHost;
import app.navigation.TabsOwner;
import app.analytics.event.LayoutStyle;
import app.analytics.event.Platform;
import app.analytics.event.UiEvent;
import app.favorites.FavoriteBurstsFragment;
import app.feed.FeedFragment;
import app.onboarding.OnboardingFragment;
import app.playlists.PlaylistListFragment;
import app.profile.ProfileFragment;
import app.recentlyplayed.RecentlyPlayedFragment;
import app.search.SearchFragment;
import app.settings.SettingsFragment;
import ui.navigation.stack.FragmentStack;
import ui.navigation.stack.FragmentTransition;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator implements BadgeSource, FragmentStack.NavigatorListener, FragmentStack.StackListener {
    public final NavigationHost fragmentOwner;
    public final FragmentStack fragmentManager;
    public final FragmentTransition fadeTransition;
    /**
     * Back-stack depth, refreshed on each reported push or pop and exposed as the badge count; it
     * is 0 when the stack returns no back stack.
     */
    public final MutableLiveData<Integer> backStackSize;
    public final FragmentTransition slideTransition;
    public final TabsOwner tabsOwner;
    /**
     * Number of tabs reported to the stack, fixed at 4, which matches the four ordinal branches in
     * createFragment.
     */
    public final int tabCount;

    public FragmentNavigator(NavigationHost navigationHost, TabsOwner tabsOwner) {
        Intrinsics.checkNotNullParameter(navigationHost, "fragmentOwner");
        Intrinsics.checkNotNullParameter(tabsOwner, "tabsOwner");
        this.fragmentOwner = navigationHost;
        this.tabsOwner = tabsOwner;
        // The stack starts on the host's currently selected tab index and uses the host's router.
        FragmentStack fragmentStack = new FragmentStack(navigationHost.getRouter(), navigationHost.getSelectedIndex());
        this.fragmentManager = fragmentStack;
        // Both listeners must point here, or backStackSize stops following the stack.
        fragmentStack.stackListener = this;
        fragmentStack.navigatorListener = this;
        this.backStackSize = new MutableLiveData<>();
        BottomTab.values();
        this.tabCount = 4;
        // Slide transition: on push the new fragment enters from the right and the old one leaves
        // to the left; on pop the directions reverse.
        FragmentTransition.FragmentTransitionBuilder fragmentTransitionBuilder = new FragmentTransition.FragmentTransitionBuilder();
        fragmentTransitionBuilder.enterAnim = R.anim.slide_in_from_right;
        fragmentTransitionBuilder.exitAnim = R.anim.slide_out_to_left;
        fragmentTransitionBuilder.popEnterAnim = R.anim.slide_in_from_left;
        fragmentTransitionBuilder.popExitAnim = R.anim.slide_out_to_right;
        fragmentTransitionBuilder.animate = true;
        this.slideTransition = new FragmentTransition(fragmentTransitionBuilder, null);
        // The fade transition uses fade in and fade out for both push and pop.
        FragmentTransition.FragmentTransitionBuilder fragmentTransitionBuilder2 = new FragmentTransition.FragmentTransitionBuilder();
        fragmentTransitionBuilder2.enterAnim = R.anim.fade_in;
        fragmentTransitionBuilder2.exitAnim = R.anim.fade_out;
        fragmentTransitionBuilder2.popEnterAnim = R.anim.fade_in;
        fragmentTransitionBuilder2.popExitAnim = R.anim.fade_out;
        fragmentTransitionBuilder2.animate = true;
        this.fadeTransition = new FragmentTransition(fragmentTransitionBuilder2, null);
    }

    @Override
    public void onFragmentPushed(Fragment fragment, FragmentStack.TransactionType transactionType) {
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        MutableLiveData<Integer> sVar = this.backStackSize;
        Stack<Fragment> stack = this.fragmentManager.backStack();
        sVar.setValue(stack != null ? stack.size() : 0);
    }

    @Override
    public void onFragmentPopped(Fragment fragment, int i) {
        MutableLiveData<Integer> sVar = this.backStackSize;
        Stack<Fragment> stack = this.fragmentManager.backStack();
        sVar.setValue(stack != null ? stack.size() : 0);
    }

    @Override
    public LiveData getBadgeCount() {
        return this.backStackSize;
    }

    @Override
    public Fragment createFragment(int i) {
        for (BottomTab bottomTab : BottomTab.values()) {
            if (bottomTab.index == i) {
                int ordinal = bottomTab.ordinal();
                if (ordinal == 0) {
                    FeedFragment.Companion companion = FeedFragment.Companion;
                    FeedFragment.Arguments arguments = new FeedFragment.Arguments(null, false, false, null, false, false, false, null, false, null, false, 2047);
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(arguments, "args");
                    FeedFragment feedFragment = new FeedFragment();
                    feedFragment.setArguments(BundleKt.bundleOf(new Pair<>("args", arguments)));
                    return feedFragment;
                } else if (ordinal == 1) {
                    Objects.requireNonNull(SearchFragment.companion);
                    return new SearchFragment();
                } else if (ordinal == 2) {
                    Objects.requireNonNull(SettingsFragment.companion);
                    SettingsFragment settingsFragment = new SettingsFragment();
                    Pair[] eVarArr2 = new Pair[1];
                    eVarArr2[0] = new Pair<>("args", new SettingsFragment.Args(true, false));
                    settingsFragment.setArguments(BundleKt.bundleOf(eVarArr2));
                    return settingsFragment;
                } else if (ordinal == 3) {
                    Objects.requireNonNull(ProfileFragment.Companion);
                    return new ProfileFragment();
                } else {
                    // Reached only if BottomTab has an ordinal above 3.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getTabCount() {
        return this.tabCount;
    }

    /**
     * Maps each UiEvent to one navigation step. Singleton events are matched by equality, and
     * data-carrying events are matched by type. Any event that matches no branch is ignored.
     */
    public final void navigate(UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(uiEvent, "main");
        if (Intrinsics.areEqual(uiEvent, UiEvent.Refresh.INSTANCE)) {
            // Refresh switches to the My Topics tab instead of pushing a screen.
            this.tabsOwner.selectTab(R.id.item_bottom_my_topics);
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Cancel.INSTANCE)) {
            // Cancel drops every fragment above the current tab's root.
            this.fragmentManager.popToRoot();
        } else if (uiEvent instanceof UiEvent.RequestedItem) {
            // RequestedItem opens onboarding as a dialog carrying the request name, and
            // showDialogFragment pops the tab to its root first.
            OnboardingFragment.Companion companion = OnboardingFragment.COMPANION;
            String str = ((UiEvent.RequestedItem) uiEvent).requestName;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(str, "requestName");
            OnboardingFragment onboardingFragment = new OnboardingFragment();
            Pair[] eVarArr = new Pair[1];
            eVarArr[0] = new Pair<>("args", new OnboardingFragment.Args(str));
            onboardingFragment.setArguments(BundleKt.bundleOf(eVarArr));
            showDialogFragment(onboardingFragment);
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Dismiss.INSTANCE)) { // onboarding finished: its dialog closes
            this.fragmentManager.clearDialogFragment();
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Retry.INSTANCE)) { // My Topics saved: it returns as Back does
            // Delegating keeps Retry identical to Back, and the recursion goes only one level
            // deep.
            navigate(UiEvent.Back.INSTANCE);
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Back.INSTANCE)) {
            // At the root there is nothing to pop, so Back falls back to the Home tab; otherwise
            // it pops one fragment with the slide pop animation.
            if (this.fragmentManager.isAtRoot()) {
                this.tabsOwner.selectTab(R.id.item_bottom_home);
            } else {
                this.fragmentManager.popController.popFragments(1, this.slideTransition);
            }
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Pause.INSTANCE)) {
            // Pause pops one fragment without the root check that Back makes.
            this.fragmentManager.popController.popFragments(1, this.slideTransition);
        } else if (uiEvent instanceof UiEvent.SectionOpened) {
            PlaylistListFragment.Companion companion2 = PlaylistListFragment.Companion;
            String str2 = ((UiEvent.SectionOpened) uiEvent).sectionTitle;
            Platform platform = Platform.Mobile;
            LayoutStyle layoutStyle = LayoutStyle.Horizontal;
            // The section screen gets the section title plus fixed mobile and horizontal-layout
            // options.
            PlaylistListFragment.Arguments arguments = new PlaylistListFragment.Arguments(platform, true, true, true, null, str2, true, layoutStyle);
            Objects.requireNonNull(companion2);
            Intrinsics.checkNotNullParameter(arguments, "args");
            PlaylistListFragment playlistListFragment = new PlaylistListFragment();
            playlistListFragment.setArguments(BundleKt.bundleOf(new Pair<>("args", arguments)));
            pushFragment(playlistListFragment);
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Resume.INSTANCE)) {
            Objects.requireNonNull(FavoriteBurstsFragment.companion);
            // Resume and Skip push their screens without arguments.
            pushFragment(new FavoriteBurstsFragment());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Skip.INSTANCE)) {
            Objects.requireNonNull(RecentlyPlayedFragment.companion);
            pushFragment(new RecentlyPlayedFragment());
        }
    }

    // Adds the fragment on top of the current tab's stack with the slide transition.
    public final void pushFragment(Fragment fragment) {
        FragmentStack fragmentStack = this.fragmentManager;
        FragmentTransition transition = this.slideTransition;
        Objects.requireNonNull(fragmentStack);
        // An index of -1 means no stack is selected. In that case the push is skipped silently and
        // no listener is called.
        if (fragmentStack.currentStackIndex != -1) {
            FragmentTransaction transaction = fragmentStack.createTransaction(transition, false, true);
            // The outgoing fragment is removed in the same transaction that adds the new one, so
            // both animate together under the slide transition.
            fragmentStack.removeCurrentFragment(transaction, true, false);
            // The tag goes onto the current tab's tag stack and keys the fragment in the cache.
            // The cache holds only a weak reference, so it does not keep the fragment alive by
            // itself.
            String tag = fragmentStack.generateTag(fragment);
            fragmentStack.tagStacks.get(fragmentStack.currentStackIndex).push(tag);
            int containerId = fragmentStack.containerId;
            fragmentStack.fragmentCache.put(tag, new WeakReference<>(fragment));
            transaction.add(containerId, fragment, tag);
            transaction.commit();
            // currentFragment is set before the listener runs, so the listener (this navigator,
            // registered in the constructor) sees the new fragment.
            fragmentStack.currentFragment = fragment;
            FragmentStack.StackListener stackListener = fragmentStack.stackListener;
            if (stackListener != null) {
                stackListener.onFragmentPushed(fragmentStack.getCurrentFragment(), FragmentStack.TransactionType.PUSH);
            }
        }
    }

    /**
     * Shows a dialog over the current tab after popping that tab to its root. The dialog is stored
     * on the stack before show is called, so it stays recorded even when show throws. The dialog's
     * class name serves as its tag.
     */
    public final void showDialogFragment(DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        FragmentStack fragmentStack = this.fragmentManager;
        fragmentStack.popToRoot();
        FragmentManager dialogFragmentManager = fragmentStack.getDialogFragmentManager();
        fragmentStack.dialogFragment = dialogFragment;
        try {
            dialogFragment.show(dialogFragmentManager, dialogFragment.getClass().getName());
        } catch (IllegalStateException unused) {
            // the dialog is not shown when the manager rejects it
        }
    }
}

/*
 * Runs tabbed navigation inside one container. tagStacks holds, per tab, the tags of fragments
 * from the root at index 0 to the top, and fragmentCache maps tags to weakly held fragments, with
 * the FragmentManager as fallback. switchTab detaches the shown fragment and attaches or adds the
 * new tab's top. PopController removes fragments from the current tab and reshows what lies below.
 * Both build their transaction with createTransaction, pass it through addPreviousFragment and
 * report to stackListener after committing. tagStacks must hold a stack for a tab before switchTab
 * can select it.
 */
package ui.navigation.stack;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Keeps one stack of fragment tags per tab in one container: the current tab's top fragment is
 * shown, the others are detached. The navigator listener supplies the tab count and root
 * fragments; the stack listener hears tab switches and pushes/pops.
 */
public class FragmentStack {
    public static final String EXTRA_TAG_COUNT = "ui.navigation.stack.EXTRA_TAG_COUNT";
    /**
     * TabHistory saves and restores the selected tab index under this key.
     */
    public static final String EXTRA_SELECTED_TAB_INDEX = "ui.navigation.stack.EXTRA_SELECTED_TAB_INDEX";
    public static final String EXTRA_CURRENT_FRAGMENT = "ui.navigation.stack.EXTRA_CURRENT_FRAGMENT";
    public static final String EXTRA_FRAGMENT_STACK = "ui.navigation.stack.EXTRA_FRAGMENT_STACK";
    /**
     * Marks that no tab is selected; the getters treat it as empty instead of indexing tagStacks.
     */
    public static final int NO_TAB = -1;

    public interface NavigatorListener {
        int getTabCount();

        /**
         * Asked for a tab's root only when that tab's stack has no live root fragment; see
         * getRootFragment.
         */
        Fragment createFragment(int index);
    }

    public interface StackListener {
        /** A tab switch (or the first tab shown): the fragment now shown and its tab index. */
        void onFragmentPopped(Fragment fragment, int index);

        /**
         * PopController calls this with POP after committing, passing the fragment now on top.
         */
        void onFragmentPushed(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType {
        PUSH, POP, REPLACE
    }

    /** Remembers the selected tab; tabs are not kept in a history of their own. */
    public final class TabHistory {
        /**
         * Writes currentStackIndex directly; FragmentStack.switchTab has already set the same
         * value.
         */
        public void switchTab(int index) {
            currentStackIndex = index;
        }

        /**
         * Keeps the current index when the bundle holds none. Only the number is restored; no
         * fragment is attached here.
         */
        public void restoreFromBundle(Bundle bundle) {
            currentStackIndex = bundle.getInt(EXTRA_SELECTED_TAB_INDEX, currentStackIndex);
        }

        public void onSaveInstanceState(Bundle bundle) {
            bundle.putInt(EXTRA_SELECTED_TAB_INDEX, currentStackIndex);
        }
    }

    public final class PopController {
        /** Pops up to depth fragments off the current tab, never its root. */
        public void popFragments(int depth, FragmentTransition transition) {
            // With no tab selected there is no stack to pop.
            if (currentStackIndex == NO_TAB) {
                return;
            }
            Stack<String> stack = tagStacks.get(currentStackIndex);
            // Subtracting one keeps the root. With 4 tags and depth 10, count is 3; with only the
            // root, count is 0 and nothing happens.
            int count = Math.min(depth, stack.size() - 1);
            if (count <= 0) {
                return;
            }
            // isPopping selects the pop animation pair when a transition is given.
            FragmentTransaction transaction = createTransaction(transition, true, true);
            for (int i = 0; i < count; i++) {
                String tag = stack.pop();
                Fragment fragment = getFragmentForTag(tag);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                // The tag's cache entry goes with it.
                fragmentCache.remove(tag);
            }
            // Runs before commit, so removing the popped fragments and reshowing the new top
            // happen in one transaction.
            currentFragment = addPreviousFragment(transaction);
            transaction.commit();
            if (stackListener != null) {
                // Pops are reported through onFragmentPushed, told apart by TransactionType.POP.
                stackListener.onFragmentPushed(getCurrentFragment(), TransactionType.POP);
            }
        }
    }

    public final FragmentManager fragmentManager;
    public final int containerId;
    public NavigatorListener navigatorListener;
    public StackListener stackListener;
    /**
     * One stack per tab, indexed by tab position. Each holds fragment tags with the root first and
     * the shown fragment on top.
     */
    public final List<Stack<String>> tagStacks = new ArrayList<>();
    /**
     * Weak references let fragments be collected; getFragmentForTag then finds them by tag in
     * fragmentManager and refills the entry.
     */
    public final Map<String, WeakReference<Fragment>> fragmentCache = new HashMap<>();
    public int currentStackIndex = NO_TAB;
    /**
     * Feeds generateTag and only grows, so the tags one instance makes stay distinct.
     */
    public int tagCount;
    /**
     * Caches the shown fragment; getCurrentFragment trusts it only while it is added and not
     * detached.
     */
    public Fragment currentFragment;
    public DialogFragment dialogFragment;
    public final TabHistory tabHistory = new TabHistory();
    public final PopController popController = new PopController();

    public FragmentStack(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Custom animations apply only when a transition is given, animated is true and the
     * transition's animate flag is set. Popping uses the pop pair as the plain enter and exit
     * animations.
     */
    public FragmentTransaction createTransaction(FragmentTransition transition, boolean isPopping, boolean animated) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (transition != null && animated && transition.animate) {
            if (isPopping) {
                transaction.setCustomAnimations(transition.popEnterAnim, transition.popExitAnim);
            } else {
                transaction.setCustomAnimations(transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim);
            }
        }
        return transaction;
    }

    /**
     * remove wins over detach, and detach over hide. switchTab asks for detach, so the old tab's
     * fragment stays in the manager without its view.
     */
    public void removeCurrentFragment(FragmentTransaction transaction, boolean detach, boolean remove) {
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            if (remove) {
                transaction.remove(fragment);
            } else if (detach) {
                transaction.detach(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
    }

    public void removeFragment(FragmentTransaction transaction, Fragment fragment) {
        // Fragments that belong to another manager, such as a child manager, are skipped.
        if (fragment != null && fragment.getFragmentManager() == fragmentManager) {
            transaction.remove(fragment);
        }
    }

    public String generateTag(Fragment fragment) {
        // The class name plus the incremented counter. The first tag made for class a.B is a.B1,
        // and the next tag for any class ends in 2.
        return fragment.getClass().getName() + (++tagCount);
    }

    public Fragment getFragmentForTag(String tag) {
        // The cache is tried first. On a miss or a collected reference, the manager's lookup by
        // tag is used and its result cached again.
        WeakReference<Fragment> reference = fragmentCache.get(tag);
        Fragment fragment = reference != null ? reference.get() : null;
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentCache.put(tag, new WeakReference<>(fragment));
            }
        }
        return fragment;
    }

    /**
     * Reuses the fragment behind the stack's bottom tag while it still exists. Otherwise it asks
     * navigatorListener for a new one, and throws when there is no listener.
     */
    public Fragment getRootFragment(int index) {
        Stack<String> stack = tagStacks.get(index);
        if (!stack.isEmpty()) {
            Fragment fragment = getFragmentForTag(stack.get(0));
            if (fragment != null) {
                return fragment;
            }
        }
        if (navigatorListener == null) {
            throw new IllegalStateException("Either a root fragment(s) needs to be set, or a fragment listener");
        }
        return navigatorListener.createFragment(index);
    }

    public Fragment getCurrentFragment() {
        // When the cached fragment is gone or detached, the current tab's top tag is looked up
        // instead.
        if (currentFragment != null && currentFragment.isAdded() && !currentFragment.isDetached()) {
            return currentFragment;
        }
        if (currentStackIndex == NO_TAB || tagStacks.isEmpty()) {
            return null;
        }
        Stack<String> stack = tagStacks.get(currentStackIndex);
        if (stack.isEmpty()) {
            return null;
        }
        Fragment fragment = getFragmentForTag(stack.peek());
        if (fragment != null) {
            currentFragment = fragment;
        }
        // If the top tag no longer resolves, the cached currentFragment is returned as it stands.
        return fragment != null ? fragment : currentFragment;
    }

    /** The fragments of the current tab, root first; null when no tab is selected. */
    public Stack<Fragment> backStack() {
        if (currentStackIndex == NO_TAB || currentStackIndex >= tagStacks.size()) {
            return null;
        }
        Stack<Fragment> fragments = new Stack<>();
        // Tags whose fragment can't be found are skipped, so the result can be shorter than the
        // tag stack.
        for (String tag : tagStacks.get(currentStackIndex)) {
            Fragment fragment = getFragmentForTag(tag);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    public boolean isAtRoot() {
        // A tab with zero or one tag counts as at its root; with no tab selected the answer is
        // false.
        return currentStackIndex != NO_TAB && currentStackIndex < tagStacks.size() && tagStacks.get(currentStackIndex).size() <= 1;
    }

    public void popToRoot() {
        if (currentStackIndex != NO_TAB && currentStackIndex < tagStacks.size()) {
            // popFragments clamps the depth again; with no transition there is no animation.
            popController.popFragments(tagStacks.get(currentStackIndex).size() - 1, null);
        }
    }

    public void switchTab(int index) {
        // Indexes past the initialised stacks are rejected. NO_TAB (-1) passes this check and
        // deselects every tab.
        if (index >= tagStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : " + index);
        }
        // Selecting the tab already shown commits nothing and notifies no listener.
        if (index == currentStackIndex) {
            return;
        }
        // Tab switches are never animated: no transition is given and animated is false.
        FragmentTransaction transaction = createTransaction(null, false, false);
        removeCurrentFragment(transaction, true, false);
        currentStackIndex = index;
        tabHistory.switchTab(index);
        Fragment fragment = null;
        // With NO_TAB nothing is shown after the old fragment is detached, and currentFragment
        // becomes null.
        if (index != NO_TAB) {
            fragment = addPreviousFragment(transaction);
        }
        transaction.commit();
        currentFragment = fragment;
        if (stackListener != null) {
            // Called after commit, which runs asynchronously. The new fragment may not yet count
            // as added, and the lookup then falls back to the top tag.
            stackListener.onFragmentPopped(getCurrentFragment(), currentStackIndex);
        }
    }

    /**
     * While the current fragment is added, dialogs go to its child manager so they belong to that
     * fragment; otherwise they go to the stack's own manager.
     */
    public FragmentManager getDialogFragmentManager() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment.isAdded() ? fragment.getChildFragmentManager() : fragmentManager;
    }

    /**
     * Dismisses the dialog only while it is still added, but forgets the reference either way.
     */
    public void clearDialogFragment() {
        if (dialogFragment != null) {
            if (dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            }
            dialogFragment = null;
        }
    }

    /** Shows the top of the current tab again (attaching it), or adds the tab's root. */
    private Fragment addPreviousFragment(FragmentTransaction transaction) {
        Stack<String> stack = tagStacks.get(currentStackIndex);
        // Tags whose fragment no longer exists are popped until a live one is found. A detached
        // fragment is attached again, an attached one is shown.
        while (!stack.isEmpty()) {
            String tag = stack.peek();
            Fragment fragment = getFragmentForTag(tag);
            if (fragment != null) {
                if (fragment.isDetached()) {
                    transaction.attach(fragment);
                } else {
                    transaction.show(fragment);
                }
                return fragment;
            }
            stack.pop();
        }
        // When the stack empties, as on the first switch to a tab, the root is reused or created,
        // given a fresh tag, cached and added to the container.
        Fragment root = getRootFragment(currentStackIndex);
        String rootTag = generateTag(root);
        stack.push(rootTag);
        fragmentCache.put(rootTag, new WeakReference<>(root));
        transaction.add(containerId, root, rootTag);
        return root;
    }
}

/*
 * Receives search dialog arguments, wraps them in a SearchDialogFragment under the key args and
 * shows it through the activity's main navigation controller, which first pops the current tab to
 * its root.
 */
package app.main;

import androidx.core.os.BundleKt;

import app.search_dialog.SearchDialogFragment;

import com.norvinia.app.main.MainActivity;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFragmentHandler extends Lambda<Unit> implements Function1<SearchDialogFragment.Arguments, Unit> {
    public final MainActivity $activity;

    public OpenFragmentHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public Unit invoke(SearchDialogFragment.Arguments arguments) {
        FragmentNavigator mainNavigationController = this.$activity.getMainNavigationController();
        SearchDialogFragment.Companion companion = SearchDialogFragment.Companion;
        SearchDialogFragment.Arguments arguments2 = arguments;
        // A null argument stops here with a NullPointerException before any fragment is created.
        Intrinsics.checkNotNullExpressionValue(arguments2, "it");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(arguments2, "fragmentArguments");
        SearchDialogFragment searchDialogFragment = new SearchDialogFragment();
        searchDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("args", arguments2)));
        // An IllegalStateException from show is swallowed inside showDialogFragment, so the dialog
        // may silently not appear.
        mainNavigationController.showDialogFragment(searchDialogFragment);
        return Unit.INSTANCE;
    }
}

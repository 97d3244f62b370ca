/*
 * Works like the search handler but for the assistant. The arguments become an
 * AssistantDialogFragment bundled under args and are shown as a dialog through the activity's main
 * navigation controller, which pops the current tab to its root first.
 */
package app.main;

import androidx.core.os.BundleKt;

import app.assistant.dialog.AssistantDialogFragment;

import com.norvinia.app.main.MainActivity;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSecondFragmentHandler extends Lambda<Unit> implements Function1<AssistantDialogFragment.Arguments, Unit> {
    public final MainActivity $activity;

    public OpenSecondFragmentHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public Unit invoke(AssistantDialogFragment.Arguments arguments) {
        FragmentNavigator mainNavigationController = this.$activity.getMainNavigationController();
        AssistantDialogFragment.Companion companion = AssistantDialogFragment.Companion;
        AssistantDialogFragment.Arguments arguments2 = arguments;
        // Null arguments throw here, before the fragment exists.
        Intrinsics.checkNotNullExpressionValue(arguments2, "it");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(arguments2, "fragmentArguments");
        AssistantDialogFragment assistantDialogFragment = new AssistantDialogFragment();
        assistantDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("args", arguments2)));
        // The stack records this fragment as its dialog, and a Dismiss event reaches
        // clearDialogFragment on that same stack.
        mainNavigationController.showDialogFragment(assistantDialogFragment);
        return Unit.INSTANCE;
    }
}

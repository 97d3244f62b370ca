/*
 * Shows the assistant as a full-screen dialog whose view is driven by an AssistantViewModel that
 * is resolved lazily. onViewCreated reads the Arguments parcel stored under "args" and hands its
 * screen to the view model. It then stores an initial Show state whose callback starts listening,
 * and subscribes four observers. dismissAnimation and contentState are rendered into the binding's
 * tipView, toolbarState supplies tipView's callbacks, and closeSignal dismisses the fragment. The
 * back key goes through the view model's dismiss rather than closing the dialog itself.
 */
package app.assistant.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvinia.assistant_dialog.custom_views.AssistantView;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import assistant.dialog.view.AssistantViewBinding;
import app.base.BaseDialogFragment;
import app.base.ViewModelLazy;
import app.analytics.event.NavDestination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.ViewExtensionsKt;

public final class AssistantDialogFragment extends BaseDialogFragment {

    /**
     * Holds the reference for the "binding" property; the binding delegate is read with index 0 of
     * this array so it can identify that property.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AssistantDialogFragment.class, "binding", "getBinding()Lcom/norvinia/assistant_dialog/databinding/FragmentAssistantBinding;", 0);
        $$delegatedProperties = new KProperty[]{property};
        Companion = new Companion(null);
    }

    /**
     * Built from the fragment and its default factory; getViewModel reads it, and the view model
     * is created on the first read.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(new FragmentProvider(this), new ViewModelFactoryProvider(this), Reflection.getOrCreateKotlinClass(AssistantViewModel.class));
    /**
     * Turns the inflated root into an AssistantViewBinding through BindingInflater when first
     * read, which happens in onViewCreated after inflation.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensionsKt.viewBinding(this, BindingInflater.instance);

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Uses the same full-screen style that getTheme returns.
        return new Dialog(requireContext(), R.style.FullScreenDialog) {
            @Override
            public void onBackPressed() {
                // The dialog is not closed here because super is not called; the view model gets a
                // null action, whereas OnPlaylistCoroutine passes a PlaylistAction to dismiss.
                getViewModel().dismiss(null);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return layoutInflater.inflate(R.layout.fragment_assistant, viewGroup, false);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AssistantViewModel viewModel = getViewModel();
        Bundle bundle2 = getArguments();
        // A missing bundle or missing key yields null, which the next check turns into an
        // exception, so callers must always supply Arguments.
        Arguments arguments = (Arguments) (bundle2 != null ? bundle2.getParcelable("args") : null);
        Intrinsics.checkNotNull(arguments);
        viewModel.setSession(arguments.screen);
        // Stored in dismissAnimation before the observers are attached; ShowAnimatingAction is the
        // callback that posts the start prompt and begins listening.
        viewModel.dismissAnimation.setValue(new AssistantView.State.Show(100L, 500L, UnitProvider.instance, new ShowAnimatingAction(viewModel)));
        AssistantViewBinding assistantViewBinding = (AssistantViewBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(assistantViewBinding, "binding");
        AssistantViewModel viewModel2 = getViewModel();
        ViewExtensionsKt.observeNotNullFragment(this, viewModel2.dismissAnimation, new StateRenderer(assistantViewBinding.tipView));
        ViewExtensionsKt.observeNotNullFragment(this, viewModel2.contentState, new ConfigRenderer(assistantViewBinding.tipView));
        ViewExtensionsKt.observeNotNullFragment(this, viewModel2.toolbarState, new CallbacksBinder(this, assistantViewBinding));
        // closeSignal carries only Unit; any emission dismisses this fragment through
        // ResetListener.
        ViewExtensionsKt.observeNotNullFragment(this, viewModel2.closeSignal, new ResetListener(this, assistantViewBinding));
    }

    public final AssistantViewModel getViewModel() {
        return (AssistantViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Parcelable argument holder for one NavDestination, written as the constant's name and read
     * back with Enum.valueOf.
     */
    public static final class Arguments implements Parcelable {

        public static final Creator<Arguments> CREATOR = new ArgumentsCreator();
        public final NavDestination screen;

        public static final class ArgumentsCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // valueOf throws IllegalArgumentException if the stored name matches no constant,
                // and NullPointerException if the string is null.
                return new Arguments(Enum.valueOf(NavDestination.class, parcel.readString()));
            }

            @Override
            public Object[] newArray(int i) {
                return new Arguments[i];
            }
        }

        public Arguments(NavDestination screen2) {
            Intrinsics.checkNotNullParameter(screen2, "screen");
            this.screen = screen2;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Two Arguments are equal exactly when their screens are equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Arguments) && Intrinsics.areEqual(this.screen, ((Arguments) obj).screen);
            }
            return true;
        }

        public int hashCode() {
            NavDestination screen2 = this.screen;
            if (screen2 != null) {
                return screen2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Arguments(screen=");
            builder.append(this.screen);
            builder.append(")");
            return builder.toString();
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes the name rather than the ordinal, matching the lookup in createFromParcel.
            parcel.writeString(this.screen.name());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

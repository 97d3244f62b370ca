/*
 * Dialog fragment that runs one search for the query in its arguments and shows its progress. When
 * the view is created, it builds a PlayRequest from the arguments, posts the Searching
 * configuration and hands the request to the view model's PlayRequestHandler. It also collects
 * that handler's emissions filtered to this request, with LoadDataContinuation deciding the
 * outcome. Configuration events redraw the dialog through RenderFunction and loading events
 * dismiss it through HideDialogCallback. The view model and binding both come from delegates set
 * up in the constructor.
 */
package app.search_dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.norvinia.base.custom_views.SpeechDialogView;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;

import app.base.BaseDialogFragment;
import app.base.ViewModelLazy;
import app.analytics.event.NavDestination;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;

import java.util.Objects;

import app.ui.ViewExtensionsKt;

public final class SearchDialogFragment extends BaseDialogFragment {
    /**
     * Holds one property reference per delegated property; index 0 is the binding, which
     * RenderFunction passes to the delegate's getValue.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public final FragmentViewBindingDelegate binding;
    public final ViewModelLazy viewModelLazy;

    // Property reference used by the view binding delegate.
    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchDialogFragment.class, "binding", "getBinding()Lcom/norvinia/mobile/databinding/DialogSearchBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Parcelable launch arguments read from the "args" bundle key; query and screen are both
     * required.
     */
    public static final class Arguments implements Parcelable {
        public static final Parcelable.Creator<Arguments> CREATOR = new ArgumentsCreator();
        public final String query;
        public final NavDestination screen;

        public static final class ArgumentsCreator implements Parcelable.Creator {
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Reads the fields in the order writeToParcel writes them, query first and then
                // the screen enum name. A null string makes valueOf or the constructor check
                // throw, and an unknown name makes valueOf throw IllegalArgumentException.
                return new Arguments(parcel.readString(), NavDestination.valueOf(parcel.readString()));
            }

            public Object[] newArray(int size) {
                return new Arguments[size];
            }
        }

        public Arguments(String query, NavDestination screen) {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(screen, "screen");
            this.query = query;
            this.screen = screen;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Arguments) {
                    Arguments arguments = (Arguments) obj;
                    if (Intrinsics.areEqual(this.query, arguments.query) && Intrinsics.areEqual(this.screen, arguments.screen)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String query = this.query;
            int screenHash = 0;
            // Computes hash(query)*31 + hash(screen); enum hashCode is identity-based, so this
            // value is not stable across processes.
            int hashCode = (query != null ? query.hashCode() : 0) * 31;
            NavDestination navDestination = this.screen;
            if (navDestination != null) {
                screenHash = navDestination.hashCode();
            }
            return hashCode + screenHash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Arguments(query=");
            builder.append(this.query);
            builder.append(", screen=");
            builder.append(this.screen);
            builder.append(")");
            return builder.toString();
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.query);
            // Writes the enum by name rather than by ordinal, and createFromParcel maps it back
            // with valueOf.
            parcel.writeString(this.screen.name());
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public SearchDialogFragment() {
        OwnerFragmentGetter ownerGetter = new OwnerFragmentGetter(this);
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        // The view model comes from ViewModelLazy built from this fragment and its default
        // factory, and getViewModel() reads it.
        this.viewModelLazy = new ViewModelLazy<>(ownerGetter, factoryGetter, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
        // The binding delegate wraps the root view with BindingFactory and is read through
        // $$delegatedProperties[0].
        this.binding = ViewExtensionsKt.viewBinding(this, BindingFactory.INSTANCE);
    }

    // Creates the dialog with the alert theme overlay.
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new Dialog(requireContext(), com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    }

    // Inflates the search dialog layout.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
        return layoutInflater.inflate(com.norvinia.mobile.R.layout.dialog_search, viewGroup, false);
    }

    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        Objects.requireNonNull(getViewModel());
    }

    // Starts the search request and observes the view model once the view exists.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SearchViewModel viewModel = getViewModel();
        Bundle argumentsBundle = getArguments();
        Arguments arguments;
        if (argumentsBundle != null) {
            // A missing bundle or key leaves arguments null, and checkNotNull then throws, so the
            // fragment must be shown with Arguments under "args".
            arguments = (Arguments) argumentsBundle.getParcelable("args");
        } else {
            arguments = null;
        }
        Intrinsics.checkNotNull(arguments);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Wraps the query as a Search playlist request with a fresh UUID from the view model; its
        // title is the text the Searching and NoResults configurations display.
        PlayRequest playRequest = new PlayRequest(new Playlist.Request.Search(arguments.query), false, arguments.screen, viewModel.uuidProvider.generateUuid(), null, 16);
        SpeechDialogView.Configuration.Searching searching = new SpeechDialogView.Configuration.Searching(playRequest.request.title);
        // Posts the Searching configuration for the query title before the request is handed to
        // the handler.
        viewModel.configurationEvents.setValue(searching);
        viewModel.playRequestHandler.handle(playRequest);
        // Collects the handler's requests flow filtered to this PlayRequest, runs
        // LoadDataContinuation on each emission, and is launched with the view model as its
        // coroutine scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(new app.assistant.dialog.FilteredFlow(viewModel.playRequestHandler.getRequests(), playRequest), new LoadDataContinuation(viewModel, playRequest, null)), viewModel);
        // Both observers are tied to this fragment through observeNotNullFragment: each
        // configuration redraws the dialog and any loading event dismisses it.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().configurationEvents, new RenderFunction(this));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().loadingEvents, new HideDialogCallback(this));
    }

    /**
     * Reads the view model from the lazy holder and casts it to SearchViewModel.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }
}

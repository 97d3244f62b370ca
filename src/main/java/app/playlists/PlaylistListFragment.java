/*
 * Shows the playlist list as a two-column grid and keeps it in step with PlaylistsViewModel. The
 * constructor sets up a view model resolved through ViewModelLazy and a view-binding delegate;
 * onViewCreated then configures the recycler view and registers observers that feed alerts,
 * toolbar setup, background color, loading state, items, retry signals and popup menus into the
 * views. Item taps and long presses flow the other way, into the view model. The enter transition
 * is postponed when the view is created and resumed only when a retry event arrives.
 */
package app.playlists;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import app.analytics.event.LayoutStyle;
import app.analytics.event.Platform;
import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.dialog.model.Alert;
import app.playback.GridSpacingDecoration;
import app.playback.ItemSpacing;
import app.playback.SingleLiveEvent;
import app.playlists.binding.PlaylistsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.ViewExtensionsKt;

public final class PlaylistListFragment extends BaseFragment {
    /**
     * Property metadata for the binding delegate; entry 0 is passed on each getValue call in
     * onViewCreated.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PlaylistListFragment.class, "binding", "getBinding()Lcom/norvinia/playlists/databinding/FragmentPlaylistListBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Created once with the fragment as a final field, so the same adapter instance serves every
     * view this fragment creates.
     */
    public final com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder> adapter;
    public final FragmentViewBindingDelegate bindingDelegate;
    public final ViewModelLazy viewModel$delegate;

    /**
     * Maps each theme to a color resource; colorRes holds the resource id, not a resolved color
     * value.
     */
    public enum Theme {
        Light(R.color.white),
        Dark(R.color.black);

        public final int colorRes;

        Theme(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    /**
     * Screen options carried in parceled form; configuration, playlistName and sectionType must be
     * non-null, while theme may be null. ItemLongClickListener reads areItemsAddable from the view
     * model's copy.
     */
    public static final class Arguments implements Parcelable {
        public static final Parcelable.Creator<Arguments> CREATOR = new ArgumentsCreator();
        public final Platform configuration;
        public final boolean showAssistantIcon;
        public final boolean shouldHandleErrors;
        public final boolean areItemsAddable;
        public final Theme theme;
        public final String playlistName;
        public final boolean showMyPlaylists;
        public final LayoutStyle sectionType;

        public Arguments(Platform configuration, boolean showAssistantIcon, boolean shouldHandleErrors, boolean areItemsAddable, Theme theme, String playlistName, boolean showMyPlaylists, LayoutStyle sectionType) {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            this.configuration = configuration;
            this.showAssistantIcon = showAssistantIcon;
            this.shouldHandleErrors = shouldHandleErrors;
            this.areItemsAddable = areItemsAddable;
            this.theme = theme;
            this.playlistName = playlistName;
            this.showMyPlaylists = showMyPlaylists;
            this.sectionType = sectionType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise every field must match, with reference
            // fields compared through Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof Arguments) {
                    Arguments arguments = (Arguments) other;
                    if (Intrinsics.areEqual(configuration, arguments.configuration) && showAssistantIcon == arguments.showAssistantIcon && shouldHandleErrors == arguments.shouldHandleErrors && areItemsAddable == arguments.areItemsAddable && Intrinsics.areEqual(theme, arguments.theme) && Intrinsics.areEqual(playlistName, arguments.playlistName) && showMyPlaylists == arguments.showMyPlaylists && Intrinsics.areEqual(sectionType, arguments.sectionType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31; booleans add 1 or 0
            // and null references add 0, so equal Arguments always give equal hashes.
            int result = (configuration != null ? configuration.hashCode() : 0) * 31;
            result = (result + (showAssistantIcon ? 1 : 0)) * 31;
            result = (result + (shouldHandleErrors ? 1 : 0)) * 31;
            result = (result + (areItemsAddable ? 1 : 0)) * 31;
            result = (result + (theme != null ? theme.hashCode() : 0)) * 31;
            result = (result + (playlistName != null ? playlistName.hashCode() : 0)) * 31;
            result = (result + (showMyPlaylists ? 1 : 0)) * 31;
            return result + (sectionType != null ? sectionType.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Arguments(configuration=").append(configuration).append(", showAssistantIcon=").append(showAssistantIcon)
                    .append(", shouldHandleErrors=").append(shouldHandleErrors).append(", areItemsAddable=").append(areItemsAddable)
                    .append(", theme=").append(theme).append(", playlistName=").append(playlistName).append(", showMyPlaylists=")
                    .append(showMyPlaylists).append(", sectionType=").append(sectionType).append(")").toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The write order must mirror createFromParcel exactly: enum name, three boolean ints,
            // theme flag and name, playlist name, one boolean int, enum name.
            parcel.writeString(this.configuration.name());
            parcel.writeInt(this.showAssistantIcon ? 1 : 0);
            parcel.writeInt(this.shouldHandleErrors ? 1 : 0);
            parcel.writeInt(this.areItemsAddable ? 1 : 0);
            Theme theme = this.theme;
            // The nullable theme is written as a presence flag: 1 followed by its name, or 0
            // alone.
            if (theme != null) {
                parcel.writeInt(1);
                parcel.writeString(theme.name());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.playlistName);
            parcel.writeInt(this.showMyPlaylists ? 1 : 0);
            parcel.writeString(this.sectionType.name());
        }

        public static final class ArgumentsCreator implements Parcelable.Creator<Arguments> {
            @Override
            public Arguments createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Java evaluates the arguments left to right, so the reads consume the parcel in
                // the order writeToParcel filled it; a stored 0 theme flag skips the theme string
                // and gives a null theme.
                return new Arguments(Enum.valueOf(Platform.class, in.readString()), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0 ? Enum.valueOf(Theme.class, in.readString()) : null, in.readString(), in.readInt() != 0, Enum.valueOf(LayoutStyle.class, in.readString()));
            }

            @Override
            public Arguments[] newArray(int size) {
                return new Arguments[size];
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PlaylistListFragment() {
        super(R.layout.fragment_playlist_list);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // The view model is not created here; ViewModelLazy receives the owner supplier, the
        // factory supplier and the class, and getViewModel resolves it through getValue.
        ViewModelLazy viewModelLazy = new ViewModelLazy(fragmentProvider, viewModelFactoryProvider, Reflection.getOrCreateKotlinClass(PlaylistsViewModel.class));
        this.viewModel$delegate = viewModelLazy;
        // The delegate pairs this fragment with PlaylistListBinder, which builds the binding from
        // the fragment's view.
        this.bindingDelegate = ViewExtensionsKt.viewBinding(this, PlaylistListBinder.INSTANCE);
        this.adapter = new com.xwray.groupie.GroupAdapter<>();
    }

    public final PlaylistsViewModel getViewModel() {
        return (PlaylistsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Holds the enter transition until RefreshFunction calls startPostponedEnterTransition; in
        // this class that happens only on a retry event.
        postponeEnterTransition();
        PlaylistsBinding binding = (PlaylistsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        PlaylistsBinding playlistsBinding = binding;
        // The span count must be set before the layout manager reads it, and the adapter's span
        // lookup lets a group span both columns instead of one.
        adapter.setSpanCount(2);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        adapter.setOnItemLongClickListener(new ItemLongClickListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), adapter.getSpanCount());
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        RecyclerView recyclerView = playlistsBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Two decorations are stacked here, and RecyclerView adds their insets together for each
        // item.
        recyclerView.addItemDecoration(new GridSpacingDecoration(new ItemSpacing.Dp(-4.0f), new ItemSpacing.Dp(-4.0f), false, null, 12));
        recyclerView.addItemDecoration(new GridSpacingDecoration(new ItemSpacing.Res(R.dimen.margin_medium), new ItemSpacing.Res(R.dimen.margin), true, null, 8));
        PlaylistsBinding binding2 = (PlaylistsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding2, "binding");
        SingleLiveEvent<Alert> alertEvents = getViewModel().alertEvents;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The activity is captured now, so alerts go to the activity the fragment was attached to
        // when this view was created.
        ViewExtensionsKt.observeNotNullFragment(this, alertEvents, new AlertDialogFunction(activity));
        LiveData toolbarConfiguration = getViewModel().toolbarConfiguration;
        AppToolbar appToolbar = binding2.appToolbar;
        ViewExtensionsKt.observeNotNullFragment(this, toolbarConfiguration, new ToolbarSetupFunction(appToolbar));
        // Each integer from titleResId is applied as the root view's background color by
        // BackgroundColorObserver.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().titleResId, new BackgroundColorObserver(this));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().isLoading, new ProgressVisibilityObserver(binding2));
        // Each emitted list replaces the adapter contents through updateAsync.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().items, new AdapterUpdateFunction(adapter));
        // retryEvents is the only signal here that resumes the enter transition postponed above.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().retryEvents, new RefreshFunction(this));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().menuEvents, new PopupMenuFunction(this));
    }
}

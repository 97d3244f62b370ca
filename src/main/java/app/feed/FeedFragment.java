/*
 * Hosts the feed screen: a grid RecyclerView filled by a Groupie adapter, with a toolbar and a
 * progress bar, all driven by a FeedViewModel. The constructor wires lazy delegates for the view
 * model, the view binding and the scroll listener. onViewCreated sets up the grid and its spacing,
 * and connects each view-model stream to the UI through observers. onResume and onPause attach and
 * detach one shared scroll listener. Arguments carries the screen's options as a Parcelable, with
 * default values chosen by a bit mask.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import app.analytics.event.LayoutStyle;
import app.analytics.event.Platform;
import app.interest.impl.ItemActionsView;
import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.main.binding.ScreenBinding;
import app.playback.GridSpacingDecoration;
import app.playback.ItemSpacing;
import app.playback.SpaceItemDecoration;
import app.ui.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.LayoutTypePredicate;
import unnamed.ProgressToolbarVisibility;

public final class FeedFragment extends BaseFragment {
    /**
     * Single-entry property table; getBinding passes element 0 to the binding delegate as the
     * property being read.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(FeedFragment.class, "binding", "getBinding()Lcom/norvinia/feed/databinding/FragmentFeedBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /**
     * Must be assigned before onViewCreated runs, which otherwise throws an uninitialized-property
     * exception instead of logging that the feed was shown.
     */
    public ItemActionsView logger;
    public final ViewModelLazy viewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;
    /**
     * Created on first access and reused after that, so the listener removed in onPause is the
     * same object added in onResume.
     */
    public final Lazy scrollListener$delegate;

    public final FeedViewModel getViewModel() {
        return (FeedViewModel)viewModel$delegate.getValue();
    }

    /**
     * Shared by the RecyclerView, the grid's span-size lookup and FeedConfigurationHandler, which
     * pushes new item lists into it.
     */
    public final GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();

    /**
     * Each constant carries a color resource ID.
     */
    public enum Theme {
        Light(R.color.white),
        Dark(R.color.black);

        public final int colorRes;

        private Theme(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    /**
     * Screen options sent as a Parcelable. Parceling follows the primary constructor's parameter
     * order, not the field order above, and createFromParcel reads back in that same order.
     */
    public static final class Arguments implements Parcelable {
        public final boolean areItemsAddable;
        public final Platform configuration;
        public final Theme theme;
        public final boolean shouldHandleErrors;
        public final LayoutStyle sectionType;
        public final String toolbarTitle;
        public final boolean showToolbar;
        public final boolean showPlaylistInformation;
        public final boolean showMyPlaylists;
        public final boolean showDefaultTitle;
        public final boolean showAssistantIcon;
        public static final Parcelable.Creator<Arguments> CREATOR = new ArgumentsCreator();

        public Arguments(Platform configuration, boolean showAssistantIcon, boolean showToolbar, String toolbarTitle, boolean showDefaultTitle, boolean shouldHandleErrors, boolean areItemsAddable, Theme theme, boolean showMyPlaylists, LayoutStyle sectionType, boolean showPlaylistInformation) {
            this.configuration = configuration;
            this.showAssistantIcon = showAssistantIcon;
            this.showToolbar = showToolbar;
            this.toolbarTitle = toolbarTitle;
            this.showDefaultTitle = showDefaultTitle;
            this.shouldHandleErrors = shouldHandleErrors;
            this.areItemsAddable = areItemsAddable;
            this.theme = theme;
            this.showMyPlaylists = showMyPlaylists;
            this.sectionType = sectionType;
            this.showPlaylistInformation = showPlaylistInformation;
        }

        // Default-argument constructor: a set bit in defaultMask selects the default value of that argument.
        public Arguments(Platform configuration, boolean showAssistantIcon, boolean showToolbar, String toolbarTitle, boolean showDefaultTitle, boolean shouldHandleErrors, boolean areItemsAddable, Theme theme, boolean showMyPlaylists, LayoutStyle sectionType, boolean showPlaylistInformation, int defaultMask) {
            // Defaults by bit: 1 sets configuration to Platform.Mobile; 2, 4, 0x10, 0x20 and 0x40
            // set showAssistantIcon, showToolbar, showDefaultTitle, shouldHandleErrors and
            // areItemsAddable to true; 8 and 0x80 null toolbarTitle and theme; 0x100 sets
            // showMyPlaylists true; 0x200 sets sectionType to Horizontal; 0x400 sets
            // showPlaylistInformation false. For example, mask 0x88 keeps every passed value
            // except toolbarTitle and theme, which become null.
            this((defaultMask & 1) != 0 ? Platform.Mobile : configuration, (defaultMask & 2) != 0 ? true : showAssistantIcon, (defaultMask & 4) != 0 ? true : showToolbar, (defaultMask & 8) != 0 ? null : toolbarTitle,
                    (defaultMask & 0x10) != 0 ? true : showDefaultTitle, (defaultMask & 0x20) != 0 ? true : shouldHandleErrors, (defaultMask & 0x40) != 0 ? true : areItemsAddable, (defaultMask & 0x80) != 0 ? null : theme,
                    (defaultMask & 0x100) == 0 ? showMyPlaylists : true, (defaultMask & 0x200) != 0 ? LayoutStyle.Horizontal : sectionType,
                    (defaultMask & 0x400) != 0 ? false : showPlaylistInformation);
            int toolbarTitleMask = defaultMask & 8;
            int themeMask = defaultMask & 0x80;
        }

        /**
         * 2047 sets all eleven low bits, so every argument takes its default: Platform.Mobile,
         * null title and theme, Horizontal layout, showPlaylistInformation false and every other
         * flag true.
         */
        public Arguments() {
            this(null, false, false, null, false, false, false, null, false, null, false, 2047);
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Arguments) {
                    Arguments arguments = (Arguments)other;
                    if (Intrinsics.areEqual(this.configuration, arguments.configuration) && this.showAssistantIcon == arguments.showAssistantIcon && this.showToolbar == arguments.showToolbar && Intrinsics.areEqual(this.toolbarTitle, arguments.toolbarTitle) && this.showDefaultTitle == arguments.showDefaultTitle && this.shouldHandleErrors == arguments.shouldHandleErrors && this.areItemsAddable == arguments.areItemsAddable && Intrinsics.areEqual(this.theme, arguments.theme) && this.showMyPlaylists == arguments.showMyPlaylists && Intrinsics.areEqual(this.sectionType, arguments.sectionType) && this.showPlaylistInformation == arguments.showPlaylistInformation) {
                        return true;
                    }

                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in constructor order with multiplier 31, using 0 for null objects and 1
         * or 0 for booleans, so values that are equal under equals hash alike.
         */
        public int hashCode() {
            int result = (this.configuration != null ? this.configuration.hashCode() : 0) * 31;
            result = (result + (this.showAssistantIcon ? 1 : 0)) * 31;
            result = (result + (this.showToolbar ? 1 : 0)) * 31;
            result = (result + (this.toolbarTitle != null ? this.toolbarTitle.hashCode() : 0)) * 31;
            result = (result + (this.showDefaultTitle ? 1 : 0)) * 31;
            result = (result + (this.shouldHandleErrors ? 1 : 0)) * 31;
            result = (result + (this.areItemsAddable ? 1 : 0)) * 31;
            result = (result + (this.theme != null ? this.theme.hashCode() : 0)) * 31;
            result = (result + (this.showMyPlaylists ? 1 : 0)) * 31;
            result = (result + (this.sectionType != null ? this.sectionType.hashCode() : 0)) * 31;
            return result + (this.showPlaylistInformation ? 1 : 0);
        }

        public String toString() {
            return "Arguments(configuration=" + this.configuration + ", showAssistantIcon=" + this.showAssistantIcon + ", showToolbar=" + this.showToolbar + ", toolbarTitle=" + this.toolbarTitle + ", showDefaultTitle=" + this.showDefaultTitle + ", shouldHandleErrors=" + this.shouldHandleErrors + ", areItemsAddable=" + this.areItemsAddable + ", theme=" + this.theme + ", showMyPlaylists=" + this.showMyPlaylists + ", sectionType=" + this.sectionType + ", showPlaylistInformation=" + this.showPlaylistInformation + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.configuration.name());
            parcel.writeInt((int)(this.showAssistantIcon ? 1 : 0));
            parcel.writeInt((int)(this.showToolbar ? 1 : 0));
            parcel.writeString(this.toolbarTitle);
            parcel.writeInt((int)(this.showDefaultTitle ? 1 : 0));
            parcel.writeInt((int)(this.shouldHandleErrors ? 1 : 0));
            parcel.writeInt((int)(this.areItemsAddable ? 1 : 0));
            // theme may be null, so a 1 or 0 marker comes first and the name is written only after
            // a 1.
            if (this.theme != null) {
                parcel.writeInt(1);
                parcel.writeString(this.theme.name());
            } else {
                parcel.writeInt(0);
            }

            parcel.writeInt((int)(this.showMyPlaylists ? 1 : 0));
            parcel.writeString(this.sectionType.name());
            parcel.writeInt((int)(this.showPlaylistInformation ? 1 : 0));
        }

        public static final class ArgumentsCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so these reads consume the parcel in
                // exactly the order writeToParcel wrote it; the theme name is read only after a
                // nonzero marker.
                return (Object)(new Arguments(Platform.valueOf(in.readString()), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, (in.readInt() != 0) ? Theme.valueOf(in.readString()) : null, in.readInt() != 0, LayoutStyle.valueOf(in.readString()), in.readInt() != 0));
            }

            @Override
            public Object[] newArray(int size) {
                return new Arguments[size];
            }
        }
    }

    public FeedFragment() {
        super(R.layout.fragment_feed);
        Function0 viewModelProducer = new FragmentProvider(this);
        Function0 factorProducer = new ViewModelFactoryProvider(this);
        // The view model is resolved through the fragment supplied by FragmentProvider and the
        // factory from ViewModelFactoryProvider, and is read back through getViewModel.
        this.viewModel$delegate = new ViewModelLazy<>(viewModelProducer, factorProducer, Reflection.getOrCreateKotlinClass(FeedViewModel.class));
        // FeedBindingFactory turns the fragment's view into a ScreenBinding when getBinding is
        // called.
        this.binding$delegate = ViewExtensionsKt.viewBinding(this, FeedBindingFactory.INSTANCE);
        // Creates the scroll listener on first use, bound to the view model's scroll handling.
        final class ScrollListenerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reading the view model here means the first scroll-listener access also resolves
                // the view model.
                FeedViewModel viewModel = FeedFragment.this.getViewModel();
                ScrollEventHandler handler = new ScrollEventHandler(viewModel);
                return new ScrollEventListener(handler);
            }

            public ScrollListenerFactory() {
                super(0);
            }
        }
        this.scrollListener$delegate = LazyKt.lazy(new ScrollListenerFactory());
    }

    public final ScreenBinding getBinding() {
        return (ScreenBinding)this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenBinding var3 = this.getBinding();
        // Attaches the listener only while the fragment is resumed, so scroll events reach the
        // view model only then.
        var3.recyclerView.addOnScrollListener((ScrollEventListener)this.scrollListener$delegate.getValue());
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenBinding var3 = this.getBinding();
        // Removal takes effect only for the same instance added in onResume, which the lazy
        // delegate ensures.
        var3.recyclerView.removeOnScrollListener((ScrollEventListener)this.scrollListener$delegate.getValue());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenBinding binding = this.getBinding();
        // Three columns; the layout manager below takes its span count and span-size lookup from
        // the adapter, so each item decides how many of the three columns it fills.
        this.adapter.setSpanCount(3);
        this.adapter.setOnItemClickListener(new ItemClickListener(this));
        this.adapter.setOnItemLongClickListener(new ItemLongClickListener(this));
        GridLayoutManager var3 = new GridLayoutManager(this.requireContext(), this.adapter.getSpanCount());
        GridLayoutManager manager = var3;
        var3.setSpanSizeLookup(this.adapter.getSpanSizeLookup());
        RecyclerView var4 = binding.recyclerView;
        var4.setLayoutManager(manager);
        var4.setAdapter(this.adapter);
        // Three spacing decorations, each limited by its own LayoutTypePredicate: a small margin
        // from a resource, a -4dp grid offset, and horizontal padding from a dimension resource.
        var4.addItemDecoration(new SpaceItemDecoration(new ItemSpacing.Res(R.dimen.margin_small), 0, false, LayoutTypePredicate.SMALL_MARGIN, 6));
        var4.addItemDecoration(new GridSpacingDecoration(new ItemSpacing.Dp(-4.0F), null, false, LayoutTypePredicate.NEGATIVE_OFFSET, 6));
        var4.addItemDecoration(new GridSpacingDecoration(new ItemSpacing.Res(R.dimen.horizontalPadding), null, true, LayoutTypePredicate.HORIZONTAL_PADDING, 2));
        // Each observer below feeds one view-model stream into the UI. Events open dialogs on the
        // activity, and loading and hasHeader drive ProgressToolbarVisibility in modes 0 and 1.
        // Items refill the adapter, toolbarState configures the toolbar, menuRequests show popup
        // menus, and toolbarTitleRes values become the root background color.
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().events, new ShowDialogHandler(this.requireActivity()));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().loading, new ProgressToolbarVisibility(0, binding));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().items, new FeedConfigurationHandler(this));
        AppToolbar toolbar = binding.toolbar;
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().toolbarState, new ToolbarSetupHandler(toolbar));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().hasHeader, new ProgressToolbarVisibility(1, binding));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().menuRequests, new PopupMenuHandler(this));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().toolbarTitleRes, new BackgroundColorHandler(this));
        ItemActionsView logger = this.logger;
        // Logs the feed as shown each time the view is created; a missing logger throws rather
        // than being skipped.
        if (logger != null) {
            logger.logFeedShown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

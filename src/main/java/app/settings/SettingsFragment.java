/*
 * Sets up the settings screen each time its view is created. It reads Args from the fragment
 * arguments, configures the recycler view with a long-lived adapter, and links each LiveData of
 * the screen's view model, plus one from PlaybackViewModel, to a small function object that
 * updates a view or runs an action. A back-press callback tied to the view lifecycle can save
 * interest settings. The search state is reset before settings load, either at once or after a
 * pending save job completes.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import org.jetbrains.annotations.NotNull;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.chips.KeywordsAdapter;
import app.interest.impl.ItemActionsView;
import app.playback.ItemSpacing;
import app.playback.ItemSpacingDecoration;
import app.playback.PlaybackViewModel;
import app.settings.databinding.FragmentSettingsBinding;

import java.util.Objects;

import kotlinx.coroutines.Job;

import app.ui.ViewExtensionsKt;
import unnamed.HideKeyboardAction;
import unnamed.ViewVisibilityAction;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * A fragment showing Settings screen
 */
public final class SettingsFragment extends BaseFragment {

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    /**
     * ViewModel associated with SettingsFragment
     */
    @NotNull
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(new FragmentLambda(this), new ViewModelFactoryLambda(0, this), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MobileSettingsViewModel.class));

    /**
     * Returns the lazily created screen model, typed as SettingsViewModel for the code in this
     * file and the click listener.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * Built with RequireActivityLambda as its first argument, where the screen model uses
     * FragmentLambda; both lazies get the fragment's default factory, through selectors 1 and 0.
     */
    @NotNull
    public final ViewModelLazy activityViewModelLazy = new ViewModelLazy<>(new RequireActivityLambda(), new ViewModelFactoryLambda(1, this), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackViewModel.class));

    /**
     * Must be assigned from outside before onViewCreated. That method throws
     * UninitializedPropertyAccessException if the field is still null, and otherwise resets it at
     * the end of setup.
     */
    public ItemActionsView logger;

    /**
     * Created once per fragment instance, so each new view reuses the same adapter and its latest
     * keyword-group list.
     */
    @NotNull
    public final KeywordsAdapter settingsAdapter = new KeywordsAdapter();

    /**
     * Builds the binding from the fragment's view with SettingsBindingFunction; each read passes
     * delegatedProperties[0] as the property.
     */
    @NotNull
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensionsKt.viewBinding(this, SettingsBindingFunction.INSTANCE);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Args must be stored under the "args" key; Args.Creator rebuilds it from the parcel.
        Bundle k = getArguments();
        Args args = k != null ? (Args) k.getParcelable("args") : null;
        // Missing arguments or a missing "args" entry end setup with a NullPointerException before
        // any view is touched.
        if (args == null) {
            throw null;
        }
        FragmentSettingsBinding binding = (FragmentSettingsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);

        RecyclerView recyclerView = binding.settingsRecyclerView;
        // Throws IllegalStateException if the fragment has no context at this point.
        requireContext();
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter(settingsAdapter);
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so rows
        // updated by submitList are redrawn in place without the change cross-fade; any other
        // animator, or none, is left alone.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (!(animator instanceof SimpleItemAnimator)) {
            animator = null;
        }
        SimpleItemAnimator animator2 = (SimpleItemAnimator) animator;
        if (animator2 != null) {
            animator2.setSupportsChangeAnimations(false);
        }
        ItemSpacing.Res dividerHeight = new ItemSpacing.Res(R.dimen.SettingsRecyclerView_dividerHeight);
        // Spacing between rows comes from the divider-height dimension and the divider color
        // resources.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(dividerHeight, 1, false, false, R.color.SettingsRecyclerView_dividerColor));
        binding.plusButton.setOnClickListener(new SettingsClickListener(this));

        binding = (FragmentSettingsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);

        // Each observeNotNullFragment call links one LiveData to one function object; error alerts
        // go to ShowDialogFunction on the host activity.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getErrorEvent(), new ShowDialogFunction(requireActivity()));
        // Six ViewVisibilityAction observers share the binding and differ only in their selector,
        // each of 0 to 5 used once.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().isLoading(), new ViewVisibilityAction(2, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getKeywordGroups(), new SubmitListFunction(settingsAdapter));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getToolbarEvent(), new SetToolbarLambda(binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getHasSingleResult(), new ViewVisibilityAction(3, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getSearchTextField(), new RenderTextFieldFunction(binding.searchSettingsTextFieldView));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getKeywordsView(), new SetKeywordsFunction(binding.searchedInterestCategoryView));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getShowSearchResults(), new ViewVisibilityAction(4, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getSearchEnabled(), new ViewVisibilityAction(5, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getSearchEmpty(), new ViewVisibilityAction(0, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getShowNoResults(), new ViewVisibilityAction(1, binding));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getTrendingChip(), new KeywordChipSetUpFunction(binding.addKeyChip));
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getCloseEvent(), new HideKeyboardAction(0, this));
        // Each new stack size scrolls the settings list to the position equal to that size.
        ViewExtensionsKt.observeNotNullFragment(this, getViewModel().getNavigationStackSize(), new ScrollToPositionLambda(binding));
        // The only observer fed by the second view model; it uses HideKeyboardAction selector 1,
        // where the close event above uses 0.
        ViewExtensionsKt.observeNotNullFragment(this, ((PlaybackViewModel) this.activityViewModelLazy.getValue()).playbackEnded, new HideKeyboardAction(1, this));

        // The callback is registered with the view lifecycle owner, so it is removed when the view
        // is destroyed and a recreated view adds a fresh one. Its enabled flag is saveOnBack: when
        // false, back presses pass to other handlers, and when true they are consumed here.
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Saves the interest settings on back press only when the arguments ask for it
        dispatcher.addCallback(viewLifecycleOwner, new androidx.activity.OnBackPressedCallback(args.saveOnBack) {
            @Override
            public void handleOnBackPressed() {
                if (args.saveOnBack) {
                    getViewModel().saveInterestSettings();
                }
            }
        });

        SettingsViewModel viewModel = this.getViewModel();
        // Resets search state before loading: the search is marked empty, and both the results and
        // the no-results views are switched off.
        viewModel.getSearchEmpty().setValue(Boolean.TRUE);
        viewModel.getShowSearchResults().setValue(Boolean.FALSE);
        viewModel.getShowNoResults().setValue(Boolean.FALSE);
        // Held as a Function0 so the same load can run now or be handed to the save job.
        kotlin.jvm.functions.Function0 loadSettings = new LoadSettingsLambda(viewModel);
        // If a save job exists, invokeOnCompletion runs the handler when the job completes, or at
        // once if it has already completed.
        Job saveInterestJob = viewModel.getSaveInterestJob();
        // Loads the settings right away, or once a pending save has completed
        if (saveInterestJob == null || saveInterestJob.invokeOnCompletion(new InvokeCallbackLambda(loadSettings)) == null) {
            loadSettings.invoke();
        }

        ItemActionsView logger = this.logger;
        if (logger == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        logger.reset();
    }

    /**
     * Supplies the host activity to ViewModelLazy; requireActivity throws IllegalStateException if
     * it is called while the fragment is detached.
     */
    private final class RequireActivityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        RequireActivityLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            return requireActivity();
        }
    }

    /**
     * Screen arguments holding two flags; onViewCreated reads saveOnBack to enable the back-press
     * save.
     */
    public static final class Args implements Parcelable {
        public static final Parcelable.Creator<Args> CREATOR = new Creator();

        public final boolean showToolbar;
        public final boolean saveOnBack;

        public Args(boolean showToolbar, boolean saveOnBack) {
            this.showToolbar = showToolbar;
            this.saveOnBack = saveOnBack;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when both flags match; any non-Args value, null included, is unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Args) {
                Args args = (Args) other;
                return showToolbar == args.showToolbar && saveOnBack == args.saveOnBack;
            }
            return false;
        }

        /**
         * showToolbar weighs 31 and saveOnBack 1. So true/false gives 31, false/true gives 1 and
         * true/true gives 32, and each of the four cases hashes differently.
         */
        @Override
        public int hashCode() {
            int result = (showToolbar ? 1 : 0) * 31;
            return result + (saveOnBack ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Args(showToolbar=" + showToolbar + ", saveOnBack=" + saveOnBack + ")";
        }

        /**
         * Writes showToolbar, then saveOnBack, each as 1 or 0; createFromParcel must read them in
         * this order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(showToolbar ? 1 : 0);
            parcel.writeInt(saveOnBack ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                // Reads the two ints in write order and treats any non-zero value as true.
                return new Args(in.readInt() != 0, in.readInt() != 0);
            }

            @Override
            public Object[] newArray(int size) {
                return new Args[size];
            }
        }
    }

    public static final class SettingsFragmentCompanion {
        public SettingsFragmentCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Holds one KProperty for the binding property, filled in the static block; bindingDelegate is
     * always read with element 0.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;

    public static final SettingsFragmentCompanion companion = new SettingsFragmentCompanion(null);

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lcom/norvinia/settings/settings/databinding/FragmentSettingsBinding;", 0);
        Objects.requireNonNull(kotlin.jvm.internal.Reflection.property1(property));
        properties[0] = property;
        delegatedProperties = properties;
    }
}

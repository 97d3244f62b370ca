/*
 * Dialog fragment that runs a three-page onboarding pager whose pages, header, toolbar and lists
 * are driven by an OnboardingViewModel scoped to this fragment. onViewCreated copies the request
 * name from the "args" bundle entry into the view model, attaches the pager adapter, shows page 0,
 * wires the next and back buttons, and subscribes small function objects to the view model's
 * streams so that each one updates a view. Page changes flow both ways: a listener added in
 * onStart reports the selected position to showPage, and the view model's pageIndex stream moves
 * the pager. The pager adapter and view binding are created on first use, and every page gets
 * bottom padding equal to the next button's height.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.chips.KeywordsAdapter;
import app.playback.SingleLiveEvent;
import app.dialog.PageSelectedListener;
import app.base.BaseDialogFragment;
import app.base.ViewModelLazy;
import app.interests.keywords.AddKeywordsView;
import app.interests.keywords.InterestsAdapter;
import ui.binding.ToolbarPagerBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.PaddingLessProgressBar;
import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.base.utils.NonSwipeableViewPager;
import com.norvinia.mobile.R;

import unnamed.PagerControlsUpdater;

public final class OnboardingFragment extends BaseDialogFragment {

    /**
     * Holds the property reference for binding, which the binding delegate receives on each read.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final Companion COMPANION;
    public final ViewModelLazy viewModel;
    public final kotlin.Lazy pagerAdapterLazy;
    /**
     * Resolved through BindingFactory on first access after the view exists; reading it before
     * onViewCreated or after the view is destroyed is not supported by this delegate's contract.
     */
    public final FragmentViewBindingDelegate binding;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        // The single entry, at index 0, is the one getBinding passes to the delegate.
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(OnboardingFragment.class, "binding",
                "getBinding()Lcom/norvinia/onboarding/databinding/FragmentOnboardingBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        COMPANION = new Companion(null);
    }

    public OnboardingFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        FactoryProducer factoryProducer = new FactoryProducer(this);
        // The view model store owner is the fragment itself, so the view model lives as long as
        // this fragment and is not shared with the activity.
        viewModel = new ViewModelLazy<>(ownerProducer, factoryProducer, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnboardingViewModel.class));
        // Builds the pager adapter from the fragment's context, so it can only run once the
        // fragment is attached.
        final class AdapterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                Context context = OnboardingFragment.this.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new OnboardingPagerAdapter(context);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        // The adapter is created once, on the first getPagerAdapter call, and the same instance
        // then serves the pager, the padding code and the list observers.
        pagerAdapterLazy = kotlin.LazyKt.lazy(new AdapterProvider());
        binding = app.ui.ViewExtensionsKt.viewBinding(this, BindingFactory.INSTANCE);
    }

    @Override
    public int getTheme() {
        // Gives the dialog its own style instead of the default dialog theme.
        return R.style.DialogTheme;
    }

    public final ToolbarPagerBinding getBinding() {
        // Delegates to the view-binding helper, which binds the inflated root with BindingFactory.
        return (ToolbarPagerBinding) binding.getValue(this, $$delegatedProperties[0]);
    }

    public final OnboardingPagerAdapter getPagerAdapter() {
        return (OnboardingPagerAdapter) pagerAdapterLazy.getValue();
    }

    public final OnboardingViewModel getViewModel() {
        // The first call creates the view model through the owner and factory producers; later
        // calls return the same instance.
        return (OnboardingViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, because the dialog fragment machinery adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        OnboardingViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // Missing arguments, a missing "args" entry or a parcelable of another type all leave the
        // request name null.
        Parcelable parcelable = arguments != null ? arguments.getParcelable("args") : null;
        Args args = parcelable instanceof Args ? (Args) parcelable : null;
        // Set before any observer is registered, so view model work triggered by the first
        // emissions already sees the request name.
        viewModel.requestName = args != null ? args.requestName : null;
        ToolbarPagerBinding binding = getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(getPagerAdapter());
        // The limit equals the page count (3), so every page stays attached and no page is
        // destroyed while the user moves between pages.
        viewPager.setOffscreenPageLimit(getPagerAdapter().getCount());
        // Starts on the first page, passing the total so the view model can tell whether this page
        // is the last one.
        getViewModel().showPage(0, getPagerAdapter().getCount());
        AppCompatButton appCompatButton = binding.nextButton;
        // The next and back buttons use the same handler class, told apart by the first argument:
        // 0 for next, 1 for back.
        appCompatButton.setOnClickListener(new ClickHandler(0, this, binding));
        // The pages get bottom padding as tall as the next button once it is measured.
        if (appCompatButton.isLaidOut() && !appCompatButton.isLayoutRequested()) {
            // The button has already been measured, so its current height can be used right away.
            OnboardingPagerAdapter pagerAdapter = getPagerAdapter();
            int height = appCompatButton.getHeight();
            // The three pages get the same value; for example, a 56-pixel button gives each page
            // 56 pixels of bottom padding, so their content can scroll clear of it.
            pagerAdapter.setBottomPadding(pagerAdapter.layout, height);
            pagerAdapter.setBottomPadding(pagerAdapter.recyclerView, height);
            pagerAdapter.setBottomPadding(pagerAdapter.addKeywordsView, height);
        } else {
            // Otherwise padding waits for the button's first layout, done once by
            // PageHeightUpdater.
            appCompatButton.addOnLayoutChangeListener(new PageHeightUpdater(this, binding));
        }
        binding.backButton.setOnClickListener(new ClickHandler(1, this, binding));
        // Observers receive this binding, captured once, so they all update views of the same
        // inflated layout.
        ToolbarPagerBinding observedBinding = getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observedBinding, "binding");
        SingleLiveEvent alerts = getViewModel().playRequestEvent;
        FragmentActivity activity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Alerts emitted by playRequestEvent are shown as dialogs on the host activity.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, alerts, new AlertDialogShower(activity));
        // loading is observed twice, by PagerControlsUpdater variants 0 and 2; both run on each
        // emission, in the order they are registered.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().loading, new PagerControlsUpdater(0, observedBinding));
        // pageState drives the description text and back-button visibility.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().pageState, new DescriptionBinder(observedBinding));
        androidx.lifecycle.MutableLiveData toolbarConfiguration = getViewModel().toolbarState;
        AppToolbar appToolbar = observedBinding.appToolbar;
        // Each toolbar configuration is applied with AppToolbar.setUp.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, toolbarConfiguration, new ToolbarConfigurator(appToolbar));
        androidx.lifecycle.MutableLiveData keywords = getViewModel().keywordItems;
        KeywordsAdapter keywordsAdapter = getPagerAdapter().keywordsAdapter;
        // Keyword lists feed the adapter on the first page.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, keywords, new AdapterListSubmitter(keywordsAdapter));
        androidx.lifecycle.MutableLiveData interests = getViewModel().specialFeatureItems;
        InterestsAdapter interestsAdapter = getPagerAdapter().chipsAdapter;
        // specialFeatureItems feeds the grid adapter on the second page.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, interests, new ItemListSubmitter(interestsAdapter));
        androidx.lifecycle.MutableLiveData searchState = getViewModel().searchState;
        AddKeywordsView addKeywordsView = getPagerAdapter().addKeywordsView;
        // searchState renders the add-keywords view on the third page.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, searchState, new AddKeywordsRenderer(addKeywordsView));
        // continueEnabled is passed to PagerControlsUpdater variant 1.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().continueEnabled, new PagerControlsUpdater(1, observedBinding));
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().loading, new PagerControlsUpdater(2, observedBinding));
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().nextButtonText, new NextButtonTextBinder(observedBinding));
        // View model page changes move the pager with a smooth scroll.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().pageIndex, new PagerPositionSetter(observedBinding));
        // Each resetEvent emission hides the keyboard.
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, getViewModel().resetEvent, new HideKeyboardAction(this));
    }

    /**
     * Page-selection reporting is tied to the started state: it is added here and removed in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ViewPager viewPager = getBinding().viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        // Turns each selected page index into a showPage call, together with the adapter's page
        // count.
        final class PageSelectedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                // The position arrives boxed as a Number; for example, moving to the third page
                // reports 2, and showPage receives (2, 3).
                int position = ((Number) o).intValue();
                OnboardingFragment fragment = OnboardingFragment.this;
                fragment.getViewModel().showPage(position, OnboardingFragment.this.getPagerAdapter().getCount());
                return kotlin.Unit.INSTANCE;
            }

            public PageSelectedCallback() {
                super(1);
            }
        }
        PageSelectedCallback callback = new PageSelectedCallback();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "$this$onPageSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Wraps the callback in a ViewPager page-change listener.
        PageSelectedListener listener = new PageSelectedListener(callback);
        // Added on every start; without the clearing in onStop, repeated start and stop cycles
        // would stack listeners and call showPage several times for one page change.
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes every page-change listener on the pager, not only the one added in onStart.
        getBinding().viewPager.clearOnPageChangeListeners();
    }

    /**
     * Fragment argument carrying the request name, stored as a Parcelable under "args" and read
     * back in onViewCreated.
     */
    public static final class Args implements Parcelable {
        /**
         * Platform hook that rebuilds Args from a parcel.
         */
        public static final Parcelable.Creator<Args> CREATOR = new ArgsCreator();
        public final String requestName;

        public Args(String requestName) {
            // Construction rejects a null name; only equals and hashCode allow for a null field.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestName, "requestName");
            this.requestName = requestName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once; otherwise only another Args with an equal
            // requestName is equal, with areEqual also matching two nulls.
            if (this != o) {
                if (o instanceof Args) {
                    Args args = (Args) o;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.requestName, args.requestName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.requestName;
            if (str != null) {
                return str.hashCode();
            }
            // A null name hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }

        @Override
        public String toString() {
            // For example, a request name "news" gives "Args(requestName=news)".
            return new StringBuilder("Args(requestName=").append(this.requestName).append(")").toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The name is the only field written, so createFromParcel must read exactly one string
            // back.
            parcel.writeString(this.requestName);
        }

        public static final class ArgsCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");
                // Reads the single string written by writeToParcel.
                return new Args(in.readString());
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new Args[size];
            }
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /** Supplies the fragment itself as the view model store owner. */
    public static final class OwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The fragment that is returned as the view model store owner.
         */
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** Supplies the fragment's default view model factory. */
    public static final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The fragment whose default view model factory is returned.
         */
        public final Fragment fragment;

        @Override
        public Object invoke() {
            // Uses the fragment's own default factory, so OnboardingViewModel is built without
            // custom constructor arguments.
            ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "this.defaultViewModelProviderFactory");
            return factory;
        }

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /** Binds the inflated layout to its view binding. */
    public static final class BindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * Stateless, so one shared instance serves every fragment.
         */
        public static final BindingFactory INSTANCE = new BindingFactory();

        @Override
        public Object invoke(Object o) {
            View view = (View) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p1");
            // missingId always names the view currently being looked up, so the exception below
            // reports the first view that is absent.
            int missingId = R.id.appToolbar;
            AppToolbar appToolbar = (AppToolbar) view.findViewById(R.id.appToolbar);
            if (appToolbar != null) {
                // Views are looked up in a fixed order: toolbar, back button, description, next
                // button, progress bar, then pager.
                missingId = R.id.backButton;
                AppCompatButton backButton = (AppCompatButton) view.findViewById(R.id.backButton);
                if (backButton != null) {
                    missingId = R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) view.findViewById(R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        missingId = R.id.nextButton;
                        AppCompatButton nextButton = (AppCompatButton) view.findViewById(R.id.nextButton);
                        if (nextButton != null) {
                            missingId = R.id.progressBar;
                            PaddingLessProgressBar progressBar = (PaddingLessProgressBar) view.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.viewPager;
                                NonSwipeableViewPager viewPager = (NonSwipeableViewPager) view.findViewById(R.id.viewPager);
                                if (viewPager != null) {
                                    // Succeeds only when all six views are found; the root view
                                    // must be a ConstraintLayout or this cast fails.
                                    return new ToolbarPagerBinding((ConstraintLayout) view, appToolbar, backButton,
                                            descriptionTextView, nextButton, progressBar, viewPager);
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the toolbar exists but the back button does not, missingId is still
            // R.id.backButton, and the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingFactory() {
            super(1, ToolbarPagerBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/norvinia/onboarding/databinding/FragmentOnboardingBinding;", 0);
        }
    }
}

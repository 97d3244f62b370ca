/*
 * Fragment for the search screen. It obtains a SearchViewModel through ViewModelLazy, binds its
 * layout with SearchBindingInflater and, in onViewCreated, starts the view model. It then connects
 * four view-model states to the toolbar, text field, keywords view and progress bar, and a root
 * click listener drops the keyboard. Finally it calls hideProgress on its logger, which must be
 * assigned before the view is created.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.interest.impl.ItemActionsView;
import app.ui.binding2.ActivityLayoutBinding;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SearchFragment extends BaseFragment {

    public static final KProperty[] delegatedProperties;
    /**
     * Mutable and not set by any code in this class; it must be assigned before onViewCreated, or
     * that method throws.
     */
    public ItemActionsView logger;
    public final FragmentViewBindingDelegate binding;
    public final ViewModelLazy viewModelLazy;
    public static final SearchCompanion companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchFragment.class, "binding",
                "getBinding()Lcom/norvinia/search/databinding/FragmentSearchBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        companion = new SearchCompanion(null);
    }

    public SearchFragment() {
        super(R.layout.fragment_search);
        SearchFragment fragment = this;
        SearchFragmentOwner ownerProducer = new SearchFragmentOwner(fragment);
        SearchViewModelFactoryProvider factoryProducer = new SearchViewModelFactoryProvider(fragment);
        // Both lambdas capture this fragment: one returns the fragment and the other returns its
        // default view model factory, and ViewModelLazy receives them together with the
        // SearchViewModel class.
        this.viewModelLazy = new ViewModelLazy(ownerProducer, factoryProducer, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
        // The delegate uses SearchBindingInflater to turn the fragment's root view into an
        // ActivityLayoutBinding.
        this.binding = ViewExtensionsKt.viewBinding(this, SearchBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SearchViewModel viewModel = this.getViewModel();
        // Launches the view model's start-up block
        viewModel.refresh();
        // Reads the binding through the delegate, so the view must already exist, as it does
        // inside onViewCreated.
        ActivityLayoutBinding binding = (ActivityLayoutBinding) this.binding.getValue(this, delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // A tap on the root hides the keyboard and clears the text field's focus.
        binding.root.setOnClickListener(new SearchClickListener(this, binding));
        binding = (ActivityLayoutBinding) this.binding.getValue(this, delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().toolbarState, new SearchToolbarSetupFunction(binding.toolbar));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().textFieldState, new TextFieldRenderFunction(binding.textField));
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().keywordsState, new KeywordsSetupFunction(binding.keywordsView));
        // focusState drives the progress bar: true shows it and false removes it from the layout.
        ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().focusState, new SearchProgressVisibilityHandler(binding));
        ItemActionsView logger = this.logger;
        if (logger == null) {
            // Throws when logger was never assigned; the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        } else {
            logger.hideProgress();
        }
    }

    public final SearchViewModel getViewModel() {
        // Casts the value held by viewModelLazy to the concrete view model type.
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    public static final class SearchCompanion {
        public SearchCompanion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Shows the profile screen as a list. The view model is created lazily, using the fragment itself
 * and its default view model factory. The view binding comes from BindingInflater through a
 * delegate keyed by the single binding property. In onViewCreated it wires a vertical recycler
 * view, a click listener and two spacing decorations. It then observes dialogs, toolbar state and
 * sections from the view model. The enter transition stays postponed until ProfileListObserver
 * receives the first section list and resumes it.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.extensions.FragmentViewBindingDelegate;
import com.norvinia.mobile.R;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.playback.ItemSpacing;
import app.playback.SingleLiveEvent;
import app.playback.SpaceItemDecoration;
import app.interest.impl.ItemActionsView;
import app.core.profile.databinding.FragmentProfileBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.TitleItemPredicate;

public final class ProfileFragment extends BaseFragment {
    /**
     * Its constructor ignores its marker argument and it declares no members.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Shared with ProfileListObserver, which pushes each new section list into it.
     */
    public final com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder> adapter;
    public final ViewModelLazy viewModelLazy;
    /**
     * The single property descriptor at index 0 is passed to the binding delegate each time the
     * binding is read.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ProfileFragment.class, "binding", "getBinding()Lcom/norvinia/profile/databinding/FragmentProfileBinding;", 0))};
    public final FragmentViewBindingDelegate bindingDelegate;
    public ItemActionsView logger;

    public ProfileFragment() {
        super(R.layout.fragment_profile);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // Nothing is created yet: the view model is created on the first getViewModel call, from
        // the fragment's default factory.
        viewModelLazy = new ViewModelLazy<>(fragmentProvider, viewModelFactoryProvider, Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
        // The delegate binds the view with BindingInflater.INSTANCE, which throws if the toolbar
        // or recycler view is missing.
        bindingDelegate = app.ui.ViewExtensionsKt.viewBinding(this, BindingInflater.INSTANCE);
        adapter = new com.xwray.groupie.GroupAdapter<>();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // postpones the enter transition until the items are shown
        this.postponeEnterTransition();
        // Reading the binding through the delegate requires the view to exist, so this has to
        // happen in or after onViewCreated.
        final FragmentProfileBinding binding = (FragmentProfileBinding) this.bindingDelegate.getValue(this, ProfileFragment.bindingProperties[0]);
        this.adapter.setOnItemClickListener(new ItemClickListener(this));
        final RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        recyclerView.setAdapter(this.adapter);
        // Title items get the title divider height and other items the item divider height; each
        // predicate picks which items its spacing applies to.
        recyclerView.addItemDecoration(new SpaceItemDecoration(new ItemSpacing.Res(R.dimen.ProfileRecyclerView_titleDividerHeight), 0, false, TitleItemPredicate.target, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(new ItemSpacing.Res(R.dimen.ProfileRecyclerView_itemDividerHeight), 0, false, TitleItemPredicate.target2, 6));
        final FragmentProfileBinding binding2 = (FragmentProfileBinding) this.bindingDelegate.getValue(this, ProfileFragment.bindingProperties[0]);
        // Dialogs go to the activity, toolbar state goes to the toolbar's setUp, and section lists
        // go to the adapter, all observed with this fragment as the owner.
        final SingleLiveEvent dialogEvents = this.getViewModel().getDialogEvents();
        final FragmentActivity activity = this.requireActivity();
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, dialogEvents, new ShowDialogFunction(activity));
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().getToolbarState(), new SetUpToolbarFunction(binding2.appToolbar));
        app.ui.ViewExtensionsKt.observeNotNullFragment(this, this.getViewModel().getSectionsState(), new ProfileListObserver(this));
        this.logger.showRetry();
    }

    /**
     * The cast relies on ViewModelLazy having been built for ProfileViewModel in the constructor.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}

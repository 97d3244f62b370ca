/*
 * Pager adapter that supplies three page views in a fixed order: a framed vertical keyword list, a
 * two-column interest grid and an AddKeywordsView. All three views and their two RecyclerView
 * adapters are built in the constructor and live as long as the adapter, so the fragment can
 * submit lists and apply padding to them directly, whether or not a page is on screen. The page
 * list itself is built on first use, so getCount, instantiateItem and the fragment all see the
 * same three instances. Each page view is also its own pager key, which is why isViewFromObject
 * compares the view with the key.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;

import app.chips.KeywordsAdapter;
import app.playback.ItemSpacing;
import app.playback.GridSpacingDecoration;
import app.playback.ItemSpacingDecoration;
import app.interests.keywords.AddKeywordsView;
import app.interests.keywords.InterestsAdapter;

import com.norvinia.mobile.R;

import java.util.List;

public final class OnboardingPagerAdapter extends PagerAdapter {
    /**
     * Lazy because the list reads layout, recyclerView and addKeywordsView; it must not be built
     * before the constructor assigns them, and this initializer runs before the constructor body.
     */
    public final kotlin.Lazy pages$delegate = kotlin.LazyKt.lazy(new PagesProvider());
    public final KeywordsAdapter keywordsAdapter = new KeywordsAdapter();
    public final InterestsAdapter chipsAdapter = new InterestsAdapter();
    /**
     * The first page: a FrameLayout that wraps the keyword list.
     */
    public final View layout;
    /**
     * The second page, the interest grid; the keyword list inside layout is a separate
     * RecyclerView.
     */
    public final RecyclerView recyclerView;
    public final AddKeywordsView addKeywordsView;

    public OnboardingPagerAdapter(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout frameLayout = new FrameLayout(context);
        // The frame shows the divider color above the list, in the strip left by the top padding
        // of one divider height.
        frameLayout.setBackgroundResource(R.color.SettingsRecyclerView_dividerColor);
        frameLayout.setPadding(0, (int) context.getResources().getDimension(R.dimen.SettingsRecyclerView_dividerHeight), 0, 0);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.color.colorPrimary);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(this.keywordsAdapter);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations can only be turned off on a SimpleItemAnimator; any other animator, or
        // none, is left as it is.
        if (!(itemAnimator instanceof SimpleItemAnimator)) {
            itemAnimator = null;
        }
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        if (simpleItemAnimator != null) {
            // With change animations off, an updated item is redrawn in place instead of
            // cross-faded.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new ItemSpacingDecoration(new ItemSpacing.Res(R.dimen.SettingsRecyclerView_dividerHeight), 1, false, false, R.color.SettingsRecyclerView_dividerColor));
        frameLayout.addView(recyclerView);
        this.layout = frameLayout;
        RecyclerView recyclerView2 = new RecyclerView(context);
        // Two columns, so interests are laid out in pairs.
        recyclerView2.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView2.setAdapter(this.chipsAdapter);
        RecyclerView.ItemAnimator itemAnimator2 = recyclerView2.getItemAnimator();
        if (!(itemAnimator2 instanceof SimpleItemAnimator)) {
            itemAnimator2 = null;
        }
        SimpleItemAnimator simpleItemAnimator2 = (SimpleItemAnimator) itemAnimator2;
        // The grid's change animations are turned off in the same way as the keyword list's.
        if (simpleItemAnimator2 != null) {
            simpleItemAnimator2.setSupportsChangeAnimations(false);
        }
        recyclerView2.addItemDecoration(new GridSpacingDecoration(new ItemSpacing.Res(R.dimen.margin), new ItemSpacing.Res(R.dimen.margin), true, null, 8));
        this.recyclerView = recyclerView2;
        // The third page, rendered later from searchState by the fragment.
        this.addKeywordsView = new AddKeywordsView(context, null, 0, null, 14);
    }

    /**
     * Keeps the view's left, top and right padding and replaces only the bottom, so the frame's
     * top divider strip survives.
     */
    public final void setBottomPadding(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    @Override
    public int getCount() {
        // Always 3, the size of the fixed page list.
        return ((List) this.pages$delegate.getValue()).size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        // position must be 0, 1 or 2; any other value makes List.get throw
        // IndexOutOfBoundsException.
        Object obj = ((List) this.pages$delegate.getValue()).get(position);
        // Each page view can have only one parent, so a page must not be added again while it is
        // still attached.
        viewGroup.addView((View) obj);
        return obj;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // Works because instantiateItem returns the page view itself as the key.
        return kotlin.jvm.internal.Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
    }

    /**
     * Inner, not static, because it reads the enclosing adapter's page views.
     */
    public final class PagesProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public PagesProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            // The array order sets the page indexes: 0 is the keyword frame, 1 the grid and 2 the
            // add-keywords view.
            View[] views = new View[3];
            OnboardingPagerAdapter adapter = OnboardingPagerAdapter.this;
            views[0] = adapter.layout;
            views[1] = adapter.recyclerView;
            views[2] = adapter.addKeywordsView;
            return kotlin.collections.CollectionsKt.listOf(views);
        }
    }
}

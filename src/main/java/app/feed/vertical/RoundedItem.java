/*
 * Feed cell that shows a playable item's image as a square sized from the screen width, with its
 * title beneath. The constructor derives nothing; bind computes the square's side from widthRatio
 * each time, registers a pre-draw listener, fills and shows or hides the title, and loads the
 * image. initializeViewBinding resolves the two child views. Every FeedItem accessor except getId
 * reads a field of the held DefaultPlayableItem, and equals and hashCode use the four constructor
 * arguments.
 */
package app.feed.vertical;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvinia.mobile.R;

import java.util.Objects;

import app.analytics.event.Playlist;
import app.analytics.event.Size;
import app.analytics.event.VerticalGradient;
import app.dialog.DialogUtilsKt;
import app.dialog.model.ImageSource;
import app.playback.DefaultPlayableItem;
import app.feed.FeedItem;
import image.ImageLoader;
import app.home.binding.ItemRoundedBinding;

public final class RoundedItem extends com.xwray.groupie.viewbinding.BindableItem implements FeedItem {

    /**
     * The accessors here return defaultPlayableItem fields unchanged, so each requires it to be
     * non-null.
     */
    @Override
    public final Playlist.Request getSource() {
        return defaultPlayableItem.playlistRequest;
    }

    @Override
    public final String getSubtitle() {
        return defaultPlayableItem.sectionTitle;
    }

    @Override
    public final ImageSource getPlayerConfig() {
        return defaultPlayableItem.imageUrl;
    }

    @Override
    public final int getMaxLength() {
        return defaultPlayableItem.sectionIndex;
    }

    @Override
    public final String getDescription() {
        return defaultPlayableItem.playlistId;
    }

    @Override
    public final long getId() {
        return id;
    }

    /**
     * defaultPlayableItem.text must be non-null because its length decides visibility: empty text
     * hides the title with View.GONE (8), and any other text makes it View.VISIBLE (0).
     */
    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        ItemRoundedBinding itemRoundedBinding = (ItemRoundedBinding) viewBinding;
        TextView textView = itemRoundedBinding.textView;
        textView.setText(defaultPlayableItem.text);
        TextView textView2 = itemRoundedBinding.textView;
        boolean hasText = true;
        if (defaultPlayableItem.text.length() <= 0) {
            hasText = false;
        }
        textView2.setVisibility(hasText ? 0 : 8);
        Double ratio = this.widthRatio;
        // screenWidth holds the scaled side, not the raw width: screen width times widthRatio, or
        // times 1.0 when it is null. A 1080-pixel screen with ratio 0.4 gives (int)432.0 = 432.
        int screenWidth = (int) (((double) DialogUtilsKt.getScreenWidth()) * (ratio != null ? ratio.doubleValue() : 1.0d));
        LinearLayout linearLayout = itemRoundedBinding.rootView;
        ViewTreeObserver viewTreeObserver = linearLayout.getViewTreeObserver();
        // The listener receives the root layout, its observer and this item, and a new one is
        // added on each bind.
        viewTreeObserver.addOnPreDrawListener(new WidthMatchPreDrawListener(linearLayout, viewTreeObserver, this));
        ImageLoader imageLoader = ImageLoader.instance;
        LinearLayout linearLayout2 = itemRoundedBinding.rootView;
        Context context = linearLayout2.getContext();
        ImageSource imageSource = defaultPlayableItem.imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.image_placeholder);
        AppCompatImageView appCompatImageView = itemRoundedBinding.imageView;
        // The request's width and height are both the scaled side, so the image is asked for as a
        // square.
        ImageLoader.loadImage(imageLoader, context, imageSource, null, placeholder, appCompatImageView, new Size(screenWidth, screenWidth), true, 4);
    }

    /**
     * Finds imageView and then textView, keeping missingId on the current lookup so the exception
     * names the first absent view. The root is cast to LinearLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        int missingId = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
        if (appCompatImageView != null) {
            missingId = R.id.textView;
            TextView textView = (TextView) view.findViewById(R.id.textView);
            if (textView != null) {
                ItemRoundedBinding itemRoundedBinding = new ItemRoundedBinding((LinearLayout) view, appCompatImageView, textView);
                return itemRoundedBinding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Compares id, widthRatio, showInCarousel and the playable item; this class has no derived
     * fields to leave out.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedItem)) {
            return false;
        }
        RoundedItem roundedItem = (RoundedItem) obj;
        return this.id == roundedItem.id && Objects.equals(this.widthRatio, roundedItem.widthRatio) && this.showInCarousel == roundedItem.showInCarousel && Objects.equals(this.defaultPlayableItem, roundedItem.defaultPlayableItem);
    }

    @Override
    public int getLayout() {
        return R.layout.item_rounded;
    }

    /**
     * One span for any spanCount.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    /**
     * Hashes the fields equals uses, in the same order, through a chain with multiplier 31. Null
     * counts as 0, and showInCarousel as 1 or 0.
     */
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        Double ratio = this.widthRatio;
        int itemHash = 0;
        int withWidthRatio = (hashCode + (ratio != null ? ratio.hashCode() : 0)) * 31;
        int carouselHash = this.showInCarousel ? 1 : 0;
        int withShowInCarousel = (withWidthRatio + carouselHash) * 31;
        DefaultPlayableItem playableItem = this.defaultPlayableItem;
        if (playableItem != null) {
            itemHash = playableItem.hashCode();
        }
        return withShowInCarousel + itemHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RoundedItem(id=");
        builder.append(this.id);
        builder.append(", widthRatio=");
        builder.append(this.widthRatio);
        builder.append(", showInCarousel=");
        builder.append(this.showInCarousel);
        builder.append(", defaultPlayableItem=");
        builder.append(this.defaultPlayableItem);
        builder.append(")");
        return builder.toString();
    }

    public final long id;

    public final Double widthRatio;

    public final boolean showInCarousel;

    public final DefaultPlayableItem defaultPlayableItem;

    @Override
    public final String getPrimaryLabel() {
        return defaultPlayableItem.text;
    }

    @Override
    public final String getSecondaryLabel() {
        return defaultPlayableItem.shareUrl;
    }

    @Override
    public final int getIconResId() {
        return defaultPlayableItem.playlistIndex;
    }

    @Override
    public final VerticalGradient getPlaybackState() {
        return defaultPlayableItem.verticalGradient;
    }

    /**
     * Only stores its arguments; sizes are worked out in bind from the screen width at that time.
     */
    public RoundedItem(long id, Double widthRatio, boolean showInCarousel, DefaultPlayableItem defaultPlayableItem) {
        this.id = id;
        this.widthRatio = widthRatio;
        this.showInCarousel = showInCarousel;
        this.defaultPlayableItem = defaultPlayableItem;
    }
}

/*
 * Feed cell that shows a playable item's image at a size fixed from the screen width, with a
 * gradient overlay, an overlaid title and an optional themed caption below. The constructor turns
 * the optional width and height ratios into pixel sizes once. createViewHolder and bind both apply
 * those sizes as minimums, and bind also uses them as the image request size.
 * initializeViewBinding resolves the layout's four child views, and bind fills them from this item
 * and its DefaultPlayableItem. Every FeedItem accessor except getId reads a field of that playable
 * item, and equals and hashCode compare the constructor arguments only.
 */
package app.feed.vertical;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvinia.mobile.R;

import java.util.Objects;

import app.analytics.event.Alignment;
import app.analytics.event.Playlist;
import app.analytics.event.Size;
import app.analytics.event.VerticalGradient;
import app.dialog.DialogUtilsKt;
import app.dialog.GradientUtilsKt;
import app.dialog.model.ImageSource;
import app.playback.DefaultPlayableItem;
import app.feed.FeedItem;
import image.ImageLoader;
import app.home.HomeHelpersKt;
import app.home.binding.ItemHorizontalBinding;

public final class HorizontalItem extends com.xwray.groupie.viewbinding.BindableItem implements FeedItem {

    /**
     * Optional; when null, bind leaves the caption's text alignment as it is.
     */
    public final Alignment bottomTextAlignment;

    /**
     * Caption shown below the image; null or empty hides the caption and lets the overlaid title
     * show instead.
     */
    public final String bottomText;

    /**
     * Handed to the theme-color helper for the caption in bind.
     */
    public final Theme theme;

    /**
     * The FeedItem accessors here return a defaultPlayableItem field unchanged, so each needs it
     * to be non-null; for example getMaxLength yields its sectionIndex and getDescription its
     * playlistId.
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
     * Views may be reused, so visibility, both texts and the gradient background are written on
     * every call, whichever branch applies.
     */
    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        Context context = ((ItemHorizontalBinding) viewBinding).rootView.getContext();
        LinearLayout linearLayout = ((ItemHorizontalBinding) viewBinding).rootView;
        // The minimum size uses the pixel values computed once in the constructor.
        linearLayout.setMinimumWidth(this.width);
        linearLayout.setMinimumHeight(this.height);
        ViewTreeObserver viewTreeObserver = linearLayout.getViewTreeObserver();
        // Registered with the root layout, its observer and this item, so it runs just before the
        // next draw.
        viewTreeObserver.addOnPreDrawListener(new WidthWrapPreDrawListener(linearLayout, viewTreeObserver, this));
        VerticalGradient verticalGradient = defaultPlayableItem.verticalGradient;
        float dimension = context.getResources().getDimension(R.dimen.corner_radius_small);
        FrameLayout frameLayout = ((ItemHorizontalBinding) viewBinding).gradientView;
        // A null gradient clears the background, so a reused view drops the previous item's
        // gradient; otherwise the gradient is drawn with the small corner radius.
        frameLayout.setBackground(verticalGradient != null ? GradientUtilsKt.toBottomFocusedGradient(verticalGradient, context, dimension) : null);
        String text = this.bottomText;
        boolean hasBottomText = false;
        // The text over the gradient is only filled in when there is no bottom text
        if (text == null || text.length() == 0) {
            TextView textView = ((ItemHorizontalBinding) viewBinding).textView;
            textView.setText(defaultPlayableItem.text);
        } else {
            ((ItemHorizontalBinding) viewBinding).textView.setText(null);
        }
        // The caption view is handled the same way whether or not the title was cleared above.
        TextView textView2 = ((ItemHorizontalBinding) viewBinding).bottomTextView;
        String text2 = this.bottomText;
        if (!(text2 == null || text2.length() == 0)) {
            hasBottomText = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE: a non-empty caption shows, and otherwise the
        // caption takes no space.
        textView2.setVisibility(hasBottomText ? 0 : 8);
        textView2.setText(this.bottomText);
        Alignment alignment = this.bottomTextAlignment;
        if (alignment != null) {
            textView2.setTextAlignment(HomeHelpersKt.toIntValue(alignment));
        }
        HomeHelpersKt.setThemeColor(textView2, this.theme);
        ImageLoader imageLoader = ImageLoader.instance;
        ImageSource imageSource = defaultPlayableItem.imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.image_placeholder);
        AppCompatImageView appCompatImageView = ((ItemHorizontalBinding) viewBinding).imageView;
        // The image is requested at the constructor-derived width and height, with the placeholder
        // drawable shown until it arrives.
        ImageLoader.loadImage(imageLoader, context, imageSource, null, placeholder, appCompatImageView, new Size(this.width, this.height), false, 68);
    }

    /**
     * Applies the same minimum size to the item view when the holder is created, before any bind.
     */
    @Override
    public com.xwray.groupie.viewbinding.GroupieViewHolder<ItemHorizontalBinding> createViewHolder(View itemView) {
        androidx.viewbinding.ViewBinding binding = initializeViewBinding(itemView);
        com.xwray.groupie.viewbinding.GroupieViewHolder viewHolder = new com.xwray.groupie.viewbinding.GroupieViewHolder<>(binding);
        itemView.setMinimumWidth(this.width);
        itemView.setMinimumHeight(this.height);
        return viewHolder;
    }

    /**
     * Looks up the four children in a fixed order, and missingId always holds the ID of the lookup
     * in progress, so the exception names the first view the layout lacks. The root must be a
     * LinearLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        int missingId = R.id.bottomTextView;
        TextView textView = (TextView) view.findViewById(R.id.bottomTextView);
        if (textView != null) {
            missingId = R.id.gradientView;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.gradientView);
            if (frameLayout != null) {
                missingId = R.id.imageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
                if (appCompatImageView != null) {
                    missingId = R.id.textView;
                    TextView textView2 = (TextView) view.findViewById(R.id.textView);
                    if (textView2 != null) {
                        ItemHorizontalBinding itemHorizontalBinding = new ItemHorizontalBinding((LinearLayout) view, textView, frameLayout, appCompatImageView, textView2);
                        return itemHorizontalBinding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Compares the eight constructor arguments; width and height are left out because they follow
     * from the ratios and the screen width.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalItem)) {
            return false;
        }
        HorizontalItem horizontalItem = (HorizontalItem) obj;
        return this.id == horizontalItem.id && Objects.equals(this.widthRatio, horizontalItem.widthRatio) && Objects.equals(this.heightRatio, horizontalItem.heightRatio) && this.showInCarousel == horizontalItem.showInCarousel && Objects.equals(this.bottomText, horizontalItem.bottomText) && Objects.equals(this.bottomTextAlignment, horizontalItem.bottomTextAlignment) && Objects.equals(this.theme, horizontalItem.theme) && Objects.equals(this.defaultPlayableItem, horizontalItem.defaultPlayableItem);
    }

    @Override
    public int getLayout() {
        return R.layout.item_horizontal;
    }

    /**
     * Always one span, whatever spanCount is.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    /**
     * Folds the fields equals compares into a chain with multiplier 31. Each null counts as 0 and
     * showInCarousel as 1 or 0, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        Double width = this.widthRatio;
        int itemHash = 0;
        int withWidthRatio = (hashCode + (width != null ? width.hashCode() : 0)) * 31;
        Double height = this.heightRatio;
        int withHeightRatio = (withWidthRatio + (height != null ? height.hashCode() : 0)) * 31;
        int carouselHash = this.showInCarousel ? 1 : 0;
        int withShowInCarousel = (withHeightRatio + carouselHash) * 31;
        String text = this.bottomText;
        int withBottomText = (withShowInCarousel + (text != null ? text.hashCode() : 0)) * 31;
        Alignment alignment = this.bottomTextAlignment;
        int withAlignment = (withBottomText + (alignment != null ? alignment.hashCode() : 0)) * 31;
        Theme itemTheme = this.theme;
        int withTheme = (withAlignment + (itemTheme != null ? itemTheme.hashCode() : 0)) * 31;
        DefaultPlayableItem playableItem = this.defaultPlayableItem;
        if (playableItem != null) {
            itemHash = playableItem.hashCode();
        }
        return withTheme + itemHash;
    }

    /**
     * Lists the constructor arguments, not the derived pixel sizes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HorizontalItem(id=");
        builder.append(this.id);
        builder.append(", widthRatio=");
        builder.append(this.widthRatio);
        builder.append(", heightRatio=");
        builder.append(this.heightRatio);
        builder.append(", showInCarousel=");
        builder.append(this.showInCarousel);
        builder.append(", bottomText=");
        builder.append(this.bottomText);
        builder.append(", bottomTextAlignment=");
        builder.append(this.bottomTextAlignment);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", defaultPlayableItem=");
        builder.append(this.defaultPlayableItem);
        builder.append(")");
        return builder.toString();
    }

    public final long id;

    public final Double widthRatio;

    public final Double heightRatio;

    /**
     * Pixel width: screen width times widthRatio, or the full screen width when widthRatio is
     * null.
     */
    public final int width;

    /**
     * Pixel height: screen width, not screen height, times heightRatio, which defaults to 0.3.
     */
    public final int height;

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
     * Both sizes scale the screen width and truncate toward zero. On a 1080-pixel screen with null
     * ratios, height is (int)(0.3 * 1080) = 324 and width is 1080; a widthRatio of 0.45 gives
     * (int)486.0 = 486.
     */
    public HorizontalItem(long id, Double widthRatio, Double heightRatio, boolean showInCarousel, String bottomText, Alignment bottomTextAlignment, Theme theme, DefaultPlayableItem defaultPlayableItem) {
        this.id = id;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.showInCarousel = showInCarousel;
        this.bottomText = bottomText;
        this.bottomTextAlignment = bottomTextAlignment;
        this.theme = theme;
        this.defaultPlayableItem = defaultPlayableItem;
        double heightFactor = 0.3d;
        if (heightRatio != null) {
            heightFactor = heightRatio.doubleValue();
        }
        height = (int) (heightFactor * ((double) DialogUtilsKt.getScreenWidth()));
        double widthFactor = widthRatio != null ? widthRatio.doubleValue() : 1.0d;
        width = (int) (((double) DialogUtilsKt.getScreenWidth()) * widthFactor);
    }
}

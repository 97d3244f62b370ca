/*
 * Feed cell that shows a full-width image with an optional icon, a title and an optional themed
 * caption, all taken from this item and its DefaultPlayableItem. On each call, bind writes every
 * view's visibility and text and loads the image at screen width, with a height scaled by
 * heightRatio. initializeViewBinding resolves the layout's four child views. Every FeedItem
 * accessor except getId reads a field of the playable item, and equals and hashCode use the seven
 * constructor arguments.
 */
package app.feed.vertical;

import android.content.Context;
import android.view.View;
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
import app.dialog.model.ImageSource;
import app.playback.DefaultPlayableItem;
import app.feed.FeedItem;
import image.ImageLoader;
import app.home.HomeHelpersKt;
import app.home.binding.ItemSingleBinding;

public final class SingleItem extends com.xwray.groupie.viewbinding.BindableItem implements FeedItem {

    /**
     * Optional; applied to the caption only when non-null.
     */
    public final Alignment bottomTextAlignment;

    /**
     * Caption under the image; null or empty hides it.
     */
    public final String bottomText;

    /**
     * Handed to the theme-color helper for the caption.
     */
    public final Theme theme;

    /**
     * Each accessor here returns a defaultPlayableItem field unchanged, so that item must be
     * non-null; getMaxLength, for instance, returns its sectionIndex.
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
     * defaultPlayableItem.text must be non-null because its length is read; empty text hides the
     * title with View.GONE (8).
     */
    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        ItemSingleBinding itemSingleBinding = (ItemSingleBinding) viewBinding;
        TextView textView = itemSingleBinding.textTextView;
        textView.setText(defaultPlayableItem.text);
        TextView textView2 = itemSingleBinding.textTextView;
        boolean hasText = true;
        if (defaultPlayableItem.text.length() <= 0) {
            hasText = false;
        }
        textView2.setVisibility(hasText ? 0 : 8);
        AppCompatImageView appCompatImageView = itemSingleBinding.iconImageView;
        Boolean showIcon = this.isIcon;
        // A null isIcon counts as true, so the icon shows unless isIcon is explicitly false.
        appCompatImageView.setVisibility((showIcon != null ? showIcon.booleanValue() : true) ? 0 : 8);
        TextView textView3 = itemSingleBinding.bottomTextView;
        String text = this.bottomText;
        // The inner test yields 1 for a non-empty caption and 0 otherwise; 1 then maps to
        // View.VISIBLE (0) and 0 to View.GONE (8), so null and empty both hide the caption.
        textView3.setVisibility((!(text == null || text.length() == 0) ? 1 : 0) != 0 ? 0 : 8);
        textView3.setText(this.bottomText);
        Alignment alignment = this.bottomTextAlignment;
        if (alignment != null) {
            textView3.setTextAlignment(HomeHelpersKt.toIntValue(alignment));
        }
        // The caption color comes from the helper for this theme.
        HomeHelpersKt.setThemeColor(textView3, this.theme);
        int screenWidth = DialogUtilsKt.getScreenWidth();
        Double ratio = this.heightRatio;
        // The height scales the screen width by heightRatio, or by 0.53 when it is null. A
        // 1080-pixel screen gives (int)(0.53 * 1080) = (int)572.4 = 572.
        int imageHeight = (int) ((ratio != null ? ratio.doubleValue() : 0.53d) * ((double) screenWidth));
        ImageLoader imageLoader = ImageLoader.instance;
        LinearLayout linearLayout = itemSingleBinding.rootView;
        Context context = linearLayout.getContext();
        ImageSource imageSource = defaultPlayableItem.imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.image_placeholder);
        AppCompatImageView appCompatImageView2 = itemSingleBinding.imageView;
        // Requested at full screen width by that height, with the placeholder drawable in the
        // meantime.
        ImageLoader.loadImage(imageLoader, context, imageSource, null, placeholder, appCompatImageView2, new Size(screenWidth, imageHeight), false, 68);
    }

    /**
     * Finds bottomTextView, iconImageView, imageView and textTextView in that order. missingId
     * tracks the current lookup so the exception names the first view the layout lacks, and the
     * root must be a LinearLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        int missingId = R.id.bottomTextView;
        TextView textView = (TextView) view.findViewById(R.id.bottomTextView);
        if (textView != null) {
            missingId = R.id.iconImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iconImageView);
            if (appCompatImageView != null) {
                missingId = R.id.imageView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.imageView);
                if (appCompatImageView2 != null) {
                    missingId = R.id.textTextView;
                    TextView textView2 = (TextView) view.findViewById(R.id.textTextView);
                    if (textView2 != null) {
                        ItemSingleBinding itemSingleBinding = new ItemSingleBinding((LinearLayout) view, textView, appCompatImageView, appCompatImageView2, textView2);
                        return itemSingleBinding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Compares all seven constructor arguments.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleItem)) {
            return false;
        }
        SingleItem singleItem = (SingleItem) obj;
        return this.id == singleItem.id && Objects.equals(this.heightRatio, singleItem.heightRatio) && Objects.equals(this.isIcon, singleItem.isIcon) && Objects.equals(this.bottomText, singleItem.bottomText) && Objects.equals(this.theme, singleItem.theme) && Objects.equals(this.bottomTextAlignment, singleItem.bottomTextAlignment) && Objects.equals(this.defaultPlayableItem, singleItem.defaultPlayableItem);
    }

    @Override
    public int getLayout() {
        return R.layout.item_single;
    }

    /**
     * Chains the fields equals compares with multiplier 31, in constructor order. Nulls count as
     * 0, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        Double ratio = this.heightRatio;
        int itemHash = 0;
        int withHeightRatio = (hashCode + (ratio != null ? ratio.hashCode() : 0)) * 31;
        Boolean showIcon = this.isIcon;
        int withIsIcon = (withHeightRatio + (showIcon != null ? showIcon.hashCode() : 0)) * 31;
        String text = this.bottomText;
        int withBottomText = (withIsIcon + (text != null ? text.hashCode() : 0)) * 31;
        Theme itemTheme = this.theme;
        int withTheme = (withBottomText + (itemTheme != null ? itemTheme.hashCode() : 0)) * 31;
        Alignment alignment = this.bottomTextAlignment;
        int withAlignment = (withTheme + (alignment != null ? alignment.hashCode() : 0)) * 31;
        DefaultPlayableItem playableItem = this.defaultPlayableItem;
        if (playableItem != null) {
            itemHash = playableItem.hashCode();
        }
        return withAlignment + itemHash;
    }

    /**
     * Lists the constructor arguments in constructor order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SingleItem(id=");
        builder.append(this.id);
        builder.append(", heightRatio=");
        builder.append(this.heightRatio);
        builder.append(", isIcon=");
        builder.append(this.isIcon);
        builder.append(", bottomText=");
        builder.append(this.bottomText);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", bottomTextAlignment=");
        builder.append(this.bottomTextAlignment);
        builder.append(", defaultPlayableItem=");
        builder.append(this.defaultPlayableItem);
        builder.append(")");
        return builder.toString();
    }

    public final long id;

    public final Double heightRatio;

    /**
     * Three states: null and TRUE both show the icon, and only FALSE hides it.
     */
    public final Boolean isIcon;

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
     * Only stores its arguments; the image height is derived in bind from the screen width at that
     * time.
     */
    public SingleItem(long id, Double heightRatio, Boolean isIcon, String bottomText, Theme theme, Alignment bottomTextAlignment, DefaultPlayableItem defaultPlayableItem) {
        this.id = id;
        this.heightRatio = heightRatio;
        this.isIcon = isIcon;
        this.bottomText = bottomText;
        this.theme = theme;
        this.bottomTextAlignment = bottomTextAlignment;
        this.defaultPlayableItem = defaultPlayableItem;
    }
}

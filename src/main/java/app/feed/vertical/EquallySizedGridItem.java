/*
 * A grid cell for the vertical feed that shows one DefaultPlayableItem as an image above a
 * caption, and it always takes one column of span. Groupie calls initializeViewBinding once per
 * inflated R.layout.item_grid view to build a GridItemBinding. It then calls bind on that binding
 * to set the caption, tint it with the theme and start the image load. The FeedItem accessors pass
 * fields of the wrapped playable item straight through. equals and hashCode cover id, theme and
 * that item together.
 */
package app.feed.vertical;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.norvinia.mobile.R;

import app.analytics.event.Playlist;
import app.analytics.event.Size;
import app.dialog.DialogUtilsKt;
import app.dialog.model.ImageSource;
import app.playback.DefaultPlayableItem;
import app.playback.VoiceSettings;
import image.ImageLoader;
import app.home.HomeHelpersKt;
import app.home.binding.GridItemBinding;

public final class EquallySizedGridItem extends com.xwray.groupie.viewbinding.BindableItem implements app.feed.FeedItem {
    public final DefaultPlayableItem defaultPlayableItem;
    public final long id;
    public final Theme theme;

    public EquallySizedGridItem(long id, Theme theme, DefaultPlayableItem defaultPlayableItem) {
        // Only defaultPlayableItem is checked for null. theme may be null, and id may be any long.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultPlayableItem, "defaultPlayableItem");
        this.id = id;
        this.theme = theme;
        this.defaultPlayableItem = defaultPlayableItem;
    }

    public boolean equals(Object obj) {
        // An object of another type, or null, is turned into null, so the single null check below
        // returns false for it.
        if (!(obj instanceof EquallySizedGridItem)) {
            obj = null;
        }
        EquallySizedGridItem equallySizedGridItem = (EquallySizedGridItem) obj;
        return equallySizedGridItem != null && this.id == equallySizedGridItem.id && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, equallySizedGridItem.theme) && kotlin.jvm.internal.Intrinsics.areEqual(this.defaultPlayableItem, equallySizedGridItem.defaultPlayableItem);
    }

    /**
     * Each FeedItem accessor below reads one field of defaultPlayableItem as it stands at call
     * time. None of them keeps a copy or has state of its own.
     */
    @Override
    public String getPrimaryLabel() {
        return this.defaultPlayableItem.text;
    }

    @Override
    public String getDescription() {
        return this.defaultPlayableItem.playlistId;
    }

    @Override
    public int getIconResId() {
        return this.defaultPlayableItem.playlistIndex;
    }

    @Override
    public app.analytics.event.VerticalGradient getPlaybackState() {
        return this.defaultPlayableItem.verticalGradient;
    }

    @Override
    public Playlist.Request getSource() {
        return this.defaultPlayableItem.playlistRequest;
    }

    @Override
    public String getSubtitle() {
        return this.defaultPlayableItem.sectionTitle;
    }

    @Override
    public ImageSource getPlayerConfig() {
        return this.defaultPlayableItem.imageUrl;
    }

    @Override
    public int getMaxLength() {
        return this.defaultPlayableItem.sectionIndex;
    }

    @Override
    public String getSecondaryLabel() {
        return this.defaultPlayableItem.shareUrl;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by XORing its high and low halves. For id 5 that gives
        // 5, times 31 is 155; with a null theme the result is (155 + 0) * 31 = 4805, plus the
        // playable item's hash.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        Theme theme = this.theme;
        int hashCode = (i + (theme != null ? theme.hashCode() : 0)) * 31;
        DefaultPlayableItem defaultPlayableItem = this.defaultPlayableItem;
        return hashCode + (defaultPlayableItem != null ? defaultPlayableItem.hashCode() : 0);
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public int getLayout() {
        return R.layout.item_grid;
    }

    @Override
    public int getSpanSize(int i, int i2) {
        // Each cell claims exactly one span whatever the span count or position, so a grid of N
        // spans holds N cells per row.
        return 1;
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewProvider, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewProvider, "viewBinding");
        ((GridItemBinding) viewProvider).textView.setText(this.defaultPlayableItem.text);
        // With a null theme the caption keeps whatever text color the view already has.
        HomeHelpersKt.setThemeColor(((GridItemBinding) viewProvider).textView, this.theme);
        GridItemBinding binding = (GridItemBinding) viewProvider;
        ImageLoader imageLoader = ImageLoader.instance;
        LinearLayout linearLayout = binding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        Context context = linearLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "root.context");
        ImageSource imageUrl = this.defaultPlayableItem.imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.image_placeholder);
        AppCompatImageView appCompatImageView = binding.imageView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageView");
        // The image is loaded as a square a third of the screen width, using integer division: a
        // width of 1080 gives 360 by 360, and a width of 1000 gives 333 by 333.
        int screenWidth = DialogUtilsKt.getScreenWidth() / 3;
        // 68 marks the arguments left to their default values
        ImageLoader.loadImage$default(imageLoader, context, imageUrl, null, placeholder, appCompatImageView, new Size(screenWidth, screenWidth), false, 68);
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names the first absent view. For example, a missing imageView reports
        // the imageView resource name.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        if (cardView != null) {
            missingId = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                missingId = R.id.textView;
                TextView textView = (TextView) view.findViewById(R.id.textView);
                if (textView != null) {
                    // The root view itself is cast to LinearLayout, so a layout with another root
                    // type fails here with ClassCastException, not with the missing-view message.
                    GridItemBinding bind = new GridItemBinding((LinearLayout) view, cardView, imageView, textView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "ItemGridBinding.bind(view)");
                    return bind;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Renders all three fields in declaration order as EquallySizedGridItem(id=..., theme=...,
     * defaultPlayableItem=...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EquallySizedGridItem(id=");
        sb.append(this.id);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", defaultPlayableItem=");
        sb.append(this.defaultPlayableItem);
        sb.append(")");
        return sb.toString();
    }
}

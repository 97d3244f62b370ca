package app.feed.vertical;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.norvinia.mobile.R;

import app.main.analytics.event.ContentType;
import app.analytics.event.Playlist;
import app.analytics.event.Size;
import app.dialog.DialogUtilsKt;
import app.dialog.model.ImageSource;
import app.playback.DefaultPlayableItem;
import app.playback.VoiceSettings;
import image.ImageLoader;
import app.home.HomeHelpersKt;
import app.home.binding.GridItemBinding;

/**
 * Grid cell that exposes its DefaultPlayableItem through VoiceSettings, so carousel click handlers
 * can pass it on directly.
 */
public final class EquallySizedGridItem extends d.m.a.n.a implements VoiceSettings {
    public final DefaultPlayableItem defaultPlayableItem;
    public final long id;
    public final Theme theme;

    public EquallySizedGridItem(long id, Theme theme, DefaultPlayableItem defaultPlayableItem) {
        c0.n.c.i.e(defaultPlayableItem, "defaultPlayableItem");
        this.id = id;
        this.theme = theme;
        this.defaultPlayableItem = defaultPlayableItem;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof EquallySizedGridItem)) {
            obj = null;
        }
        EquallySizedGridItem equallySizedGridItem = (EquallySizedGridItem) obj;
        // Equality covers id, theme and item. hashCode combines the same three fields, so change
        // both together.
        return equallySizedGridItem != null && this.id == equallySizedGridItem.id && c0.n.c.i.a(this.theme, equallySizedGridItem.theme) && c0.n.c.i.a(this.defaultPlayableItem, equallySizedGridItem.defaultPlayableItem);
    }

    /**
     * All VoiceSettings getters read straight from defaultPlayableItem.
     */
    @Override
    public String getPrimaryLabel() {
        return this.defaultPlayableItem.primaryLabel;
    }

    @Override
    public String getDescription() {
        return this.defaultPlayableItem.description;
    }

    @Override
    public int getIconResId() {
        return this.defaultPlayableItem.iconResId;
    }

    @Override
    public ContentType getContentType() {
        return this.defaultPlayableItem.contentType;
    }

    @Override
    public Playlist.Request getSource() {
        return this.defaultPlayableItem.source;
    }

    @Override
    public String getSubtitle() {
        return this.defaultPlayableItem.subtitle;
    }

    @Override
    public ImageSource getImageUrl() {
        return this.defaultPlayableItem.imageUrl;
    }

    @Override
    public int getMaxLength() {
        return this.defaultPlayableItem.maxLength;
    }

    @Override
    public String getItemId() {
        return this.defaultPlayableItem.itemId;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Worked example: id 1 gives 31, and with a null theme that becomes 961 before the item's
        // hash is added.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        Theme theme = this.theme;
        int hashCode = (i + (theme != null ? theme.hashCode() : 0)) * 31;
        DefaultPlayableItem defaultPlayableItem = this.defaultPlayableItem;
        return hashCode + (defaultPlayableItem != null ? defaultPlayableItem.hashCode() : 0);
    }

    @Override
    public long r() {
        return this.id;
    }

    @Override
    public int s() {
        return R.layout.item_grid;
    }

    @Override
    public int t(int i, int i2) {
        // Returns 1 for every pair of arguments.
        return 1;
    }

    @Override
    public void v(w.x.a viewProvider, int i) {
        // viewProvider must be a GridItemBinding, or the casts below fail with ClassCastException.
        c0.n.c.i.e(viewProvider, "viewBinding");
        ((GridItemBinding) viewProvider).textView.setText(this.defaultPlayableItem.primaryLabel);
        // The theme color is applied after the text, to the same view. A null theme keeps whatever
        // color the view already had.
        HomeHelpersKt.setThemeColor(((GridItemBinding) viewProvider).textView, this.theme);
        GridItemBinding binding = (GridItemBinding) viewProvider;
        ImageLoader imageLoader = ImageLoader.instance;
        LinearLayout linearLayout = binding.rootView;
        c0.n.c.i.d(linearLayout, "root");
        Context context = linearLayout.getContext();
        c0.n.c.i.d(context, "root.context");
        ImageSource imageUrl = this.defaultPlayableItem.imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.image_placeholder);
        AppCompatImageView appCompatImageView = binding.imageView;
        c0.n.c.i.d(appCompatImageView, "imageView");
        // This is integer division: a 1080-pixel width gives 360, and the image is requested at
        // 360 by 360.
        int screenWidth = DialogUtilsKt.getScreenWidth() / 3;
        // 68 marks the arguments left to their default values
        ImageLoader.loadImage$default(imageLoader, context, imageUrl, null, placeholder, appCompatImageView, new Size(screenWidth, screenWidth), false, 68);
    }

    @Override
    public w.x.a z(View view) {
        c0.n.c.i.e(view, "view");
        // missingId is set before each lookup, so the exception names the first view not found.
        // cardView is checked first.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        if (cardView != null) {
            missingId = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                missingId = R.id.textView;
                TextView textView = (TextView) view.findViewById(R.id.textView);
                if (textView != null) {
                    // The layout root must be a LinearLayout, or this cast fails.
                    GridItemBinding bind = new GridItemBinding((LinearLayout) view, cardView, imageView, textView);
                    c0.n.c.i.d(bind, "ItemGridBinding.bind(view)");
                    return bind;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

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

/*
 * Maps one HomeSection to the item list of a layout style. Each mapper first filters through
 * shownItems. It then builds one view item per kept item, with an id from itemId, size ratios from
 * orElse and a playable from toPlayable. All of these use the item's position in the filtered
 * list. The mappers hold no state, so one instance can serve any number of sections.
 */
package app.feed.mapper;

import android.net.Uri;

import app.analytics.event.HomeSection;
import app.analytics.event.SectionItem;
import app.dialog.model.ImageSource;
import app.feed.vertical.EquallySizedGridItem;
import app.feed.vertical.HorizontalItem;
import app.feed.vertical.RoundedItem;
import app.feed.vertical.SingleItem;
import app.feed.vertical.Theme;
import app.playback.DefaultPlayableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the items of a home section into list items, one mapper per layout style. Only active
 * items are shown, at most the section's maxNumberOfItems when that is positive.
 */
public final class SectionItemsMappers {
    private SectionItemsMappers() {
    }

    /**
     * Keeps order and stops adding once the cap is hit. For example, active flags [true, false,
     * true, true] with maxNumberOfItems 2 give the first and third items, and with 0 or less all
     * three active items are kept.
     */
    static List<SectionItem> shownItems(HomeSection section) {
        List<SectionItem> shown = new ArrayList<>();
        for (SectionItem item : section.items) {
            if (item.active && (section.maxNumberOfItems <= 0 || shown.size() < section.maxNumberOfItems)) {
                shown.add(item);
            }
        }
        return shown;
    }

    /**
     * Joins the section's title and index, the item id and the position as text and hashes that
     * string, so the same inputs always yield the same id; index is the position among shown
     * items, not in section.items.
     */
    static long itemId(HomeSection section, SectionItem item, int index) {
        return (section.title + section.index + item.id + index).hashCode();
    }

    public static DefaultPlayableItem toPlayable(HomeSection section, SectionItem item, int index) {
        // An image is built only when both the image object and its url are non-null; otherwise
        // the playable gets none.
        ImageSource image = item.image != null && item.image.url != null ? new ImageSource.ImageUri(Uri.parse(item.image.url)) : null;
        return new DefaultPlayableItem(item.id, item.playlistRequest, item.name, image, item.shareUrl, section.title, section.index, index, item.verticalGradient);
    }

    /**
     * The item's own ratio wins; the section's ratio is used only when the item has none, and null
     * stays possible when both are missing.
     */
    private static Double orElse(Double value, Double fallback) {
        return value != null ? value : fallback;
    }

    public static final class SingleItemsMapper {
        public List<SingleItem> map(HomeSection section, Theme theme) {
            List<SingleItem> out = new ArrayList<>();
            List<SectionItem> items = shownItems(section);
            for (int i = 0; i < items.size(); i++) {
                SectionItem item = items.get(i);
                out.add(new SingleItem(itemId(section, item, i), orElse(item.heightRatio, section.heightRatio), item.isIcon, item.bottomText, theme, item.bottomTextAlignment, toPlayable(section, item, i)));
            }
            return out;
        }
    }

    public static final class GridItemsMapper {
        public List<EquallySizedGridItem> map(HomeSection section, Theme theme) {
            List<EquallySizedGridItem> out = new ArrayList<>();
            List<SectionItem> items = shownItems(section);
            for (int i = 0; i < items.size(); i++) {
                out.add(new EquallySizedGridItem(itemId(section, items.get(i), i), theme, toPlayable(section, items.get(i), i)));
            }
            return out;
        }
    }

    public static final class HorizontalItemsMapper {
        public List<HorizontalItem> map(HomeSection section, boolean showInCarousel, Theme theme) {
            List<HorizontalItem> out = new ArrayList<>();
            List<SectionItem> items = shownItems(section);
            for (int i = 0; i < items.size(); i++) {
                SectionItem item = items.get(i);
                // Width and height fall back separately. For example, item widthRatio null and
                // heightRatio 0.5 with section widthRatio 0.8 give width 0.8 and height 0.5.
                out.add(new HorizontalItem(itemId(section, item, i), orElse(item.widthRatio, section.widthRatio), orElse(item.heightRatio, section.heightRatio), showInCarousel, item.bottomText, item.bottomTextAlignment, theme, toPlayable(section, item, i)));
            }
            return out;
        }
    }

    /** Vertical sections list their items one under the other, each as wide as the list. */
    public static final class VerticalItemsMapper {
        public List<HorizontalItem> map(HomeSection section) {
            List<HorizontalItem> out = new ArrayList<>();
            List<SectionItem> items = shownItems(section);
            for (int i = 0; i < items.size(); i++) {
                SectionItem item = items.get(i);
                // Width is fixed at 1.0, carousel is off and no theme is passed, whatever the
                // section holds.
                out.add(new HorizontalItem(itemId(section, item, i), 1.0, orElse(item.heightRatio, section.heightRatio), false, item.bottomText, item.bottomTextAlignment, null, toPlayable(section, item, i)));
            }
            return out;
        }
    }

    public static final class RoundedItemsMapper {
        public List<RoundedItem> map(HomeSection section, boolean showInCarousel) {
            List<RoundedItem> out = new ArrayList<>();
            List<SectionItem> items = shownItems(section);
            for (int i = 0; i < items.size(); i++) {
                SectionItem item = items.get(i);
                // Only a width ratio is taken; rounded items get no height ratio, bottom text or
                // theme.
                out.add(new RoundedItem(itemId(section, item, i), orElse(item.widthRatio, section.widthRatio), showInCarousel, toPlayable(section, item, i)));
            }
            return out;
        }
    }
}

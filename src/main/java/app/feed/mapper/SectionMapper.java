/*
 * Builds one groupie Section for a home section from items that are already mapped. A HeaderItem
 * becomes the group's header when the section shows a non-null title, and the items follow it in
 * list order. Each SectionMapper instance creates its own set of sub-mappers when it is
 * constructed.
 */
package app.feed.mapper;

import app.analytics.event.HomeSection;
import app.feed.vertical.HeaderItem;
import app.feed.vertical.Theme;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a home section into one list group: a header row (when the section shows its title) above
 * the section's items, mapped by the sub-mapper of its layout style.
 */
public final class SectionMapper {
    /**
     * Created once per SectionMapper. The horizontal and rounded mappers sit inside their own
     * holder objects rather than directly on this class.
     */
    public final SectionItemsMappers.SingleItemsMapper singleItemsMapper = new SectionItemsMappers.SingleItemsMapper();
    public final SectionItemsMappers.GridItemsMapper gridItemsMapper = new SectionItemsMappers.GridItemsMapper();
    public final HorizontalCarouselHolder horizontalCarouselHolder = new HorizontalCarouselHolder();
    public final SectionItemsMappers.VerticalItemsMapper verticalItemsMapper = new SectionItemsMappers.VerticalItemsMapper();
    public final RoundedCarouselMapper roundedCarouselMapper = new RoundedCarouselMapper();

    public static final class HorizontalCarouselHolder {
        public final SectionItemsMappers.HorizontalItemsMapper horizontalItemsMapper = new SectionItemsMappers.HorizontalItemsMapper();
    }

    public static final class RoundedCarouselMapper {
        public final SectionItemsMappers.RoundedItemsMapper roundedItemsMapper = new SectionItemsMappers.RoundedItemsMapper();
    }

    @Inject
    public SectionMapper() {
    }

    /** The header's button reports the section title to buttonClick. */
    @SuppressWarnings("unchecked")
    public Group map(HomeSection section, List<? extends Item<?>> items, Theme theme, Function1<? super String, ?> buttonClick) {
        Section group = new Section();
        if (section.showTitle && section.title != null) {
            // The header's id is the hash of the title and index joined together, so two sections
            // titled "News" at indices 2 and 5 hash "News2" and "News5" and get different ids.
            group.setHeader(new HeaderItem(section.title, (section.title + section.index).hashCode(), section.showButton, section.buttonText, section.subtitle, theme, (Function1<? super String, Unit>) buttonClick));
        }
        group.addAll(items);
        return group;
    }
}

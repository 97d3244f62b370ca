package app.feed.mapper;

import javax.inject.Inject;

/**
 * The item mappers of a section list, by layout style: Single, Grid, Horizontal, Vertical and
 * Rounded.
 */
public final class SectionItemsHolder {
    public final SectionItemsMappers.SingleItemsMapper themedMapper = new SectionItemsMappers.SingleItemsMapper();
    public final SectionItemsMappers.GridItemsMapper alternateThemedMapper = new SectionItemsMappers.GridItemsMapper();
    public final SectionItemsMappers.HorizontalItemsMapper flaggedThemedMapper = new SectionItemsMappers.HorizontalItemsMapper();
    public final SectionItemsMappers.VerticalItemsMapper plainMapper = new SectionItemsMappers.VerticalItemsMapper();
    public final SectionItemsMappers.RoundedItemsMapper flaggedMapper = new SectionItemsMappers.RoundedItemsMapper();

    @Inject
    public SectionItemsHolder() {
    }
}

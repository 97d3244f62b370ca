/*
 * Turns an InterestCategory into a KeywordsView configuration: it picks the heading, then maps
 * each of the category's keys in order into a chip through KeywordChipMapper, with the caller's
 * checked callback attached to every chip.
 */
package app.ui.mapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.norvinia.base.custom_views.KeywordsView;

import app.analytics.event.ImageSource;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class InterestCategoryMapper {
    public final KeywordChipMapper keywordChipMapper;

    public InterestCategoryMapper(KeywordChipMapper toInterestCategoryKeyToKeywordChip) {
        this.keywordChipMapper = toInterestCategoryKeyToKeywordChip;
    }

    public final KeywordsView.Configuration toKeywordsView(InterestCategory from, ImageSource image, String title, Function2<? super String, ? super String, Unit> checkedCallback) {
        String name;
        // Only the trending category may be shown under a caller-supplied title
        if (Objects.equals(from.name, "Trending Now")) {
            // Example: a category named "Trending Now" with title "For you" is shown as "For you";
            // with a null title, or for any other category, the stored name is kept.
            name = title == null ? from.name : title;
        } else {
            name = from.name;
        }
        Iterable<InterestCategoryKey> keys = from.keys;
        java.util.List chips = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator<InterestCategoryKey> it = keys.iterator();
        while (it.hasNext()) {
            // Chips take the category's own name as parent, not the display title, and are never
            // closeable here.
            chips.add(this.keywordChipMapper.toKeywordChip(it.next(), from.name, false, checkedCallback));
        }
        return new KeywordsView.Configuration(name, false, null, image, chips, 6);
    }
}

/*
 * Builds a KeywordChip configuration from one category key, copying its key text and selected
 * state and passing through the parent name, closeable flag and checked callback.
 */
package app.ui.mapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.norvinia.base.custom_views.KeywordChip;

import app.analytics.event.InterestCategoryKey;

public final class KeywordChipMapper {
    public final KeywordChip.KeywordChipConfiguration toKeywordChip(InterestCategoryKey from, String parentName, boolean isCloseable, Function2<? super String, ? super String, Unit> checkedCallback) {
        return new KeywordChip.KeywordChipConfiguration(from.key, parentName, from.selected, isCloseable, null, checkedCallback, 16);
    }
}

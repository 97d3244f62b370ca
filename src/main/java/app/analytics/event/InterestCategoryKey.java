/*
 * Immutable value holding one interest category entry: its key, segment category, source, source
 * id, position and selected flag. The constructor rejects null strings, and equals, hashCode and
 * toString each cover all six fields. copy$default builds a modified copy under a bit mask. The
 * nested TrendingKeyFactory creates entries with a fixed segment category, source, id and
 * position, and is reached through the shared trendingKeyFactory field. defaultCategories lists
 * four category names.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class InterestCategoryKey {

    public final String key;

    public final String segCategory;

    public final String source;
    public final int sourceId;
    public final int position;
    public final boolean selected;

    /**
     * Shared factory instance; its constructor takes only a marker argument, passed null here, and
     * keeps no state.
     */
    public static final TrendingKeyFactory trendingKeyFactory = new TrendingKeyFactory(null);

    /**
     * Read-only Kotlin list of four names, kept in this order.
     */
    public static final List<String> defaultCategories = kotlin.collections.CollectionsKt.listOf(new String[]{"Burst of the Day", "Local Weather", "Local Traffic", "Local News"});

    public InterestCategoryKey(String key, String segCategory, String source, int sourceId, int position, boolean selected) {
        // Each string is checked before any field is assigned, so a null argument throws and no
        // object is built.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(segCategory, "segCategory");
        Intrinsics.checkNotNullParameter(source, "source");
        this.key = key;
        this.segCategory = segCategory;
        this.source = source;
        this.sourceId = sourceId;
        this.position = position;
        this.selected = selected;
    }

    // A string field whose mask bit is not set takes the passed argument, which must then be non-null for the checks below.
    public static InterestCategoryKey copy$default(InterestCategoryKey interestCategoryKey, String key, String segCategory, String source, int sourceId, int position, boolean selected, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 select key, segCategory, source, sourceId, position and
        // selected in that order: mask 63 copies every field, mask 0 takes all six arguments, and
        // mask 33 keeps key and selected.
        String newKey = (mask & 1) != 0 ? interestCategoryKey.key : key;
        String newSegCategory = (mask & 2) != 0 ? interestCategoryKey.segCategory : segCategory;
        String newSource = (mask & 4) != 0 ? interestCategoryKey.source : source;
        // Like the strings, the int and boolean fields fall back to the passed arguments when
        // their bit is clear.
        int newSourceId = (mask & 8) != 0 ? interestCategoryKey.sourceId : sourceId;
        int newPosition = (mask & 16) != 0 ? interestCategoryKey.position : position;
        boolean newSelected = (mask & 32) != 0 ? interestCategoryKey.selected : selected;
        Intrinsics.checkNotNullParameter(newKey, "key");
        Intrinsics.checkNotNullParameter(newSegCategory, "segCategory");
        Intrinsics.checkNotNullParameter(newSource, "source");
        return new InterestCategoryKey(newKey, newSegCategory, newSource, newSourceId, newPosition, newSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InterestCategoryKey) {
                InterestCategoryKey interestCategoryKey = (InterestCategoryKey) obj;
                // Strings compare with Intrinsics.areEqual, a null-safe equals, and primitives
                // compare with ==; any differing field, or an argument of another type, gives
                // false.
                if (Intrinsics.areEqual(this.key, interestCategoryKey.key) && Intrinsics.areEqual(this.segCategory, interestCategoryKey.segCategory) && Intrinsics.areEqual(this.source, interestCategoryKey.source)) {
                    if (this.sourceId == interestCategoryKey.sourceId && this.position == interestCategoryKey.position && this.selected == interestCategoryKey.selected) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int sourceHash = 0;
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        String segCategory = this.segCategory;
        int segCategoryHash = (keyHash + (segCategory != null ? segCategory.hashCode() : 0)) * 31;
        String source = this.source;
        if (source != null) {
            sourceHash = source.hashCode();
        }
        // The result is
        // ((((h(key)*31+h(segCategory))*31+h(source))*31+sourceId)*31+position)*31+(selected ? 1 :
        // 0), so objects that equals matches share a hash.
        int result = (((((segCategoryHash + sourceHash) * 31) + this.sourceId) * 31) + this.position) * 31;
        boolean selected = this.selected;
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // A trending key prints as InterestCategoryKey(key=Local News, segCategory=NA,
        // source=trending, sourceId=0, position=1, selected=true).
        StringBuilder builder = new StringBuilder("InterestCategoryKey(key=");
        builder.append(this.key);
        builder.append(", segCategory=");
        builder.append(this.segCategory);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", sourceId=");
        builder.append(this.sourceId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(")");
        return builder.toString();
    }

    public static final class TrendingKeyFactory {
        public static InterestCategoryKey create$default(TrendingKeyFactory trendingKeyFactory, String key, boolean selected, int mask) {
            // Only bit 2 of the mask is read: when set, selected becomes true whatever was passed,
            // so create$default(f, "Local News", false, 2) gives selected true, while mask 0 keeps
            // false. Every key made here gets segCategory NA, source trending, sourceId 0 and
            // position 1.
            if ((mask & 2) != 0) {
                selected = true;
            }
            Intrinsics.checkNotNullParameter(key, "key");
            return new InterestCategoryKey(key, "NA", "trending", 0, 1, selected);
        }

        public TrendingKeyFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Immutable record of an interest category: a name, a source, two int counters named take and
 * offer, and a list of keys. It has value equality over all five fields. A copy$default helper
 * rebuilds an instance, choosing each field by bit mask from either the existing value or a
 * supplied one.
 */
package app.analytics.event;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterestCategory {
    public final int offer;
    public final int take;
    public final String name;
    public final List<InterestCategoryKey> keys;
    public final String source;

    /**
     * Parameters run name, source, take, offer, keys, which is not the order the fields are
     * declared in. The list is stored as the reference that is passed in.
     */
    public InterestCategory(String name, String source, int take, int offer, List<InterestCategoryKey> keys) {
        this.name = name;
        this.source = source;
        this.take = take;
        this.offer = offer;
        this.keys = keys;
    }

    /**
     * Bit mask picks fields from the original: 1 name, 2 source, 4 take, 8 offer, 16 keys. Cleared
     * bits use the arguments. For example, mask 28 keeps take, offer and
     * keys and uses the passed name and source. Mask 31 is a full copy.
     */
    public static InterestCategory copy$default(InterestCategory interestCategory, String name, String source, int take, int offer, List list, int mask) {
        // A cleared bit uses the passed value.
        String newName = name;
        String newSource = source;
        int newTake = take;
        int newOffer = offer;
        List<InterestCategoryKey> newKeys = list;
        // With mask 0 every field comes from the arguments, which is the same as calling the
        // constructor. A set bit discards its argument completely, even a non-null one.
        if ((mask & 1) != 0) {
            newName = interestCategory.name;
        }
        if ((mask & 2) != 0) {
            newSource = interestCategory.source;
        }
        if ((mask & 4) != 0) {
            newTake = interestCategory.take;
        }
        if ((mask & 8) != 0) {
            newOffer = interestCategory.offer;
        }
        if ((mask & 16) != 0) {
            newKeys = interestCategory.keys;
        }
        // The keys reference is passed straight through, so a copy that keeps bit 16 shares the
        // same list object as the source instance.
        return new InterestCategory(newName, newSource, newTake, newOffer, newKeys);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InterestCategory)) {
                return false;
            }
            InterestCategory interestCategory = (InterestCategory) obj;
            // take and offer are compared as ints. name, source and keys use null-safe equals, so
            // two null lists match and non-null lists compare through List equals.
            if (!Intrinsics.areEqual(this.name, interestCategory.name) || !Intrinsics.areEqual(this.source, interestCategory.source) || this.take != interestCategory.take || this.offer != interestCategory.offer || !Intrinsics.areEqual(this.keys, interestCategory.keys)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int sourceHash = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String source = this.source;
        if (source != null) {
            sourceHash = source.hashCode();
        }
        // Combines name, source, take, offer and keys, in that order, with multiplier 31. A null
        // name, source or keys contributes 0.
        int result = (((((hashCode + sourceHash) * 31) + this.take) * 31) + this.offer) * 31;
        List<InterestCategoryKey> keys = this.keys;
        return result + (keys != null ? keys.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InterestCategory(name=");
        sb.append(this.name);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", take=");
        sb.append(this.take);
        sb.append(", offer=");
        sb.append(this.offer);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Equality test for pairs of Result values, exposed as a two-argument Kotlin function through the
 * shared INSTANCE and returning a Boolean. For two successes it ignores every playlist difference
 * except the ordered burst ids and the intent.
 */
package app.domain.interactors;

import app.analytics.event.Burst;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.Result;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ContentEqualityComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContentEqualityComparator INSTANCE = new ContentEqualityComparator();

    public ContentEqualityComparator() {
        super(2);
    }

    // Two successful results count as equal when their playlists hold the same burst ids
    // and have the same type; anything else is compared as a whole.
    @Override
    public Object invoke(Object oldValue, Object newValue) {
        Result o = (Result) oldValue;
        Result o2 = (Result) newValue;
        boolean a;
        // If only one side is a Success, or neither is, the code falls through to whole-value
        // equality.
        if (o instanceof Result.Success && o2 instanceof Result.Success) {
            Result.Success oldSuccess = (Result.Success) o;
            // This line assumes a Success carries a PendingPlaylist; any other data type throws
            // ClassCastException.
            Iterable oldBursts = ((PendingPlaylist) oldSuccess.data).playlist.bursts;
            // The initial capacity is the size of bursts when it is a Collection, else 10. Ids are
            // collected in playlist order, so ids [1, 2] against [2, 1] count as different.
            ArrayList oldIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oldBursts, 10));
            for (Burst burst : (Iterable<Burst>) oldBursts) {
                oldIds.add(burst.id);
            }
            Result.Success newSuccess = (Result.Success) o2;
            Iterable newBursts = ((PendingPlaylist) newSuccess.data).playlist.bursts;
            ArrayList newIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newBursts, 10));
            for (Burst burst : (Iterable<Burst>) newBursts) {
                newIds.add(burst.id);
            }
            a = Intrinsics.areEqual(oldIds, newIds) && Intrinsics.areEqual(((PendingPlaylist) oldSuccess.data).playlist.intent, ((PendingPlaylist) newSuccess.data).playlist.intent);
        } else {
            a = Intrinsics.areEqual(o, o2);
        }
        return a;
    }
}

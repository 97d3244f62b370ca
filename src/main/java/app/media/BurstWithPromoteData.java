/*
 * Immutable pair of a Burst and its PromoteData, with value-based equality, hashing and string
 * form.
 */
package app.media;

import app.analytics.event.Burst;
import app.analytics.event.PromoteData;

public final class BurstWithPromoteData {
    public final Burst burst;
    public final PromoteData promoteData;

    public BurstWithPromoteData(Burst burst, PromoteData promoteData) {
        // Both fields are rejected when null, so the null branches in hashCode never run for
        // objects built here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(burst, "burst");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoteData, "promoteData");
        this.burst = burst;
        this.promoteData = promoteData;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise equality needs the same class and
        // both fields equal by their own equals.
        if (this != other) {
            if (other instanceof BurstWithPromoteData) {
                BurstWithPromoteData burstWithPromoteData = (BurstWithPromoteData) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.burst, burstWithPromoteData.burst) && kotlin.jvm.internal.Intrinsics.areEqual(this.promoteData, burstWithPromoteData.promoteData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Burst burst = this.burst;
        int result = 0;
        // Combines the two as burstHash * 31 + promoteHash; for example, hashes 2 and 5 give 67.
        // Equal pairs therefore hash alike, as equals requires.
        int hash = (burst != null ? burst.hashCode() : 0) * 31;
        PromoteData promoteData = this.promoteData;
        if (promoteData != null) {
            result = promoteData.hashCode();
        }
        return hash + result;
    }

    public String toString() {
        return new StringBuilder("BurstWithPromoteData(burst=").append(this.burst).append(", promoteData=").append(this.promoteData).append(")").toString();
    }
}

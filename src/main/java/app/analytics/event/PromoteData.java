/*
 * Immutable pairing of an Advertisement with its CtaData, with value equality, hashing and a text
 * form built from those two fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PromoteData {
    public final Advertisement advertisement;
    public final CtaData ctaData;

    /**
     * Either argument may be null, and equals, hashCode and toString all handle null fields.
     */
    public PromoteData(Advertisement advertisement, CtaData ctaData) {
        this.advertisement = advertisement;
        this.ctaData = ctaData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromoteData) {
                PromoteData promoteData = (PromoteData) obj;
                // Both fields use null-safe equals, so the result depends on how Advertisement and
                // CtaData define equals.
                if (!Intrinsics.areEqual(this.advertisement, promoteData.advertisement) || !Intrinsics.areEqual(this.ctaData, promoteData.ctaData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Advertisement advertisement = this.advertisement;
        int ctaHash = 0;
        int hashCode = (advertisement != null ? advertisement.hashCode() : 0) * 31;
        CtaData ctaData = this.ctaData;
        if (ctaData != null) {
            ctaHash = ctaData.hashCode();
        }
        // The hash is advertisement hash * 31 plus ctaData hash, with nulls counting as 0. It
        // covers exactly the fields that equals compares.
        return hashCode + ctaHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromoteData(advertisement=");
        sb.append(this.advertisement);
        sb.append(", ctaData=");
        sb.append(this.ctaData);
        sb.append(")");
        return sb.toString();
    }
}

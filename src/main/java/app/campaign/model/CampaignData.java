/*
 * Immutable value that pairs a campaign id with a message id, compared and hashed on both fields
 * together.
 */
package app.campaign.model;

public final class CampaignData {
    public final int campaignId;
    public final int messageId;

    public CampaignData(int campaignId, int messageId) {
        this.campaignId = campaignId;
        this.messageId = messageId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CampaignData) {
                CampaignData campaignData = (CampaignData) obj;
                // Two instances are equal only when both ids match; the identity check above
                // covers the same-instance case first.
                if (this.campaignId == campaignData.campaignId && this.messageId == campaignData.messageId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: campaignId 2 and messageId 5 give 2*31+5 = 67; large ids wrap around in int
        // arithmetic without error.
        return (this.campaignId * 31) + this.messageId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignData(campaignId=");
        builder.append(this.campaignId);
        builder.append(", messageId=");
        return builder.append(this.messageId).append(")").toString();
    }
}

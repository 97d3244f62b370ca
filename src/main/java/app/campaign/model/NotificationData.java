/*
 * Holds the content of one notification: title and body text, an image source and an Intent to
 * fire as its deep link. No field is null-checked in the constructor, so any of them may be null,
 * and equality, hashing and toString all treat null as an ordinary value.
 */
package app.campaign.model;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.ImageSource;

public final class NotificationData {
    public final String body;
    public final Intent deepLinkIntent;
    public final ImageSource imageUri;
    public final String title;

    public NotificationData(String title, String body, ImageSource imageUri, Intent deepLinkIntent) {
        this.title = title;
        this.body = body;
        this.imageUri = imageUri;
        this.deepLinkIntent = deepLinkIntent;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationData) {
                NotificationData notificationData = (NotificationData) obj;
                // Equal only when all four fields match, checked in the order title, body, image,
                // intent. Intent does not override equals, so two intents match only when they are
                // the same object.
                if (!Intrinsics.areEqual(this.title, notificationData.title) || !Intrinsics.areEqual(this.body, notificationData.body) || !Intrinsics.areEqual(this.imageUri, notificationData.imageUri) || !Intrinsics.areEqual(this.deepLinkIntent, notificationData.deepLinkIntent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int intentHash = 0;
        // Folds the fields as ((h(title)*31 + h(body))*31 + h(image))*31 + h(intent), using 0 for
        // a null field. For example, all-null fields give 0, and a title hash of 1 with the rest
        // null gives 31*31*31 = 29791.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String body = this.body;
        int hashCode2 = (hashCode + (body != null ? body.hashCode() : 0)) * 31;
        ImageSource imageSource = this.imageUri;
        int hashCode3 = (hashCode2 + (imageSource != null ? imageSource.hashCode() : 0)) * 31;
        Intent intent = this.deepLinkIntent;
        if (intent != null) {
            intentHash = intent.hashCode();
        }
        return hashCode3 + intentHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationData(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", imageUri=");
        builder.append(this.imageUri);
        builder.append(", deepLinkIntent=");
        builder.append(this.deepLinkIntent);
        builder.append(")");
        return builder.toString();
    }
}

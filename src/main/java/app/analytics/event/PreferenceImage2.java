/*
 * Pairs a name with a remote image source, with value equality and hashing over both fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceImage2 {
    public final String name;
    public final ImageSource.Remote imageUri;

    public PreferenceImage2(String name, ImageSource.Remote remote) {
        this.name = name;
        // The parameter type is ImageSource.Remote, so a Local image source cannot be stored here.
        this.imageUri = remote;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreferenceImage2) {
                PreferenceImage2 preferenceImage2 = (PreferenceImage2) obj;
                if (!Intrinsics.areEqual(this.name, preferenceImage2.name) || !Intrinsics.areEqual(this.imageUri, preferenceImage2.imageUri)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int imageHash = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        ImageSource.Remote remote = this.imageUri;
        if (remote != null) {
            imageHash = remote.hashCode();
        }
        // The hash is name hash * 31 plus the Remote's hash, which depends only on its remoteUri.
        // A null field contributes 0.
        return hashCode + imageHash;
    }

    public String toString() {
        // The text form is labelled PreferenceImage, without the 2, so log output does not show
        // the exact class name.
        StringBuilder sb = new StringBuilder("PreferenceImage(name=");
        sb.append(this.name);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds the string-resource source used to build share text. The constructor only validates and
 * stores it.
 */
package d.a.b.share.factory;

import kotlin.jvm.internal.Intrinsics;

import app.playback.StringResources;

public final class ShareTextProvider {
    public final StringResources resourceProvider;

    public ShareTextProvider(StringResources stringResources) {
        // A null source fails here with Kotlin's parameter check, so resourceProvider is never
        // null.
        Intrinsics.checkNotNullParameter(stringResources, "resourceProvider");
        this.resourceProvider = stringResources;
    }
}

/*
 * Holds one StringResources reference so menu code can reach string lookup through a single
 * object, and rejects a null provider when it is built.
 */
package app.menu;

import app.playback.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceWrapper {

    public final StringResources resources;

    public ResourceWrapper(StringResources resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resources = resourceProvider;
    }
}

/*
 * Returns a new random version 4 UUID, as its 36-character hyphenated string, on each call.
 */
package app.interest.impl;

import java.util.UUID;

public final class UuidGenerator {

    public final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }
}

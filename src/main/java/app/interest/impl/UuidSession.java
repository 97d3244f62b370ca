/*
 * Holds one UUID per session object. The uuid Lazy calls generateUuid on the first access of its
 * value and returns that same string on every later access. Because Kotlin's lazy is synchronized
 * by default, each UuidSession keeps a single stable identifier, even across threads.
 */
package app.interest.impl;

public final class UuidSession {
    public final UuidGenerator uuidProvider;
    public final kotlin.Lazy uuid;

    public UuidSession(UuidGenerator uuidGenerator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuidGenerator, "uuidProvider");
        this.uuidProvider = uuidGenerator;
        final class UuidInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return UuidSession.this.uuidProvider.generateUuid();
            }

            UuidInitializer() {
                super(0);
            }
        }
        this.uuid = kotlin.LazyKt.lazy(new UuidInitializer());
    }
}

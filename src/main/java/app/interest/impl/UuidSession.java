package app.interest.impl;

public final class UuidSession {
    public final UuidGenerator uuidProvider;
    public final c0.d_2 uuid;

    public UuidSession(UuidGenerator uuidGenerator) {
        c0.n.c.i.e(uuidGenerator, "uuidProvider");
        this.uuidProvider = uuidGenerator;
        // Building this initializer does not call generateUuid; only b() does, and each call gives
        // a new random value.
        final class UuidInitializer extends c0.n.c.j implements c0.n.b.a {
            @Override
            public Object b() {
                return UuidSession.this.uuidProvider.generateUuid();
            }

            UuidInitializer() {
                super(0);
            }
        }
        this.uuid = d.h.a.a.q0(new UuidInitializer());
    }
}

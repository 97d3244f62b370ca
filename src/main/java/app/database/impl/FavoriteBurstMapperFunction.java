package app.database.impl;

import burst.FavoriteBurst;
import c0.n.b.r;
import c0.n.c.i;

public final class FavoriteBurstMapperFunction extends c0.n.c.h implements r {
    public static final FavoriteBurstMapperFunction instance = new FavoriteBurstMapperFunction();

    public FavoriteBurstMapperFunction() {
        // The arity 4 matches the four parameters of y and the constructor signature given here.
        super(4, FavoriteBurst.FavoriteBurstImpl.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);
    }

    @Override
    public Object y(Object idArg, Object titleArg, Object subtitleArg, Object durationArg) {
        String id = (String) idArg;
        String title = (String) titleArg;
        String subtitle = (String) subtitleArg;
        // Duration may arrive as any Number, so it is narrowed with longValue.
        long duration = ((Number) durationArg).longValue();
        i.e(id, "p1");
        i.e(title, "p2");
        i.e(subtitle, "p3");
        return new FavoriteBurst.FavoriteBurstImpl(id, title, subtitle, duration);
    }
}

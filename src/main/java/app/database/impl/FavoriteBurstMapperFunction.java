/*
 * Function reference to the FavoriteBurstImpl constructor. It takes id, title, subtitle and
 * duration and returns a new FavoriteBurstImpl. The shared instance is the mapper that selectAll
 * passes to the row mapper.
 */
package app.database.impl;

import burst.FavoriteBurst;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBurstMapperFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function4 {
    public static final FavoriteBurstMapperFunction instance = new FavoriteBurstMapperFunction();

    public FavoriteBurstMapperFunction() {
        super(4, FavoriteBurst.FavoriteBurstImpl.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);
    }

    @Override
    public Object invoke(Object idArg, Object titleArg, Object subtitleArg, Object durationArg) {
        String id = (String) idArg;
        String title = (String) titleArg;
        String subtitle = (String) subtitleArg;
        // Duration arrives boxed. Taking it as Number and calling longValue unboxes the Long that
        // the row mapper read from column 3.
        long duration = ((Number) durationArg).longValue();
        Intrinsics.checkNotNullParameter(id, "p1");
        Intrinsics.checkNotNullParameter(title, "p2");
        Intrinsics.checkNotNullParameter(subtitle, "p3");
        return new FavoriteBurst.FavoriteBurstImpl(id, title, subtitle, duration);
    }
}

/*
 * Refers to the five-argument ListenedBurstImpl constructor. ListenedBurstQueries.selectAll passes
 * INSTANCE to ListenedBurstSelectMapper, which decodes each row's columns and calls this to build
 * one ListenedBurst per row. The generic invoke casts and unboxes its arguments, then delegates to
 * the typed invoke.
 */
package app.database.impl;

import burst.ListenedBurst;
import kotlin.jvm.functions.Function5;

import org.threeten.bp.OffsetDateTime;

public final class ListenedBurstMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function5 {
    public static final ListenedBurstMapper INSTANCE = new ListenedBurstMapper();

    public ListenedBurstMapper() {
        // The arity 5 and the JVM constructor descriptor describe the referenced constructor to
        // the Kotlin runtime. They must stay in step with ListenedBurstImpl's parameter list.
        super(5, ListenedBurst.ListenedBurstImpl.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLorg/threeten/bp/OffsetDateTime;)V", 0);

    }

    public final ListenedBurst.ListenedBurstImpl invoke(String p1, String p2, String p3, long p4, OffsetDateTime p5) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p3, "p3");
        // p4 is a primitive long and cannot be null, so only the four reference arguments are
        // checked; a null in any of them throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p5, "p5");
        return new ListenedBurst.ListenedBurstImpl(p1, p2, p3, p4, p5);
    }

    @Override // kotlin.jvm.functions.Function5
    public Object invoke(Object v1, Object v2, Object v3, Object v4, Object v5) {
        // v4 arrives boxed, because the select mapper passes a Long. Casting through Number
        // unboxes it, and a null would throw here.
        return invoke((String) v1, (String) v2, (String) v3, ((Number) v4).longValue(), (OffsetDateTime) v5);
    }
}

/*
 * Wraps a stored character sequence as a one-argument function: each call casts its argument to
 * c0.p.c and returns StringsKt.t of the sequence and that value.
 */
package c0.s;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class i extends Lambda implements Function1 {
    public final CharSequence h;

    @Override
    public Object invoke(Object value) {
        c0.p.c match = (c0.p.c) value;
        Intrinsics.e(match, "it");
        return StringsKt.t(h, match);
    }

    public i(CharSequence sequence) {
        super(1);
        h = sequence;
    }
}

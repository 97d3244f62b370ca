package app.domain.extensions;

import kotlin.jvm.internal.Intrinsics;

import d.h.a.a;

import f0.b.a.r;
import f0.b.a.t.b;

public final class ZonedDateTimeUtils {

    public static final b defaultFormatter;
    public static final b zonedFormatter;

    public static final r toZonedDateTime(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$toZonedDateTime");
        // An empty string yields null with no parse attempt; any other text goes to the zoned
        // formatter.
        if (text.length() == 0) {
            return null;
        }
        b formatter = zonedFormatter;
        a.D0(formatter, "formatter");
        return formatter.b(text, r.j);
    }

    static {
        b ignored = b.h;
        defaultFormatter = b.k_2;
        zonedFormatter = b.l;
    }
}

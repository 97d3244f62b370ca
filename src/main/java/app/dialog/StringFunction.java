/*
 * Shared Function1 instance that capitalizes a string's first letter through Kotlin's capitalize;
 * a null argument throws.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
public final class StringFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return kotlin.text.StringsKt.capitalize(str);
    }
}

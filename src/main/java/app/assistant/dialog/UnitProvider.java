/*
 * Stateless no-op that returns Unit; it is passed as one of the callbacks of the initial Show
 * state, and its single shared instance is reused.
 */
package app.assistant.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider instance = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}

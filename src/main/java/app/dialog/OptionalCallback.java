/*
 * Wraps a possibly null no-argument function as a Function0 that invokes it when present and
 * otherwise does nothing, returning Unit in both cases.
 */
package app.dialog;

public final class OptionalCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 callback;

    public OptionalCallback(kotlin.jvm.functions.Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            kotlin.Unit result = (kotlin.Unit) callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

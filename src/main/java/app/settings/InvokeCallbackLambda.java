/*
 * Completion handler that ignores its Throwable argument, which kotlinx passes as null after a
 * normal finish, and runs the wrapped function; SettingsFragment uses it to load settings once the
 * save job ends.
 */
package app.settings;

public final class InvokeCallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 onError;

    @Override
    public Object invoke(Object argument) {
        Throwable it = (Throwable) argument;
        this.onError.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public InvokeCallbackLambda(kotlin.jvm.functions.Function0 onError) {
        super(1);
        this.onError = onError;
    }
}

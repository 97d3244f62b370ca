/*
 * Adapts a no-argument Kotlin function to Runnable, so each run() call invokes the stored callback
 * once.
 */
package app.dialog;

public final class CallbackRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackRunnable(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}

package app.dialog;

/**
 * Runnable adapter: each run() forwards to the wrapped callback's b(), so every run repeats the
 * call.
 */
public final class CallbackRunnable implements Runnable {
    public final c0.n.b.a callback;

    public CallbackRunnable(c0.n.b.a callback) {
        this.callback = callback;
    }

    /**
     * The result of b() is dropped; run() has no return value.
     */
    @Override
    public final void run() {
        this.callback.b();
    }
}

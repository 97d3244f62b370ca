package app.interest.impl;

import d0.e0_2;

import java.io.IOException;

public final class ResponseCallback implements d0.e {
    public final t.a.j continuation;

    public ResponseCallback(t.a.j continuation) {
        this.continuation = continuation;
    }

    /**
     * The response goes to continuation.n as is; its status is not checked here.
     */
    @Override
    public void a(d0.d_2 call, e0_2 response) {
        c0.n.c.i.e(call, "call");
        c0.n.c.i.e(response, "response");
        this.continuation.n(response);
    }

    /**
     * The IOException is passed through d.h.a.a.F to continuation.n and is not thrown from this
     * callback.
     */
    @Override
    public void b(d0.d_2 call, IOException exception) {
        c0.n.c.i.e(call, "call");
        c0.n.c.i.e(exception, "e");
        this.continuation.n(d.h.a.a.F(exception));
    }
}

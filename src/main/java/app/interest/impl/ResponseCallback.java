/*
 * Adapts OkHttp's asynchronous Callback to a suspended coroutine. A response resumes the held
 * continuation with the Response as its value, and a failure resumes it with the IOException. A
 * continuation resumes only once, so only one of the two callbacks may run.
 */
package app.interest.impl;

import okhttp3.Response;

import java.io.IOException;

public final class ResponseCallback implements okhttp3.Callback {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ResponseCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "e");
        // createFailure wraps the exception, so resumeWith makes the suspended caller throw it
        // instead of receiving a value.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}

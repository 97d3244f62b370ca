/*
 * Coroutine body that ImageDownloader.downloadAsync launches. For each download request in its
 * list, it launches a child DownloadItemCoroutine in the scope it was handed, so the requests are
 * resolved concurrently, and the body itself returns as soon as the children are launched. create
 * copies the downloader and the request list into a fresh instance and stores the scope argument.
 * invoke runs create and then invokeSuspend.
 */
package app.playback;

import java.util.Iterator;
import java.util.List;

/**
 * Launches one child coroutine per {@link ImageDownloader.DownloadRequest2} in the current scope.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.base.utils.ImageDownloader$downloadAsync$1", f = "ImageDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadAsyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Filled by create from its value argument, then cast by invokeSuspend to the CoroutineScope
    // that the children are launched in.
    public Object scope;
    public final ImageDownloader downloader;
    public final List requests;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        DownloadAsyncCoroutine coroutine = new DownloadAsyncCoroutine(this.downloader, this.requests, completion);
        coroutine.scope = value;

        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DownloadAsyncCoroutine) (Object) this.create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }



    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any child is launched.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;

        // An empty request list launches nothing and the body returns Unit at once.
        Iterator iterator = this.requests.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            ImageDownloader.DownloadRequest2 request = (ImageDownloader.DownloadRequest2) element;
            // The empty extra context adds nothing, so each child inherits the scope's dispatcher
            // and job. Each child receives this instance so that it can reach the downloader.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadItemCoroutine(request, null, this, scope));
        }

        return kotlin.Unit.INSTANCE;
    }

    public DownloadAsyncCoroutine(ImageDownloader downloader, List requests, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.downloader = downloader;
        this.requests = requests;
    }
}

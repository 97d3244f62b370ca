/*
 * Child coroutine for one download request. It passes the request's remote image URIs, together
 * with the downloader's context and configured authorities, to ImageLoader.findFirstAlbumArtUri,
 * and stores the result in the parent downloader's downloadedImages map under the request id.
 * invoke and invokeSuspend each do this work directly, without suspending, and invoke does not go
 * through create.
 */
package app.playback;

import image.ImageLoader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.base.utils.ImageDownloader$downloadAsync$1$1$1", f = "ImageDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageDownloader.DownloadRequest2 request;
    // Read only to reach the shared ImageDownloader, which supplies the context, the configuration
    // authorities and the result map.
    public final DownloadAsyncCoroutine parent;
    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is ignored. The request, parent and scope carry over from this
        // instance into the new one.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new DownloadItemCoroutine(this.request, completion, this.parent, this.scope));
    }

    @Override
    public final Object invoke(Object value, Object completionArgument) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArgument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ImageDownloader.DownloadRequest2 request = this.request;
        DownloadAsyncCoroutine parent = this.parent;
        completion.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        ImageDownloader downloader = parent.downloader;
        // Because put overwrites, a later request with the same id replaces the value stored by an
        // earlier one.
        downloader.downloadedImages.put(request.id, ImageLoader.Companion.findFirstAlbumArtUri(downloader.context, request.imageUris, downloader.appConfiguration.authorities));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ImageDownloader downloader = this.parent.downloader;
        // The key is the request id, so readers look up results by the id they passed in
        // DownloadRequest2.
        downloader.downloadedImages.put(this.request.id, ImageLoader.Companion.findFirstAlbumArtUri(downloader.context, this.request.imageUris, downloader.appConfiguration.authorities));
        return kotlin.Unit.INSTANCE;
    }

    public DownloadItemCoroutine(ImageDownloader.DownloadRequest2 request, kotlin.coroutines.Continuation completion, DownloadAsyncCoroutine parent, kotlinx.coroutines.CoroutineScope scope) {
        super(2, completion);
        this.request = request;
        this.parent = parent;
        this.scope = scope;
    }
}

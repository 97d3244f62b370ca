package app.playback;

import image.ImageLoader;

@c0.l.j.a.e(c = "com.norvinia.base.utils.ImageDownloader$downloadAsync$1$1$1", f = "ImageDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadItemCoroutine extends c0.l.j.a.i implements c0.n.b.p {
    public final ImageDownloader.DownloadRequest2 request;
    public final DownloadAsyncCoroutine parent;
    public final t.a.c0_2 scope;

    @Override
    public final c0.l.d_2<c0.i> i(Object value, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        // The copy keeps request, parent and scope, so a restarted run writes to the same
        // downloader.
        return (c0.l.d_2<c0.i>) (c0.l.d_2) (new DownloadItemCoroutine(this.request, completion, this.parent, this.scope));
    }

    @Override
    public final Object k(Object value, Object completionArgument) {
        c0.l.d_2 completion = (c0.l.d_2) completionArgument;
        c0.n.c.i.e(completion, "completion");
        ImageDownloader.DownloadRequest2 request = this.request;
        DownloadAsyncCoroutine parent = this.parent;
        completion.c();
        c0.i unit = c0.i.a;
        d.h.a.a.W0(unit);
        ImageDownloader downloader = parent.downloader;
        // Does the same work as s. Whichever path runs, the request id ends up mapped to the first
        // album-art lookup result.
        downloader.downloadedImages.put(request.id, ImageLoader.Companion.findFirstAlbumArtUri(downloader.context, request.imageUris, downloader.appConfiguration.authorities));
        return unit;
    }

    @Override
    public final Object s(Object result) {
        d.h.a.a.W0(result);
        ImageDownloader downloader = this.parent.downloader;
        // Whatever the lookup returns overwrites any earlier entry for this request id.
        downloader.downloadedImages.put(this.request.id, ImageLoader.Companion.findFirstAlbumArtUri(downloader.context, this.request.imageUris, downloader.appConfiguration.authorities));
        return c0.i.a;
    }

    public DownloadItemCoroutine(ImageDownloader.DownloadRequest2 request, c0.l.d_2 completion, DownloadAsyncCoroutine parent, t.a.c0_2 scope) {
        super(2, completion);
        this.request = request;
        this.parent = parent;
        this.scope = scope;
    }
}

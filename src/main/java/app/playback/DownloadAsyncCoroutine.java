package app.playback;

import java.util.Iterator;
import java.util.List;

/**
 * Launches one child coroutine per {@link ImageDownloader.DownloadRequest2} in the current scope.
 */
@c0.l.j.a.e(c = "com.norvinia.base.utils.ImageDownloader$downloadAsync$1", f = "ImageDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadAsyncCoroutine extends c0.l.j.a.i implements c0.n.b.p {

    public Object scope;
    public final ImageDownloader downloader;
    public final List requests;

    @Override
    public final c0.l.d_2<c0.i> i(Object value, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        // Each run gets a fresh instance that carries the scope passed in value. The child
        // launches in s need that scope.
        DownloadAsyncCoroutine coroutine = new DownloadAsyncCoroutine(this.downloader, this.requests, completion);
        coroutine.scope = value;

        return (c0.l.d_2<c0.i>) (c0.l.d_2) coroutine;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((DownloadAsyncCoroutine) this.i(value, (c0.l.d_2) completion)).s(c0.i.a);
    }



    @Override
    public final Object s(Object result) {
        d.h.a.a.W0(result);
        t.a.c0_2 scope = (t.a.c0_2) this.scope;

        Iterator iterator = this.requests.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();

            ImageDownloader.DownloadRequest2 request = (ImageDownloader.DownloadRequest2) element;
            // Each request is launched as its own child in the scope, so requests proceed
            // independently. This method returns without waiting for any of them.
            d.h.a.a.i(scope, null, null, new DownloadItemCoroutine(request, null, this, scope), 3, null);
        }

        return c0.i.a;
    }

    public DownloadAsyncCoroutine(ImageDownloader downloader, List requests, c0.l.d_2 completion) {
        super(2, completion);
        this.downloader = downloader;
        this.requests = requests;
    }
}

/*
 * Coroutine body that loads the image behind a content Uri as a Bitmap for the notification's
 * description adapter. It opens the Uri read-only through the ContentResolver of the adapter's
 * manager context and decodes it with BitmapFactory. i makes a fresh instance bound to the same
 * adapter and Uri. k and s each open, decode and close the descriptor, and return null when the
 * resolver gives no descriptor. Any exception, including checked ones from opening the Uri,
 * reaches the caller unchanged.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

@c0.l.j.a.e(c = "com.norvinia.media.NotificationBuilder$DescriptionAdapter$resolveUriAsBitmap$2", f = "NotificationBuilder.kt", l = {}, m = "invokeSuspend")
public final class ResolveBitmapCoroutine extends c0.l.j.a.i implements c0.n.b.p {
    public final MediaNotificationManager.DescriptionAdapter adapter;
    public final Uri uri;

    public ResolveBitmapCoroutine(MediaNotificationManager.DescriptionAdapter adapter, Uri uri, c0.l.d_2 completion) {
        super(2, completion);
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        try {
            c0.l.d_2 continuation = (c0.l.d_2) completion;
            c0.n.c.i.e(continuation, "completion");
            MediaNotificationManager.DescriptionAdapter descriptionAdapter = this.adapter;
            Uri uri = this.uri;
            continuation.c();
            d.h.a.a.W0(c0.i.a);

            // openFileDescriptor throws FileNotFoundException when the Uri cannot be opened. That
            // exception propagates through the catch below instead of becoming a null result.
            ParcelFileDescriptor fileDescriptor = descriptionAdapter.manager.context.getContentResolver().openFileDescriptor(uri, "r");

            Bitmap bitmap;
            if (fileDescriptor != null) {
                // decodeFileDescriptor returns null when the data is not a decodable image. A null
                // result can therefore mean either no descriptor or no image.
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
                fileDescriptor.close();
            } else {
                bitmap = null;
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final c0.l.d_2<c0.i> i(Object receiver, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        return (c0.l.d_2<c0.i>) (c0.l.d_2) new ResolveBitmapCoroutine(this.adapter, this.uri, completion);
    }

    @Override
    public final Object s(Object value) {
        try {
            d.h.a.a.W0(value);
            MediaNotificationManager.DescriptionAdapter descriptionAdapter = ResolveBitmapCoroutine.this.adapter;
            Uri uri = ResolveBitmapCoroutine.this.uri;

            ParcelFileDescriptor fileDescriptor = descriptionAdapter.manager.context.getContentResolver().openFileDescriptor(uri, "r");

            if (fileDescriptor != null) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
                fileDescriptor.close();
                return bitmap;
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

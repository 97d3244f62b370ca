package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.media.NotificationBuilder$DescriptionAdapter$resolveUriAsBitmap$2", f = "NotificationBuilder.kt", l = {}, m = "invokeSuspend")
public final class ResolveBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MediaNotificationManager.DescriptionAdapter adapter;
    public final Uri uri;

    public ResolveBitmapCoroutine(MediaNotificationManager.DescriptionAdapter adapter, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.uri = uri;
    }

    // k() and s() read the same URI the same way, so any change to one must be made to the other.
    // A null descriptor gives a null bitmap. BitmapFactory also returns null when it cannot decode
    // the content.
    @Override
    public final Object invoke(Object scope, Object completion) {
        try {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
            MediaNotificationManager.DescriptionAdapter descriptionAdapter = this.adapter;
            Uri uri = this.uri;
            continuation.getContext();
            kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);

            // Opens the URI read-only through the app's ContentResolver. A missing file throws
            // here, and the exception reaches the caller unchanged.
            ParcelFileDescriptor fileDescriptor = descriptionAdapter.manager.context.getContentResolver().openFileDescriptor(uri, "r");

            Bitmap bitmap;
            if (fileDescriptor != null) {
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
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResolveBitmapCoroutine(this.adapter, this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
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

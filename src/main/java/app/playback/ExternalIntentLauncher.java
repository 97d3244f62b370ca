/*
 * Starts other apps through intents. openUrl accepts only http or https links and passes them to
 * tryOpenUrl, which fires a view intent and reports whether an activity was found. shareText opens
 * a chooser for plain text. open calls openUrl with an error action that does nothing.
 */
package app.playback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalIntentLauncher {
    public final Context context;

    public ExternalIntentLauncher(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void openUrl(String url, kotlin.jvm.functions.Function0<kotlin.Unit> onErrorAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onErrorAction, "onErrorAction");
        if (!kotlin.text.StringsKt.startsWith(url, "http://", false) && !kotlin.text.StringsKt.startsWith(url, "https://", false)) {
            onErrorAction.invoke();
        } else if (!this.tryOpenUrl(url)) {
            onErrorAction.invoke();
        }

    }

    public boolean tryOpenUrl(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        try {
            Context context = this.context;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setFlags(268435456);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens the URL; a URL that cannot be opened is left alone. */
    public void open(String url) {
        openUrl(url, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    public void shareText(String text, String subject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        // A null subject leaves the subject extra out of the intent.
        if (subject != null) {
            shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
        }

        // The chooser has a null title and gets the same flag value that tryOpenUrl sets on the
        // view intent.
        this.context.startActivity(Intent.createChooser(shareIntent, null).addFlags(268435456));
    }

}

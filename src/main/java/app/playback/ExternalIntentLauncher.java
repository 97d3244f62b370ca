package app.playback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalIntentLauncher {
    public final Context context;

    public ExternalIntentLauncher(Context context) {
        c0.n.c.i.e(context, "context");
        this.context = context;
    }

    public void openUrl(String url, c0.n.b.a<c0.i> onErrorAction) {
        c0.n.c.i.e(url, "url");
        c0.n.c.i.e(onErrorAction, "onErrorAction");
        // Only http and https URLs are opened. Anything else, including an empty string, goes
        // straight to onErrorAction.
        if (!c0.s.g.s(url, "http://", false, 2) && !c0.s.g.s(url, "https://", false, 2)) {
            onErrorAction.b();
        } else if (!this.tryOpenUrl(url)) {
            onErrorAction.b();
        }

    }

    /**
     * Returns false only when no activity handles the intent. Any other exception propagates to
     * the caller.
     */
    public boolean tryOpenUrl(String url) {
        c0.n.c.i.e(url, "url");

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

    /**
     * A null subject leaves the subject extra off. The chooser is shown with no title.
     */
    public void shareText(String text, String subject) {
        c0.n.c.i.e(text, "text");
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        if (subject != null) {
            shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
        }

        this.context.startActivity(Intent.createChooser(shareIntent, null).addFlags(268435456));
    }

}

/*
 * Relays a click on a header's button to that header's callback, passing the header's title. When
 * the header has no callback, the click does nothing.
 */
package app.feed.vertical;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderItem header;

    public HeaderClickListener(HeaderItem headerItem) {
        this.header = headerItem;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.header.callback;
        if (callback != null) {
            callback.invoke(this.header.title);
        }
    }
}

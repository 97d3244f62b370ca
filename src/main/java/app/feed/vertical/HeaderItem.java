package app.feed.vertical;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinia.mobile.R;

import app.home.HomeHelpersKt;
import app.home.binding.HeaderItemBinding;

/**
 * List row showing a title, an optional subtitle and an optional underlined button that reports
 * the title to callback.
 */
public final class HeaderItem extends d.m.a.n.a {
    public final c0.n.b.l<String, c0.i> callback;
    public final String title;
    public final long id;
    public final boolean showButton;
    public final String buttonText;
    public final String subtitle;
    public final Theme theme;

    public HeaderItem(String title, long id, boolean showButton, String buttonText,
                      String subtitle, Theme theme, c0.n.b.l<? super String, c0.i> callback) {
        c0.n.c.i.e(title, "title");
        this.title = title;
        this.id = id;
        this.showButton = showButton;
        this.buttonText = buttonText;
        this.subtitle = subtitle;
        this.theme = theme;
        // This cast is unchecked; the callback is only ever invoked with title, a String.
        this.callback = (c0.n.b.l<String, c0.i>) callback;
    }

    @Override
    public long r() {
        return id;
    }

    @Override
    public int s() {
        return R.layout.item_header;
    }

    @Override
    public void v(w.x.a viewProvider, int i) {
        c0.n.c.i.e(viewProvider, "viewBinding");
        HeaderItemBinding headerItemBinding = (HeaderItemBinding) viewProvider;
        HomeHelpersKt.setThemeColor(headerItemBinding.headerTextView, this.theme);
        TextView textView = headerItemBinding.headerTextView;
        c0.n.c.i.d(textView, "headerTextView");
        textView.setText(this.title);
        TextView textView3 = headerItemBinding.subtitleTextView;
        c0.n.c.i.d(textView3, "subtitleTextView");
        // Only a null subtitle hides the view (8). Any non-null text keeps it shown.
        textView3.setVisibility(this.subtitle != null ? 0 : 8);
        TextView textView4 = headerItemBinding.subtitleTextView;
        c0.n.c.i.d(textView4, "subtitleTextView");
        textView4.setText(this.subtitle);
        // OR keeps the other paint flags and leaves the result unchanged when a recycled view is
        // bound again.
        TextView textView5 = headerItemBinding.buttonTextView;
        // 8 is the underline paint flag
        textView5.setPaintFlags(textView5.getPaintFlags() | 8);
        textView5.setText(this.buttonText);
        // Text and listener are set even when the button is hidden, so toggling showButton needs
        // no other change.
        textView5.setVisibility(!this.showButton ? 8 : 0);
        // A new listener replaces the previous one on each bind, so clicks reach this header and
        // not one bound earlier to the same view.
        textView5.setOnClickListener(new HeaderClickListener(this));
    }

    @Override
    public w.x.a z(View view) {
        c0.n.c.i.e(view, "view");
        // Lookups run button, header, then subtitle. missingId tracks the current one, so the
        // exception names the first absent view.
        int missingId = R.id.buttonTextView;
        TextView buttonTextView = (TextView) view.findViewById(R.id.buttonTextView);
        if (buttonTextView != null) {
            missingId = R.id.headerTextView;
            TextView headerTextView = (TextView) view.findViewById(R.id.headerTextView);
            if (headerTextView != null) {
                missingId = R.id.subtitleTextView;
                TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitleTextView);
                if (subtitleTextView != null) {
                    HeaderItemBinding bind = new HeaderItemBinding((LinearLayout) view, buttonTextView, headerTextView, subtitleTextView);
                    c0.n.c.i.d(bind, "ItemHeaderBinding.bind(view)");
                    return bind;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) obj;
                // callback is part of equality, so two headers built with different callback
                // instances never compare equal.
                if (c0.n.c.i.a(this.title, headerItem.title) && this.id == headerItem.id
                        && this.showButton == headerItem.showButton && c0.n.c.i.a(this.buttonText, headerItem.buttonText)
                        && c0.n.c.i.a(this.subtitle, headerItem.subtitle) && c0.n.c.i.a(this.theme, headerItem.theme)
                        && c0.n.c.i.a(this.callback, headerItem.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int hashCode = ((title != null ? title.hashCode() : 0) * 31 + Long.hashCode(this.id)) * 31;
        // showButton contributes 1 or 0, keeping the field order used by equals.
        hashCode = (hashCode + (this.showButton ? 1 : 0)) * 31;
        String buttonText = this.buttonText;
        hashCode = (hashCode + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        hashCode = (hashCode + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Theme theme = this.theme;
        hashCode = (hashCode + (theme != null ? theme.hashCode() : 0)) * 31;
        c0.n.b.l<String, c0.i> callback = this.callback;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderItem(title=");
        sb.append(this.title);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", showButton=");
        sb.append(this.showButton);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", callback=");
        sb.append(this.callback);
        sb.append(")");
        return sb.toString();
    }
}

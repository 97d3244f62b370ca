package app.core.domain.model;

import app.analytics.event.Burst;
import app.analytics.event.CtaData;

import java.util.Objects;

/**
 * A burst's call-to-action link: the button title and the URL it opens. Built from the burst's
 * CtaData; a burst without one has no link.
 */
public final class Link {
    public final String title;
    public final String url;

    public Link(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static Link of(Burst burst) {
        CtaData cta = burst != null ? burst.ctaData : null;
        return cta != null && cta.url != null ? new Link(cta.buttonText, cta.url) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Link && Objects.equals(title, ((Link) o).title) && Objects.equals(url, ((Link) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, url);
    }
}

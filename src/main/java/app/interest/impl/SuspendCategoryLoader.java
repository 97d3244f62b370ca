package app.interest.impl;

import app.analytics.event.ImageSource;

public interface SuspendCategoryLoader {
    Object fetchCategory(ImageSource.Remote remote, c0.l.d_2<? super c0.i> continuation);
}

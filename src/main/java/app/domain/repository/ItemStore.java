/*
 * Serves three lists or config values synchronously and loads AppSettings in one suspending call
 * whose outcome is wrapped in Result.
 */
package app.domain.repository;

import app.analytics.event.AppSettings;
import app.analytics.event.ImageSource;
import app.analytics.event.PreferenceImage2;
import app.analytics.event.Result;
import app.analytics.event.ShareTexts;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemStore {

    List<ImageSource.Remote> getSections();

    List<PreferenceImage2> getFilters();

    ShareTexts getConfig();

    Object loadItems(Continuation<? super Result<AppSettings>> continuation);
}

package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import javax.inject.Provider;

import app.analytics.event.AppDispatchers;
import app.database.AppDatabase;
import app.database.FavoriteBurstProvider;
import app.database.PlayHistoryProvider;
import app.database.PlaylistRequestProvider;
import app.database.SqlFavoriteBurstStore;
import app.database.SqlListenedBurstStore;
import app.database.SqlPlaylistRequestStore;
import app.database.adapter.DateAdapterProvider;
import app.database.adapter.OffsetDateAdapterProvider;
import app.database.di.DriverProvider;
import app.database.di.FavoriteBurstQueriesProvider;
import app.database.di.ListenedBurstQueriesProvider;
import app.database.di.PlayHistoryQueriesProvider;
import app.database.di.PlaylistRequestQueriesProvider;
import app.database.di.QueriesModule;
import app.di.providers.AppDispatchersProvider;
import app.di.services.SharedPreferencesProvider;
import app.interest.api.FeatureFlags;
import app.interest.impl.ErrorHandler;
import app.intro.repository.IntroSettingsRepository;
import app.intro.repository.IntroSettingsRepositoryFactory;
import app.preferences.IntroFlagsFactory;
import burst.FavoriteQueries;
import burst.HistoryQueries;
import burst.ListenedQueries;
import burst.PlaylistQueries;
import com.norvinia.app.Norvinia;
import com.squareup.sqldelight.db.SqlDriver;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The application's object graph, written out by hand (the build runs no annotation processor):
 * one provider per binding, built from the generated-style factories of the tree. App-wide
 * singletons go through DoubleCheck. In particular there is one SQL driver and one AppDatabase, so
 * a write through one store notifies the queries every other store observes.
 * <p>
 * So far this holds the database, preferences and dispatcher bindings; {@link #a} gives the
 * application its (still empty) DispatchingAndroidInjector.
 */
public final class AppComponent {
    public final Norvinia application;
    public final Provider<Context> context;
    public final Provider<AppDispatchers> appDispatchers;
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<FeatureFlags> featureFlags;
    public final Provider<IntroSettingsRepository> introSettingsRepository;
    public final Provider<SqlDriver> sqlDriver;
    public final Provider<AppDatabase> appDatabase;
    public final Provider<FavoriteQueries> favoriteQueries;
    public final Provider<ListenedQueries> listenedQueries;
    public final Provider<HistoryQueries> historyQueries;
    public final Provider<PlaylistQueries> playlistQueries;
    public final Provider<SqlListenedBurstStore> listenedBurstStore;
    public final Provider<SqlPlaylistRequestStore> playHistoryStore;

    public AppComponent(Norvinia application, Object unused) {
        this.application = application;
        this.context = InstanceFactory.create((Context) application);
        this.appDispatchers = DoubleCheck.provider(AppDispatchersProvider.InstanceHolder.INSTANCE);
        this.sharedPreferences = DoubleCheck.provider(new SharedPreferencesProvider(context));
        this.featureFlags = DoubleCheck.provider((Provider<FeatureFlags>) (Provider<?>) new IntroFlagsFactory(sharedPreferences));
        this.introSettingsRepository = new IntroSettingsRepositoryFactory(featureFlags);
        this.sqlDriver = DoubleCheck.provider(new DriverProvider(context));
        this.appDatabase = DoubleCheck.provider(new QueriesModule(sqlDriver, DateAdapterProvider.DateAdapterHolder.instance, OffsetDateAdapterProvider.OffsetDateAdapterHolder.instance));
        this.favoriteQueries = new FavoriteBurstQueriesProvider(appDatabase);
        this.listenedQueries = new PlaylistRequestQueriesProvider(appDatabase);
        this.historyQueries = new PlayHistoryQueriesProvider(appDatabase);
        this.playlistQueries = new ListenedBurstQueriesProvider(appDatabase);
        this.listenedBurstStore = DoubleCheck.provider(new PlayHistoryProvider(appDispatchers, listenedQueries));
        this.playHistoryStore = DoubleCheck.provider(new PlaylistRequestProvider(appDispatchers, historyQueries, playlistQueries));
    }

    /** The favourites store, reporting insert failures to {@code errorHandler}. */
    public Provider<SqlFavoriteBurstStore> favoriteBurstStore(Provider<ErrorHandler> errorHandler) {
        return DoubleCheck.provider(new FavoriteBurstProvider(appDispatchers, errorHandler, favoriteQueries));
    }

    /** Injects the application: its DispatchingAndroidInjector. */
    public void a(y.b.b app) {
        app.g_2 = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }
}

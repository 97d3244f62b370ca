/*
 * Builds the SQLite driver. It resolves the Android context and wraps the schema singleton in a
 * SQLDelight callback, so the open helper can create or migrate the database. It then opens the
 * database through the framework open-helper factory.
 */
package app.database.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.database.impl.AppDatabaseImpl.AppDatabaseSchema;

public final class DriverProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;

    public DriverProvider(final javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();

        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabaseSchema schema = AppDatabaseSchema.instance;
        // The callback passes the open helper's create and upgrade events to
        // AppDatabaseSchema.create and migrate, and reports the schema's version, 7.
        com.squareup.sqldelight.android.AndroidSqliteDriver.Callback callback = new com.squareup.sqldelight.android.AndroidSqliteDriver.Callback(schema);
        androidx.sqlite.db.SupportSQLiteOpenHelper openHelper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name("com_norvinia_database").callback(callback).build());
        // Each get call creates a new driver over the database named com_norvinia_database, with
        // the schema callback built above.
        return new com.squareup.sqldelight.android.AndroidSqliteDriver(openHelper);
    }

}

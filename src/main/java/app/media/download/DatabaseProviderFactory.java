/*
 * Creates an ExoDatabaseProvider for the given Context on each get call; the download cache and
 * download manager factories take this provider as input.
 */
package app.media.download;

import android.content.Context;

public final class DatabaseProviderFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<Context> contextProvider;

	public DatabaseProviderFactory(javax.inject.Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		return new com.google.android.exoplayer2.database.ExoDatabaseProvider(context);
	}
}

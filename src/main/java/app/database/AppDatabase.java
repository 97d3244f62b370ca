/*
 * SQLDelight transacter that exposes four query objects, plus an interface constant version that
 * defaultVersion fixes at 0.
 */
package app.database;

import burst.FavoriteQueries;
import burst.HistoryQueries;
import burst.ListenedQueries;
import burst.PlaylistQueries;

public interface AppDatabase extends com.squareup.sqldelight.Transacter {

    /**
     * Interface fields are static and final, so this is computed once, when the interface is
     * initialized.
     */
    int version = defaultVersion();

    static int defaultVersion() {
        return 0;
    }

    HistoryQueries playHistoryQueries();

    ListenedQueries listenedBurstQueries();

    PlaylistQueries playlistRequestQueries();

    FavoriteQueries favoriteBurstQueries();
}

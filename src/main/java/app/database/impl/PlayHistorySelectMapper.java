package app.database.impl;

import c0.n.b.l;
import c0.n.c.i;
import c0.n.c.j;

import app.database.model.RequestType;

import f0.b.a.r;

/**
 * Decodes one selectAllHistory row into the sixteen values PlayHistoryMapper expects.
 */
public final class PlayHistorySelectMapper<T> extends j implements l {
    public final c0.n.b.h mapper;
    public final PlayHistoryQueries queries;



    public final T invoke(d.k.a.k.a cursor) {
        i.e(cursor, "cursor");
        c0.n.b.h rowMapper = mapper;
        // playHistory.* fills indexes 0 to 9 in table column order. Adding a column to playHistory
        // shifts every later index.
        Long id = cursor.l0(0);
        i.c(id);

        String name = cursor.j0(1);
        i.c(name);

        // image_url may be null.
        String imageUrl = cursor.j0(2);
        d.k.a.a<r, String> dateAdapter = queries.database.playHistoryAdapter.dateAdapter;
        String dateText = cursor.j0(3);
        i.c(dateText);
        Object date = dateAdapter.b(dateText);
        Long playlistRequestId = cursor.l0(4);
        i.c(playlistRequestId);

        Long topGradientColor = cursor.l0(5);

        Long bottomGradientColor = cursor.l0(6);

        String playlistId = cursor.j0(7);
        i.c(playlistId);

        String shareUrl = cursor.j0(8);
        Long addedByUserValue = cursor.l0(9);
        i.c(addedByUserValue);
        // Only exactly 1 reads as true. 0, 2 or any other stored value reads as false.
        Boolean addedByUser = Boolean.valueOf(addedByUserValue.longValue() == ((long) 1));
        Long requestId = cursor.l0(10);
        i.c(requestId);

        String requestName = cursor.j0(11);
        i.c(requestName);

        String playId = cursor.j0(12);
        i.c(playId);

        d.k.a.a<RequestType, String> requestTypeAdapter = queries.database.playlistRequestAdapter.requestTypeAdapter;
        String requestTypeText = cursor.j0(13);
        i.c(requestTypeText);
        // Decoded by the playlistRequest adapter, which update and selectId also use to encode.
        Object requestType = requestTypeAdapter.b(requestTypeText);
        // The keyword may be null.
        String playlistKeywordName = cursor.j0(14);
        Long showKeywordValue = cursor.l0(15);
        i.c(showKeywordValue);
        // show_playlist_keyword follows the same rule: only 1 is true.
        return (T) rowMapper.q(id, name, imageUrl, date, playlistRequestId, topGradientColor, bottomGradientColor, playlistId, shareUrl, addedByUser, requestId, requestName, playId, requestType, playlistKeywordName, Boolean.valueOf(showKeywordValue.longValue() == 1));
    }

    @Override // c0.n.b.l
    public Object m(Object v1) {
        return invoke((d.k.a.k.a) v1);
    }

    public PlayHistorySelectMapper(PlayHistoryQueries queries, c0.n.b.h mapper) {
        super(1);

        this.mapper = mapper;
        this.queries = queries;
    }



}

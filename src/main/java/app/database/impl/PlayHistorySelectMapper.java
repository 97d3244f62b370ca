/*
 * Decodes one row of selectAllHistory into the sixteen values PlayHistoryMapper expects, then
 * calls the stored mapper with them. Dates and request types are decoded through adapters on the
 * owning queries' database, matching how the two query classes encode them. Integer columns that
 * hold flags are turned back into booleans by comparing them with 1.
 */
package app.database.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.database.model.RequestType;

import org.threeten.bp.ZonedDateTime;

public final class PlayHistorySelectMapper<T> extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function16 mapper;
    public final PlayHistoryQueries queries;



    public final T invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        kotlin.jvm.functions.Function16 rowMapper = mapper;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);

        String name = cursor.getString(1);
        Intrinsics.checkNotNull(name);

        String imageUrl = cursor.getString(2);
        // The code reads columns 0 to 9 as playHistory.* in this order: id, name, image_url,
        // date_text, playlist_request_id, the two colors, playlist_id, share_url and
        // added_by_user. Columns 10 to 15 are the joined and aliased columns named in the SELECT.
        com.squareup.sqldelight.ColumnAdapter<ZonedDateTime, String> dateAdapter = queries.database.playHistoryAdapter.dateTextAdapter;
        String dateText = cursor.getString(3);
        Intrinsics.checkNotNull(dateText);
        Object date = dateAdapter.decode(dateText);
        Long playlistRequestId = cursor.getLong(4);
        Intrinsics.checkNotNull(playlistRequestId);

        // The nullable columns (image_url, both colors, share_url and keyword name) are not
        // checked, and they pass through as null.
        Long topGradientColor = cursor.getLong(5);

        Long bottomGradientColor = cursor.getLong(6);

        String playlistId = cursor.getString(7);
        Intrinsics.checkNotNull(playlistId);

        String shareUrl = cursor.getString(8);
        Long addedByUserValue = cursor.getLong(9);
        Intrinsics.checkNotNull(addedByUserValue);
        // Only a stored 1 gives true. A 0, or any other number such as 2, gives false.
        Boolean addedByUser = Boolean.valueOf(addedByUserValue.longValue() == ((long) 1));
        Long requestId = cursor.getLong(10);
        Intrinsics.checkNotNull(requestId);

        String requestName = cursor.getString(11);
        Intrinsics.checkNotNull(requestName);

        String playId = cursor.getString(12);
        Intrinsics.checkNotNull(playId);

        // request_type is decoded with the playlistRequest adapter, the same adapter
        // PlaylistRequestQueries uses to encode it on insert and lookup.
        com.squareup.sqldelight.ColumnAdapter<RequestType, String> requestTypeAdapter = queries.database.playlistRequestAdapter.requestTypeAdapter;
        String requestTypeText = cursor.getString(13);
        Intrinsics.checkNotNull(requestTypeText);
        Object requestType = requestTypeAdapter.decode(requestTypeText);
        String playlistKeywordName = cursor.getString(14);
        Long showKeywordValue = cursor.getLong(15);
        Intrinsics.checkNotNull(showKeywordValue);
        // Columns 4 and 10 hold equal values, because the join condition matches
        // playlist_request_id to playlistRequest.id.
        return (T) rowMapper.invoke(id, name, imageUrl, date, playlistRequestId, topGradientColor, bottomGradientColor, playlistId, shareUrl, addedByUser, requestId, requestName, playId, requestType, playlistKeywordName, Boolean.valueOf(showKeywordValue.longValue() == 1));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object v1) {
        return invoke((com.squareup.sqldelight.db.SqlCursor) v1);
    }

    public PlayHistorySelectMapper(PlayHistoryQueries queries, kotlin.jvm.functions.Function16 mapper) {
        super(1);

        this.mapper = mapper;
        this.queries = queries;
    }



}

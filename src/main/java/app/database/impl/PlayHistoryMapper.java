/*
 * Refers to the sixteen-argument HistoryItemImpl constructor. PlayHistoryQueries.selectAll gives
 * INSTANCE to PlayHistorySelectMapper, which calls the generic invoke with one decoded, boxed row.
 * The arguments follow the column order of the selectAllHistory result. Each one is cast or
 * unboxed, the ones the constructor requires are null-checked, and all are passed straight
 * through.
 */
package app.database.impl;

import app.database.model.RequestType;
import burst.HistoryItem;

import org.threeten.bp.ZonedDateTime;

public final class PlayHistoryMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function16 {
    public static final PlayHistoryMapper INSTANCE = new PlayHistoryMapper();

    public PlayHistoryMapper() {
        // The arity and the JVM descriptor describe the referenced constructor to the Kotlin
        // runtime. They must match HistoryItemImpl's sixteen parameters, in order.
        super(16, HistoryItem.HistoryItemImpl.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Lorg/threeten/bp/ZonedDateTime;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;ZJLjava/lang/String;Ljava/lang/String;Lcom/norvinia/store/models/RequestType;Ljava/lang/String;Z)V", 0);

    }

    @Override
    public Object invoke(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8, Object v9, Object v10, Object v11, Object v12, Object v13, Object v14, Object v15, Object v16) {
        // Numeric arguments are unboxed through Number, and booleans through Boolean; a null in
        // v1, v5, v10, v11 or v16 throws during unboxing.
        long id = ((Number) v1).longValue();
        String name = (String) v2;
        String imageUrl = (String) v3;
        ZonedDateTime date = (ZonedDateTime) v4;
        long playlistRequestId = ((Number) v5).longValue();
        // The two gradient colors stay boxed, so a NULL column reaches the constructor as null.
        Long topGradientColor = (Long) v6;
        Long bottomGradientColor = (Long) v7;
        String playlistId = (String) v8;
        String shareUrl = (String) v9;
        boolean addedByUser = ((Boolean) v10).booleanValue();
        long requestId = ((Number) v11).longValue();
        String requestName = (String) v12;
        String playId = (String) v13;
        RequestType requestType = (RequestType) v14;
        String playlistKeywordName = (String) v15;
        boolean showPlaylistKeyword = ((Boolean) v16).booleanValue();
        // Only these six reference arguments must be non-null, and the labels give their argument
        // positions. imageUrl, both colors, shareUrl and playlistKeywordName may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "p2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "p4");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistId, "p8");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestName, "p12");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playId, "p13");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestType, "p14");
        return new HistoryItem.HistoryItemImpl(id,
                name,
                imageUrl,
                date, playlistRequestId,
                topGradientColor,
                bottomGradientColor, playlistId, shareUrl, addedByUser, requestId, requestName, playId, requestType, playlistKeywordName, showPlaylistKeyword);
    }
}

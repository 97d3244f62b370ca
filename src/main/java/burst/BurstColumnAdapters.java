/*
 * Holds one SQLDelight column adapter that maps ZonedDateTime values to and from their String
 * column form, and rejects a null adapter at construction.
 */
package burst;

import org.threeten.bp.ZonedDateTime;

public final class BurstColumnAdapters {
	public final com.squareup.sqldelight.ColumnAdapter<ZonedDateTime, String> dateTextAdapter;

	public BurstColumnAdapters(com.squareup.sqldelight.ColumnAdapter<ZonedDateTime, String> dateTextAdapter) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTextAdapter, "date_textAdapter");
		this.dateTextAdapter = dateTextAdapter;
	}
}

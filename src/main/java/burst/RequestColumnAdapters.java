/*
 * Holds one SQLDelight column adapter that maps RequestType values to and from their String column
 * form, and rejects a null adapter at construction.
 */
package burst;

import app.database.model.RequestType;

public final class RequestColumnAdapters {
	public final com.squareup.sqldelight.ColumnAdapter<RequestType, String> requestTypeAdapter;

	public RequestColumnAdapters(com.squareup.sqldelight.ColumnAdapter<RequestType, String> requestTypeAdapter) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestTypeAdapter, "request_typeAdapter");
		this.requestTypeAdapter = requestTypeAdapter;
	}


}

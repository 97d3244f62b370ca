package burst;

import app.database.model.RequestType;

/**
 * Holds one final d.k.a.a between RequestType and String.
 */
public final class RequestColumnAdapters {
	public final d.k.a.a<RequestType, String> requestTypeAdapter;

	public RequestColumnAdapters(d.k.a.a<RequestType, String> requestTypeAdapter) {
		c0.n.c.i.e(requestTypeAdapter, "request_typeAdapter");
		this.requestTypeAdapter = requestTypeAdapter;
	}


}

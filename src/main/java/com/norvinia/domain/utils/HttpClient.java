/*
 * Holds the OkHttpClient handed in at construction as a public final field for callers to use;
 * NoDataException is a bare checked exception with no message.
 */
package com.norvinia.domain.utils;

import app.analytics.event.AppDispatchers;

import okhttp3.OkHttpClient;

final public class HttpClient {

    final public OkHttpClient okHttpClient;

    public HttpClient(AppDispatchers appDispatchers, OkHttpClient baseOkHttpClient) {
        this.okHttpClient = baseOkHttpClient;
    }

    public static final class NoDataException extends Exception {
    }
}

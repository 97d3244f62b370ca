// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (not served): runs the call and logs its timing.
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Executes the call synchronously, recording how long the request took. */
    public static Response execute(Call call) throws IOException {
        long start = System.nanoTime();
        Response response = call.execute();
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d("FirebasePerf", call.request().url() + " -> " + response.code() + " in " + tookMs + " ms");
        return response;
    }
}

/*
 * Builds a Retrofit instance from a base URL, an OkHttpClient and a Gson, and registers a Gson
 * converter so that request and response bodies go through that Gson.
 */
package network.di;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

public final class RetrofitFactory {

    public static Retrofit createRetrofit(String str, OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder platform = new Retrofit.Builder();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL.
        HttpUrl httpUrl = HttpUrl.get(str);
        // The last path segment is empty only when the URL ends in a slash. A base ending in /v2/
        // gives the segments v2 and an empty one and passes, while one ending in /v2 gives just v2
        // and throws.
        if (!"".equals(httpUrl.pathSegments().get(httpUrl.pathSegments().size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        } else {
            arrayList.add(GsonConverterFactory.create(gson));
            Executor callbackExecutor = null;
            ArrayList arrayList3 = new ArrayList(arrayList2);
            platform.client(okHttpClient).baseUrl(httpUrl);
            ArrayList arrayList4 = new ArrayList(arrayList.size() + 1);
            for (Object factory : arrayList) platform.addConverterFactory((Converter.Factory) factory);
            arrayList4.addAll(arrayList);
            arrayList4.addAll(arrayList3);
            // build needs the base URL set above; each call returns a new Retrofit.
            return platform.build();
        }
    }
}

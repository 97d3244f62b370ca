package network.di;

import d0.s;
import d0.w_2;

import g0.b0_2;
import g0.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

public final class RetrofitFactory {

    public static b0_2 createRetrofit(String str, w_2 okHttpClient, d.f.d.j gson) {
        x_2 platform = x_2.a;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        s httpUrl = s.j(str);
        // A trailing slash leaves an empty last path segment, which is what this checks for.
        if (!"".equals(httpUrl.f.get(httpUrl.f.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        } else {
            arrayList.add(new g0.g0.a.a(gson));
            Executor callbackExecutor = platform.b();
            ArrayList arrayList3 = new ArrayList(arrayList2);
            arrayList3.addAll(platform.a(callbackExecutor));
            // Capacity is sized for the g0.a entry, the added entries and platform.d().
            ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + platform.d());
            arrayList4.add(new g0.a());
            arrayList4.addAll(arrayList);
            arrayList4.addAll(platform.c());
            return new b0_2(okHttpClient, httpUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor, false);
        }
    }
}

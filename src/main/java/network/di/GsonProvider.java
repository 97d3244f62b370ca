/*
 * Dagger factory with no dependencies that returns a Gson set up for identity field naming, the
 * default long serialization and pretty-printed output.
 */
package network.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements dagger.internal.Factory {

    /**
     * Holder-class idiom: the JVM creates the shared GsonProvider only when InstanceHolder is
     * first used, and class initialization makes that creation happen once, even across threads.
     */
    public static final class InstanceHolder {
        public static final GsonProvider instance = new GsonProvider();
    }

    @Override
    public Object get() {
        Excluder defaults = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy identityPolicy = FieldNamingPolicy.IDENTITY;
        HashMap hashMap = new HashMap();
        ArrayList<TypeAdapterFactory> firstFactories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> secondFactories = new ArrayList<>();
        int capacity = secondFactories.size() + firstFactories.size() + 3;
        ArrayList<TypeAdapterFactory> combinedFactories = new ArrayList<>(capacity);
        combinedFactories.addAll(firstFactories);
        Collections.reverse(combinedFactories);
        ArrayList<TypeAdapterFactory> reversedSecond = new ArrayList<>(secondFactories);
        Collections.reverse(reversedSecond);
        combinedFactories.addAll(reversedSecond);
        // IDENTITY keeps JSON keys equal to Java field names, so a field userId maps to the key
        // userId. The default long policy writes longs as numbers, and pretty printing adds
        // newlines and indentation. A new Gson is created on each call.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(identityPolicy).setLongSerializationPolicy(longPolicy).setPrettyPrinting()
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n        .s…nting()\n        .create()");
        return gson;
    }
}

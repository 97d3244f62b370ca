package network.di;

import d.f.d.u;
import d.f.d.x_2;
import d.f.d.z.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class GsonProvider implements y.c.d_2 {

    /**
     * Java class initialization creates instance on first access to InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final GsonProvider instance = new GsonProvider();
    }

    @Override
    public Object get() {
        o defaults = o.i;
        u longPolicy = u.DEFAULT;
        d.f.d.c identityPolicy = d.f.d.c.IDENTITY;
        HashMap hashMap = new HashMap();
        ArrayList<x_2> firstFactories = new ArrayList<>();
        ArrayList<x_2> secondFactories = new ArrayList<>();
        // Both factory lists are empty here, so capacity is 0 + 0 + 3 = 3 and combinedFactories
        // stays empty.
        int capacity = secondFactories.size() + firstFactories.size() + 3;
        ArrayList<x_2> combinedFactories = new ArrayList<>(capacity);
        combinedFactories.addAll(firstFactories);
        // Each group is reversed before being combined, so adding factories later changes their
        // order here.
        Collections.reverse(combinedFactories);
        ArrayList<x_2> reversedSecond = new ArrayList<>(secondFactories);
        Collections.reverse(reversedSecond);
        combinedFactories.addAll(reversedSecond);
        d.f.d.j gson = new d.f.d.j(defaults, identityPolicy, hashMap, false, false, false, true, true, false, false, longPolicy, null, 2, 2, firstFactories,
                secondFactories, combinedFactories);
        c0.n.c.i.d(gson, "GsonBuilder()\n        .s…nting()\n        .create()");
        return gson;
    }
}

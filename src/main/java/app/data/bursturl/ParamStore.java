package app.data.bursturl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an ordered map of string parameters.
 */
public final class ParamStore {
    /**
     * Insertion order is kept. The map is mutable and unsynchronized.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Options of one encode or decode: named values set by the caller. */
public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}

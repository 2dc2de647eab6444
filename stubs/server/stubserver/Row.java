// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** One record (a stored entity or a JSON object to send): a field map with typed getters. */
public final class Row extends LinkedHashMap<String, Object> {

    /** A row from name/value pairs. */
    public static Row of(Object... kv) {
        return new Row().with(kv);
    }

    /** Puts name/value pairs and returns this row. */
    public Row with(Object... kv) {
        for (int k = 0; k + 1 < kv.length; k += 2) put((String) kv[k], kv[k + 1]);
        return this;
    }

    public int i(String key) {
        return (int) l(key);
    }

    public long l(String key) {
        Object v = get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String && !((String) v).trim().isEmpty()) {
            try {
                return (long) Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public double d(String key) {
        Object v = get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value as text; "" when absent, integral numbers without ".0". */
    public String s(String key) {
        Object v = get(key);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return Long.toString(((Double) v).longValue());
        return v.toString();
    }

    /** A list of strings (a JSON array or a comma-joined text). */
    public List<String> strs(String key) {
        List<String> out = new ArrayList<>();
        Object v = get(key);
        if (v instanceof List) {
            for (Object o : (List<?>) v) if (o != null && !o.toString().isEmpty()) out.add(o.toString());
        } else if (v != null) {
            for (String p : v.toString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    /** A shallow copy. */
    public Row copy() {
        Row r = new Row();
        r.putAll(this);
        return r;
    }
}

// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One API request: its path, the query and form fields, and the raw body (for uploads). */
final class Req {
    final String method;
    final String path;
    final String contentType;
    final byte[] body;
    final Map<String, String> p = new HashMap<>();

    Req(String method, String path, String query, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        parseForm(query, p);
        if (!this.contentType.startsWith("multipart/") && body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    boolean has(String key) {
        String v = p.get(key);
        return v != null && !v.trim().isEmpty();
    }

    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    int i(String key) {
        return (int) d(key);
    }

    double d(String key) {
        try {
            return has(key) ? Double.parseDouble(s(key)) : 0;
        } catch (NumberFormatException e) {
            throw ApiError.of("参数" + key + "格式不正确");
        }
    }

    int uid() {
        return i("uid");
    }

    /** Non-empty text of a required field, else refused with the given message. */
    String need(String key, String msg) {
        if (!has(key)) throw ApiError.of(msg);
        return s(key);
    }

    /** Texts from a comma-joined field (e.g. uploaded image URLs). */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (String part : s(key).split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** Ids from a comma- (or underscore-) joined field. */
    List<Integer> ids(String key) {
        List<Integer> out = new ArrayList<>();
        for (String part : s(key).split("[,_\\s]+")) {
            if (!part.isEmpty()) {
                try {
                    out.add((int) Double.parseDouble(part));
                } catch (NumberFormatException e) {
                    throw ApiError.of("参数" + key + "格式不正确");
                }
            }
        }
        return out;
    }

    /** The page asked for by pageNum (from 1) and pageSize (absent or huge = all). */
    <T> List<T> page(List<T> all) {
        long num = Math.max(1, (long) d("pageNum"));
        long size = has("pageSize") ? (long) d("pageSize") : Integer.MAX_VALUE;
        if (size <= 0) size = Integer.MAX_VALUE;
        long from = (num - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
}

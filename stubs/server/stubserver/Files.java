// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the server's URLs point at, under /files/: uploaded files, solid-colour PNGs for any image
 * name, simple HTML pages (seed "pages", goods details, notices), the update APK and video files.
 */
final class Files {
    private static final int[] COLOURS = {0xE53935, 0xFB8C00, 0xFDD835, 0x43A047, 0x00ACC1, 0x1E88E5, 0x8E24AA, 0x6D4C41};
    private final Store store;
    private final Map<String, byte[]> uploads = new HashMap<>();

    Files(Store store) {
        this.store = store;
    }

    /** Content type and bytes of /files/<name>, or null when there is no such file. */
    StubServer.Raw get(String name) {
        byte[] up = uploads.get(name);
        String lower = name.toLowerCase();
        if (up != null) return new StubServer.Raw(typeOf(lower), up);
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)")) {
            // Every image name, whatever its extension, gets a 96x96 single-colour PNG labelled
            // image/png. The colour is the name's hash modulo the eight COLOURS, so one name
            // always gets the same colour.
            return new StubServer.Raw("image/png", png(96, 96, COLOURS[Math.abs(name.hashCode()) % COLOURS.length]));
        }
        if (lower.endsWith(".html")) {
            String html = page(name.substring(0, name.length() - 5));
            return html == null ? null : new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (lower.endsWith(".apk")) return new StubServer.Raw("application/vnd.android.package-archive", apk());
        // The body is a line of plain text labelled video/mp4, so a player that fetches it gets no
        // video it can decode.
        if (lower.endsWith(".mp4")) return new StubServer.Raw("video/mp4", ("stand-in video " + name).getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private static String typeOf(String lower) {
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A page: seed "pages" by name, "goods-<id>" and "notice-<id>" from their rows. */
    String page(String name) {
        Row p = Store.first(store.t("pages"), r -> r.s("name").equals(name));
        if (p != null) return html(p.s("title"), p.s("body"));
        if (name.matches("goods-\\d+")) {
            Row g = store.byId("goods", Integer.parseInt(name.substring(6)));
            if (g != null) return html(g.s("name"), "<p>" + Store.esc(g.s("desc")) + "</p><p><img src=\"" + g.s("img") + "\" width=\"100%\"/></p>");
        }
        if (name.matches("notice-\\d+")) {
            Row n = store.byId("notices", Integer.parseInt(name.substring(7)));
            if (n != null) return html(n.s("title"), "<p>" + Store.esc(n.s("body")) + "</p>");
        }
        return null;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + Store.esc(title) + "</title></head><body><h3>" + Store.esc(title) + "</h3>" + body + "</body></html>";
    }

    /** Keeps an upload (multipart: its first file part; else the raw body) and answers its URL. */
    Object upload(Req q) {
        byte[] data = q.body;
        String name = q.s("name");
        if (q.contentType.startsWith("multipart/")) {
            String[] part = Multipart.firstFile(q.contentType, q.body);
            if (part == null) throw ApiError.of("没有收到文件");
            name = part[0];
            data = part[1].getBytes(StandardCharsets.ISO_8859_1);
        }
        if (data.length == 0) throw ApiError.of("没有收到文件");
        if (name.isEmpty()) name = "upload.bin";
        String stored = "u" + store.newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(stored, data);
        return store.file(stored);
    }

    /** A w x h PNG of one colour (RGB, no AWT needed). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] line = new byte[1 + w * 3];
                for (int x = 0; x < w; x++) {
                    line[1 + x * 3] = (byte) (rgb >> 16);
                    line[2 + x * 3] = (byte) (rgb >> 8);
                    line[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(line);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** A small zip standing in for the update APK. */
    private byte[] apk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The archive holds only version.txt with the configured version string. With no
            // manifest or signature, Android cannot install it as a package.
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(store.cfg("version").s("version").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the first file part of a multipart/form-data body. */
    static final class Multipart {
        /** {file name, content as ISO-8859-1 text} or null. */
        static String[] firstFile(String contentType, byte[] body) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String[] fallback = null;
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                int f = headers.indexOf("filename=\"");
                if (f >= 0) {
                    String name = headers.substring(f + 10, headers.indexOf('"', f + 10));
                    return new String[]{name, content};
                }
                if (fallback == null) fallback = new String[]{"", content};
            }
            return fallback;
        }
    }
}

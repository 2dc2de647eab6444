// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's
 * REST calls under /rest/<path> in the envelope {"code":0,"msg":"…","data":…} from the state it
 * keeps (see {@link Store}), and serves the files its URLs point at under /files/.
 */
public final class StubServer {

    /** One endpoint: returns the envelope's data, or a {@link Raw} answer; throws ApiError to refuse. */
    interface Handler {
        Object handle(Req q);
    }

    /** An answer sent as it is (a web page, a file). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Files files;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Row> failures = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    private StubServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        this.files = new Files(store);
        routes.put("upload", files::upload);
        new AppApi(store).register(routes);
        new UserApi(store).register(routes);
        new FeedApi(store).register(routes);
        new TalkApi(store).register(routes);
        new MeApi(store).register(routes);
        new ShopApi(store).register(routes);
        new WaterApi(store).register(routes);
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool);
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /** http://127.0.0.1:<port>/rest/ */
    public String baseUrl() {
        return store.base + "rest/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The next request to that endpoint path (e.g. "home/gg") answers {"code":code,"msg":msg,"data":null}, once. */
    public synchronized void failNext(String path, int code, String msg) {
        failures.put(clean(path), Row.of("code", code, "msg", msg, "data", null));
    }

    /** How many requests reached that endpoint path so far. */
    public synchronized int requestCount(String path) {
        Integer n = counts.get(clean(path));
        return n == null ? 0 : n;
    }

    /** The last SMS code sent to that phone (there is no real SMS), or null. */
    /** Reseeds the server's chance (the lucky draw), for a run that needs a known outcome. */
    public synchronized void seedChance(long seed) {
        store.random.setSeed(seed);
    }

    public synchronized String smsCode(String phone) {
        return store.lastSms(phone);
    }

    /**
     * The rows of one table of the server's state, for a test that plays an outside party (the pay provider marks
     * a recharge order paid); change them while holding this server's lock.
     */
    public synchronized List<Row> rows(String table) {
        return store.t(table);
    }

    /** Starts on the port in args[0] (default 0), prints the base URL and runs until killed. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    private static String clean(String path) {
        return path.replaceAll("^[/\\s]+|[/\\s]+$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/rest/")) {
                Req q = new Req(ex.getRequestMethod(), clean(path.substring(6)), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                Object answer = answer(q);
                if (answer instanceof Raw) send(ex, 200, (Raw) answer);
                else send(ex, 200, new Raw("application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8)));
            } else if (path.startsWith("/files/")) {
                Raw file;
                synchronized (this) {
                    file = files.get(path.substring(7));
                }
                if (file == null) send(ex, 404, new Raw("text/plain", "not found".getBytes(StandardCharsets.UTF_8)));
                else send(ex, 200, file);
            } else {
                send(ex, 404, new Raw("text/plain", "not found".getBytes(StandardCharsets.UTF_8)));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, new Raw("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    /** The envelope (or raw answer) for one API request. */
    private synchronized Object answer(Req q) {
        counts.put(q.path, requestCount(q.path) + 1);
        Row failure = failures.remove(q.path);
        if (failure != null) return failure;
        Handler h = routes.get(q.path);
        if (h == null) return Row.of("code", 404, "msg", "接口不存在: " + q.path, "data", null);
        try {
            Object data = h.handle(q);
            if (data instanceof Raw) return data;
            return Row.of("code", 0, "msg", "操作成功", "data", data == null ? new Row() : data);
        } catch (ApiError e) {
            return Row.of("code", e.code, "msg", e.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Row.of("code", 500, "msg", "服务器错误: " + e, "data", null);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
            }
        }
    }
}

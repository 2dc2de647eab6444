// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * The server's state, one per server instance: every table (users, posts, comments, likes, cart,
 * orders, ...) as a list of rows, first filled from the seed file /stubserver/seed.json (the
 * catalogue no endpoint writes, plus a few authors and posts), then changed by the endpoints.
 * Also builds the beans the app parses from the stored rows.
 */
final class Store {
    final String base;
    final Row config;
    final Random random = new Random(7);
    private final SecureRandom smsRandom = new SecureRandom();
    private final Map<String, List<Row>> tables = new HashMap<>();
    private final Map<String, Row> sms = new HashMap<>();
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        String text = readSeed().replace("{base}", base);
        Map<String, Object> seed = new Gson().fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        Row cfg = new Row();
        long now = now();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List) {
                List<Row> rows = t(e.getKey());
                for (Object o : (List<?>) e.getValue()) {
                    Row r = new Row();
                    r.putAll((Map<String, ?>) o);
                    if (r.containsKey("ago")) r.put("time", now - r.l("ago") * 60000L);
                    if (e.getKey().equals("users")) r.put("createDate", r.l("time"));
                    rows.add(r);
                }
            } else if (e.getValue() instanceof Map) {
                for (Map.Entry<String, ?> c : ((Map<String, ?>) e.getValue()).entrySet()) {
                    Row r = new Row();
                    r.putAll((Map<String, ?>) c.getValue());
                    cfg.put(c.getKey(), r);
                }
            }
        }
        config = cfg;
        for (Row u : t("users")) subscribeDefaults(u.i("id"));
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /stubserver/seed.json not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables, ids, time ----

    /** A table by name (created empty on first use). */
    List<Row> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A group of settings of the seed's "config" object ("version", "rules"). */
    Row cfg(String name) {
        Object v = config.get(name);
        return v instanceof Row ? (Row) v : new Row();
    }

    int newId() {
        return ++nextId;
    }

    /** Adds a new row with a fresh id and the current time to a table. */
    Row insert(String table, Row r) {
        r.put("id", newId());
        if (!r.containsKey("time")) r.put("time", now());
        t(table).add(r);
        return r;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static List<Row> where(List<Row> rows, Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        for (Row r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    static Row first(List<Row> rows, Predicate<Row> p) {
        for (Row r : rows) if (p.test(r)) return r;
        return null;
    }

    static int count(List<Row> rows, Predicate<Row> p) {
        return where(rows, p).size();
    }

    /** Newest first by "time". */
    static List<Row> newest(List<Row> rows) {
        List<Row> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((Row r) -> r.l("time")).reversed().thenComparing(r -> -r.i("id")));
        return out;
    }

    Row byId(String table, int id) {
        return first(t(table), r -> r.i("id") == id);
    }

    /** The row of that id, else refused with the message. */
    Row need(String table, int id, String msg) {
        Row r = byId(table, id);
        if (r == null) throw ApiError.of(msg);
        return r;
    }

    String file(String name) {
        return base + "files/" + name;
    }

    // ---- users ----

    Row user(int uid) {
        if (uid <= 0) throw new ApiError(401, "请先登录");
        Row u = byId("users", uid);
        if (u == null) throw ApiError.of("用户不存在");
        settleRecharges(u);
        return u;
    }

    /** Credits, once, the gold of the user's recharge orders that the pay provider marked paid ("paid" 1). */
    private void settleRecharges(Row u) {
        for (Row o : where(t("rechargeOrders"), o -> o.i("uid") == u.i("id") && o.i("paid") == 1 && o.l("paidTime") == 0)) {
            o.put("paidTime", now());
            u.put("czgold", u.i("czgold") + o.i("gold"));
            ledger(u.i("id"), o.i("gold"), "充值");
        }
    }

    Row userByPhone(String phone) {
        return first(t("users"), u -> phone.equals(u.s("phone")));
    }

    /** A new account with the defaults of a first login. */
    Row newUser(String phone, String nickname, String avatar) {
        String tail = phone.length() >= 4 ? phone.substring(phone.length() - 4) : Integer.toString(nextId + 1);
        Row u = insert("users", Row.of("phone", phone,
                "nickname", nickname == null || nickname.isEmpty() ? "热看用户" + tail : nickname,
                "imgTx", avatar == null || avatar.isEmpty() ? file("avatar-new.png") : avatar,
                "password", "", "sex", 1, "dateOfBirth", "", "adder", "", "individuation", "", "role", 1,
                "isDmt", 1, "dlpd", 1, "zhesgold", cfg("rules").i("newUserGold"), "czgold", 0, "ysb", 0,
                "wxSid", "", "qqSid", ""));
        u.put("createDate", u.l("time"));
        if (u.i("zhesgold") > 0) ledger(u.i("id"), u.i("zhesgold"), "新用户奖励");
        subscribeDefaults(u.i("id"));
        return u;
    }

    private void subscribeDefaults(int uid) {
        int order = 0;
        for (Row c : t("categories")) {
            if (c.i("def") == 1) insert("subscriptions", Row.of("uid", uid, "wid", c.i("id"), "sort", ++order));
        }
    }

    String nick(int uid) {
        Row u = byId("users", uid);
        return u == null ? "用户" + uid : u.s("nickname");
    }

    String avatar(int uid) {
        Row u = byId("users", uid);
        return u == null || u.s("imgTx").isEmpty() ? file("avatar-" + uid + ".png") : u.s("imgTx");
    }

    int balance(Row u) {
        return u.i("zhesgold") + u.i("czgold");
    }

    /** Takes gold (earned gold first, then recharged gold), else refuses. */
    void spend(Row u, int gold, String reason) {
        if (gold <= 0) return;
        if (balance(u) < gold) throw ApiError.of("金币不足");
        int fromEarned = Math.min(gold, u.i("zhesgold"));
        u.put("zhesgold", u.i("zhesgold") - fromEarned);
        u.put("czgold", u.i("czgold") - (gold - fromEarned));
        ledger(u.i("id"), -gold, reason);
    }

    void earn(Row u, int gold, String reason) {
        u.put("zhesgold", u.i("zhesgold") + gold);
        ledger(u.i("id"), gold, reason);
    }

    void ledger(int uid, int gold, String reason) {
        insert("ledger", Row.of("uid", uid, "gold", gold, "name", reason));
    }

    boolean follows(int uid, int buid) {
        return uid > 0 && first(t("follows"), f -> f.i("uid") == uid && f.i("buid") == buid) != null;
    }

    Row userBean(Row u) {
        int id = u.i("id");
        Row version = cfg("version");
        return Row.of("id", id, "createDate", u.l("createDate"), "phone", u.s("phone"), "state", 1,
                "dateOfBirth", u.s("dateOfBirth"), "nickname", u.s("nickname"), "password", "",
                "wxSid", u.s("wxSid"), "qqSid", u.s("qqSid"), "individuation", u.s("individuation"),
                "role", Math.max(1, u.i("role")), "fansNum", count(t("follows"), f -> f.i("buid") == id),
                "gzNum", count(t("follows"), f -> f.i("uid") == id), "gzSid", "", "type", 1,
                "imgTx", avatar(id), "ysb", u.i("ysb"), "lisgold", 0, "czgold", u.i("czgold"),
                "zhesgold", u.i("zhesgold"), "orderNum", count(t("orders"), o -> o.i("uid") == id),
                "adder", u.s("adder"), "zsgold", balance(u), "sex", u.i("sex"), "dlpd", Math.max(1, u.i("dlpd")),
                "time", now(), "lat", 0f, "lon", 0f, "lssy", 0f, "lstx", 0f,
                "yunshu", u.s("yunshu"), "yunyName", u.s("yunyName"), "yunysfz", u.s("yunysfz"),
                "yuyIng", u.s("yuyIng"), "yuyMail", u.s("yuyMail"), "gold", balance(u),
                "servicePhone", cfg("rules").s("servicePhone"), "androidDownloadUrl", version.s("url"),
                "iosDownloadUrl", version.s("iosUrl"), "isDmt", Math.max(1, u.i("isDmt")),
                "isNoob", count(t("orders"), o -> o.i("uid") == id) == 0 ? 1 : 2, "isBindPhone", 2);
    }

    // ---- SMS codes ----

    /** Makes and keeps a new 4-digit code (the app's code boxes take 4) for the phone; printed, since no SMS is sent. */
    String sendSms(String phone, String type) {
        String code = String.format("%04d", smsRandom.nextInt(10000));
        sms.put(phone, Row.of("code", code, "type", type, "time", now()));
        System.out.println("[stubserver] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    String lastSms(String phone) {
        Row r = sms.get(phone);
        return r == null ? null : r.s("code");
    }

    /** Refuses unless the code is the phone's latest, sent in the last 10 minutes; may use it up. */
    void checkSms(String phone, String code, boolean useUp) {
        Row r = sms.get(phone);
        if (code == null || code.isEmpty()) throw ApiError.of("请输入验证码");
        if (r == null || !r.s("code").equals(code)) throw ApiError.of("验证码错误");
        if (now() - r.l("time") > 10 * 60000L) throw ApiError.of("验证码已过期");
        if (useUp) sms.remove(phone);
    }

    // ---- posts and what hangs on them ----

    Row post(int wid) {
        return need("posts", wid, "内容不存在或已删除");
    }

    /** The original post of a forward, the post itself otherwise; null if the original is gone. */
    Row original(Row p) {
        return p.i("iszf") == 2 ? byId("posts", p.i("zfid")) : p;
    }

    boolean liked(int uid, int kind, int id) {
        return uid > 0 && first(t("likes"), l -> l.i("uid") == uid && l.i("kind") == kind && l.i("target") == id) != null;
    }

    int likes(int kind, int id) {
        return count(t("likes"), l -> l.i("kind") == kind && l.i("target") == id);
    }

    boolean collected(int uid, int wid) {
        return uid > 0 && first(t("collects"), c -> c.i("uid") == uid && c.i("wid") == wid) != null;
    }

    /** kind "post" or "comment". */
    boolean shielded(int uid, String kind, int id) {
        return uid > 0 && first(t("shields"), s -> s.i("uid") == uid && s.s("kind").equals(kind) && s.i("target") == id) != null;
    }

    int comments(int wid) {
        return count(t("comments"), c -> c.i("wid") == wid);
    }

    int forwards(int wid) {
        return count(t("posts"), p -> p.i("iszf") == 2 && p.i("zfid") == wid);
    }

    boolean rewarded(int uid, int wid) {
        return first(t("readRewards"), r -> r.i("uid") == uid && r.i("wid") == wid) != null;
    }

    List<Row> imgs(Row p) {
        List<String> urls = p.strs("imgs");
        if (urls.isEmpty() && p.i("istype") == 3 && !p.s("fm").isEmpty()) urls.add(p.s("fm"));
        List<Row> out = new ArrayList<>();
        for (int k = 0; k < urls.size(); k++) {
            out.add(Row.of("id", p.i("id") * 100 + k, "type", 1, "relevanceId", p.i("id"), "url", urls.get(k),
                    "createTime", p.l("time"), "state", 1, "orderID", k + 1, "str", ""));
        }
        return out;
    }

    /** Fields shared by the feed row, the detail and the write answers (HotSpotsResp & co). */
    private Row postFields(Row p, int viewer) {
        Row o = original(p);
        boolean fwd = o != p;
        int id = o.i("id");
        int likeTarget = p.i("id");
        List<Row> imgs = imgs(o);
        return Row.of("id", id, "bt", o.s("bt"), "isGold", o.i("isGold") == 2 ? 2 : 1, "time", o.l("time"),
                "name", nick(o.i("uid")), "imgTx", avatar(o.i("uid")), "img", imgs, "imgNum", imgs.size(),
                "plNum", comments(id), "likeNum", likes(3, likeTarget), "zfNum", forwards(id),
                "isgz", follows(viewer, o.i("uid")) ? 2 : 1, "istype", o.i("istype"), "iswzstate", o.i("iswzstate"),
                "islike", liked(viewer, 3, likeTarget) ? 2 : 1, "adder", o.s("adder"), "iszf", fwd ? 2 : 1,
                "uid", o.i("uid"), "zfbt", fwd ? p.s("bt") : "", "zfid", fwd ? p.i("id") : 0,
                "zfimgTx", fwd ? avatar(p.i("uid")) : "", "zfname", fwd ? nick(p.i("uid")) : "",
                "zftime", fwd ? p.l("time") : 0L, "zfuid", fwd ? p.i("uid") : 0);
    }

    /** A feed row (HotSpotsResp); null when a forward's original is gone. */
    Row hotSpot(Row p, int viewer) {
        Row o = original(p);
        if (o == null) return null;
        Row r = postFields(p, viewer);
        r.with("isSheild", false, "fm", o.s("fm"), "url", o.s("url"));
        return r;
    }

    List<Row> hotSpots(List<Row> posts, int viewer) {
        List<Row> out = new ArrayList<>();
        for (Row p : posts) {
            Row r = hotSpot(p, viewer);
            if (r != null) out.add(r);
        }
        return out;
    }

    /** The answer of the comment, collect and shield writes (ArticleShieldResp). */
    Row shieldResp(Row p, int viewer) {
        Row o = original(p);
        if (o == null) o = p;
        Row r = postFields(p, viewer);
        Row ad = adFor(o);
        r.with("cout", o.s("cout"), "ggimg", ad.s("ggimg"), "ggurl", ad.s("ggurl"), "issc", collected(viewer, o.i("id")) ? 2 : 1,
                "lNum", o.i("views"), "wuid", o.i("uid"), "zftime", (int) (r.l("zftime") / 1000));
        return r;
    }

    /** The post detail (ArticleDetailResp). */
    Row detail(Row p, int viewer) {
        Row o = original(p);
        if (o == null) throw ApiError.of("原内容已删除");
        Row r = postFields(p, viewer);
        Row ad = adFor(o);
        String html = o.s("cout1").isEmpty() ? htmlOf(o) : o.s("cout1");
        List<Row> m2 = new ArrayList<>();
        for (Row q : newest(where(t("posts"), q -> q.i("iszf") != 2 && q.i("id") != o.i("id")
                && q.i("istype") != 3 && (q.i("cid") == o.i("cid") || o.i("cid") == 0)))) {
            if (m2.size() == 3) break;
            m2.add(Row.of("bt", q.s("bt"), "cout", q.s("cout"), "id", q.i("id"), "img", imgs(q), "imgNum", imgs(q).size(),
                    "istype", q.i("istype"), "iswzstate", q.i("iswzstate"), "name", nick(q.i("uid")), "plNum", comments(q.i("id")),
                    "time", q.l("time"), "isGold", q.i("isGold") == 2 ? 2 : 1, "uid", q.i("uid")));
        }
        List<Row> fm = new ArrayList<>();
        if (!o.s("fm").isEmpty()) fm.add(Row.of("id", o.i("id") * 100 + 99, "type", 2, "relevanceId", o.i("id"), "url", o.s("fm"),
                "createTime", o.l("time"), "state", 1, "orderID", 1, "str", ""));
        boolean gold = o.i("isGold") == 2 && !rewarded(viewer, o.i("id"));
        r.with("cout", o.s("cout"), "cout1", html, "ggimg", ad.s("ggimg"), "ggurl", ad.s("ggurl"), "gid", ad.i("id"),
                "isGold", gold ? 2 : 1, "gold", o.i("gold"), "issc", collected(viewer, o.i("id")) ? 2 : 1, "lNum", o.i("views"),
                "m2", m2, "wuid", o.i("uid"), "times", o.l("times"), "fmimg", fm);
        return r;
    }

    private String htmlOf(Row p) {
        StringBuilder b = new StringBuilder("<p>").append(esc(p.s("cout"))).append("</p>");
        for (String u : p.strs("imgs")) b.append("<p><img src=\"").append(u).append("\" width=\"100%\"/></p>");
        return b.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The advert shown inside a post: slot 4 for videos, 3 for the rest. */
    private Row adFor(Row p) {
        int slot = p.i("istype") == 3 ? 4 : 3;
        Row ad = first(t("ads"), a -> a.i("slot") == slot);
        return ad == null ? new Row() : ad;
    }

    /** km between two points (0 when either is unknown). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        if ((lat1 == 0 && lon1 == 0) || (lat2 == 0 && lon2 == 0)) return 0;
        double r = Math.toRadians(lat2 - lat1), s = Math.toRadians(lon2 - lon1);
        double a = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(s / 2) * Math.sin(s / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    /** A small-video tile (SmallVideoHomeBean; VideoDetailInfoBean takes a subset). */
    Row video(Row p, int viewer, double lat, double lon) {
        int id = p.i("id");
        return Row.of("adder", p.s("adder"), "bt", p.s("bt"), "distance", km(lat, lon, p.d("lat"), p.d("lon")), "id", id,
                "img", p.s("fm"), "imgTx", avatar(p.i("uid")), "jianj", p.s("cout"), "name", nick(p.i("uid")),
                "time", p.l("time"), "url", p.s("url"), "dzNum", likes(3, id), "plNum", comments(id), "likeNum", likes(3, id),
                "zfNum", forwards(id), "isgz", follows(viewer, p.i("uid")) ? 2 : 1, "islike", liked(viewer, 3, id) ? 2 : 1,
                "uid", p.i("uid"));
    }

    /** Notes that a user opened a post: one more view and a history line. */
    void viewed(int uid, Row p) {
        p.put("views", p.i("views") + 1);
        if (uid <= 0) return;
        t("history").removeIf(h -> h.i("uid") == uid && h.i("wid") == p.i("id"));
        insert("history", Row.of("uid", uid, "wid", p.i("id")));
    }

    // ---- comments ----

    Row comment(int id) {
        return need("comments", id, "评论不存在或已删除");
    }

    /** A top-level comment with its replies (ArticleCommitResp). */
    Row commentBean(Row c, int viewer) {
        int id = c.i("id");
        List<Row> replies = new ArrayList<>();
        List<Row> children = where(t("comments"), r -> r.i("parent") == id);
        children.sort(Comparator.comparingLong(r -> r.l("time")));
        for (Row r : children) {
            replies.add(Row.of("id", r.i("id"), "did", r.i("wid"), "buid", r.i("uid"), "name", nick(r.i("uid")),
                    "bname", nick(r.i("buid")), "count", r.s("content"), "parentContent", c.s("content"),
                    "img", avatar(r.i("uid")), "createTime", Long.toString(r.l("time")), "dzNum", likes(1, r.i("id")),
                    "like", liked(viewer, 1, r.i("id")) ? 2 : 1, "isDelete", shielded(viewer, "comment", r.i("id")) ? 2 : 1));
        }
        return Row.of("id", id, "uid", c.i("uid"), "did", c.i("wid"), "nickname", nick(c.i("uid")), "content", c.s("content"),
                "img", avatar(c.i("uid")), "createTime", Long.toString(c.l("time")), "dzNum", likes(1, id),
                "like", liked(viewer, 1, id) ? 2 : 1, "isDelete", shielded(viewer, "comment", id) ? 2 : 1,
                "isgz", follows(viewer, c.i("uid")) ? 2 : 1, "comment", replies);
    }

    // ---- day helpers ----

    static boolean sameDay(long a, long b) {
        return day(a).equals(day(b));
    }

    static int dayOfMonth(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c.get(Calendar.DAY_OF_MONTH);
    }
}

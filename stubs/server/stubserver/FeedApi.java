// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Posts and feeds: article channels, feeds, details, reading gold, publishing, small videos, my lists. */
final class FeedApi {
    private final Store s;

    FeedApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("home/wzfl", this::channels);
        r.put("home/wzlist", this::myChannels);
        r.put("home/wzAdd", this::addChannel);
        r.put("home/wzpx", this::sortChannels);
        r.put("home/Homewz", this::feed);
        r.put("home/dzsj", q -> s.hotSpots(visible(0, p -> p.i("top") == 1), 0));
        r.put("home/TopSearch", this::topSearch);
        r.put("wzInfo", this::detail);
        r.put("addgold", this::readingGold);
        r.put("addDT", this::publishDynamic);
        r.put("addXSP", this::publishVideo);
        r.put("home/VideoHome", this::videoFeed);
        r.put("VideoInfo", this::videoDetail);
        r.put("home/trHomewz", this::profilePosts);
        r.put("home/trVideoHome", q -> videos(q, q.i("id"), p -> p.i("uid") == q.uid()));
        r.put("user/ZZZX", this::authorCentre);
        r.put("home/wddt", q -> feedPage(q, q.uid(), p -> p.i("uid") == q.uid() && !(p.i("iszf") != 2 && p.i("istype") == 3)));
        r.put("home/UserVideo", q -> videos(q, q.uid(), p -> p.i("uid") == q.uid()));
        r.put("user/deldtsp", this::delete);
        r.put("home/UserFAppUserLul", q -> listed(q, "history"));
        r.put("home/UserFavorite", q -> listed(q, "collects"));
        r.put("home/UserFAppForwardingRecord", q -> feedPage(q, q.uid(), p -> p.i("uid") == q.uid() && p.i("iszf") == 2));
    }

    /** Posts the viewer has not hidden, whose original still stands, newest first. */
    private List<Row> visible(int viewer, Predicate<Row> which) {
        return Store.newest(Store.where(s.t("posts"), p -> which.test(p) && s.original(p) != null
                && !s.shielded(viewer, "post", p.i("id")) && !s.shielded(viewer, "post", s.original(p).i("id"))));
    }

    private Object feedPage(Req q, int viewer, Predicate<Row> which) {
        return s.hotSpots(q.page(visible(viewer, which)), viewer);
    }

    private static boolean isOriginal(Row p) {
        return p.i("iszf") != 2;
    }

    // ---- channels ----

    private Row channel(Row c, int id, int sort) {
        int cid = c.i("id");
        // Each channel row carries the same fixed isDelete 1, isSort false, isSelected false and
        // type 4; only the ids, time, name, sort and post count come from the stored data.
        return Row.of("id", id, "wid", cid, "createDate", c.l("time"), "name", c.s("name"), "sort", sort,
                "num", Store.count(s.t("posts"), p -> p.i("cid") == cid), "isDelete", 1, "isSort", false,
                "isSelected", false, "type", 4);
    }

    private Object channels(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row c : s.t("categories")) out.add(channel(c, c.i("id"), c.i("sort")));
        return out;
    }

    private List<Row> subscriptions(int uid) {
        List<Row> subs = Store.where(s.t("subscriptions"), r -> r.i("uid") == uid);
        subs.sort(Comparator.comparingInt(r -> r.i("sort")));
        return subs;
    }

    private Object myChannels(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row sub : subscriptions(uid)) {
            Row c = s.byId("categories", sub.i("wid"));
            if (c != null) out.add(channel(c, sub.i("id"), sub.i("sort")));
        }
        return q.page(out);
    }

    /** state 1 subscribe to channel wid, 2 drop it. */
    private Object addChannel(Req q) {
        int uid = s.user(q.uid()).i("id");
        int wid = s.need("categories", q.i("wid"), "频道不存在").i("id");
        List<Row> subs = subscriptions(uid);
        if (q.i("state") == 2) {
            s.t("subscriptions").removeIf(r -> r.i("uid") == uid && r.i("wid") == wid);
        } else if (Store.first(subs, r -> r.i("wid") == wid) == null) {
            s.insert("subscriptions", Row.of("uid", uid, "wid", wid, "sort", subs.isEmpty() ? 1 : subs.get(subs.size() - 1).i("sort") + 1));
        }
        return new Row();
    }

    /** pxzd: "<subscription id>-<order>,…". */
    private Object sortChannels(Req q) {
        int uid = s.user(q.uid()).i("id");
        for (String item : q.need("pxzd", "排序参数为空").split(",")) {
            String[] kv = item.trim().split("-");
            if (kv.length != 2) throw ApiError.of("排序参数格式不正确");
            Row sub = s.byId("subscriptions", Integer.parseInt(kv[0].trim()));
            if (sub == null || sub.i("uid") != uid) throw ApiError.of("频道不存在");
            sub.put("sort", Integer.parseInt(kv[1].trim()));
        }
        return new Row();
    }

    // ---- feeds ----

    /**
     * state 1 following, 2 recommend, 3 hot, 4 channel wid, 5 search name, 6 same city code. Small videos have a feed of
     * their own (home/VideoHome); the app opens none from here.
     */
    private Object feed(Req q) {
        int uid = q.uid();
        int state = q.i("state");
        List<Row> rows;
        if (state == 1) {
            rows = visible(uid, p -> s.follows(uid, p.i("uid")));
        } else if (state == 3) {
            rows = visible(uid, FeedApi::isOriginal);
            rows.sort(Comparator.comparingInt((Row p) -> -(s.likes(3, p.i("id")) + 2 * s.comments(p.i("id")) + p.i("views"))));
        } else if (state == 4) {
            rows = visible(uid, p -> isOriginal(p) && p.i("cid") == q.i("wid"));
        } else if (state == 5) {
            String name = q.need("name", "请输入搜索内容");
            s.insert("searches", Row.of("name", name, "uid", uid));
            rows = visible(uid, p -> isOriginal(p) && (p.s("bt").contains(name) || p.s("cout").contains(name)));
        } else if (state == 6) {
            String code = q.s("code");
            rows = visible(uid, p -> isOriginal(p) && !p.s("code").isEmpty() && (code.isEmpty() || p.s("code").equals(code)));
        } else {
            rows = visible(uid, FeedApi::isOriginal);
        }
        rows.removeIf(p -> isOriginal(p) && p.i("istype") == 3);
        return withAds(q, state, s.hotSpots(q.page(rows), uid));
    }

    /** The recommend feed's first page carries the feed adverts (slot 5) as rows of istype 4, after its third row. */
    private List<Row> withAds(Req q, int state, List<Row> rows) {
        if (state != 2 || q.d("pageNum") > 1) return rows;
        for (Row ad : Store.where(s.t("ads"), a -> a.i("slot") == 5)) {
            // Each advert row fills the post fields with fixed empty values (no title, images or
            // forward data). Only id, the cover fm and the link url come from the advert.
            rows.add(Math.min(3, rows.size()), Row.of("id", ad.i("id"), "istype", 4, "iszf", 1, "bt", "", "img", new ArrayList<Row>(),
                    "isSheild", false, "zfbt", "", "zfid", 0, "zfimgTx", "", "zfname", "", "zftime", 0L, "zfuid", 0,
                    "fm", ad.s("ggimg"), "url", ad.s("ggurl")));
        }
        return rows;
    }

    /** Seed keywords and searched words, most searched first. */
    private Object topSearch(Req q) {
        List<Row> words = new ArrayList<>();
        for (Row h : s.t("hotSearch")) words.add(Row.of("id", h.i("id"), "name", h.s("name"), "hits", h.i("hits"), "time", h.l("time")));
        for (Row w : s.t("searches")) {
            Row known = Store.first(words, k -> k.s("name").equals(w.s("name")));
            if (known == null) words.add(Row.of("id", w.i("id"), "name", w.s("name"), "hits", 1, "time", w.l("time")));
            else known.put("hits", known.i("hits") + 1);
        }
        words.sort(Comparator.comparingInt((Row w) -> -w.i("hits")));
        List<Row> out = new ArrayList<>();
        for (Row w : words) {
            // createDate and name come from the word, sort is its 1-based rank as a string, and
            // state is always "1" and isDelete always 1.
            out.add(Row.of("createDate", Store.fmt(w.l("time")), "id", w.i("id"), "isDelete", 1, "name", w.s("name"),
                    "sort", Integer.toString(out.size() + 1), "state", "1"));
        }
        return q.page(out);
    }

    private Object detail(Req q) {
        Row p = s.post(q.i("wid"));
        Row o = s.original(p);
        if (o != null) s.viewed(q.uid(), o);
        return s.detail(p, q.uid());
    }

    /** The reading reward of a post, once per user. */
    private Object readingGold(Req q) {
        Row u = s.user(q.uid());
        Row p = s.post(q.i("wid"));
        if (p.i("isGold") != 2) throw ApiError.of("该内容没有阅读奖励");
        if (s.rewarded(u.i("id"), p.i("id"))) throw ApiError.of("已领取过该内容的阅读奖励");
        s.insert("readRewards", Row.of("uid", u.i("id"), "wid", p.i("id")));
        s.earn(u, p.i("gold"), "阅读奖励");
        return new Row();
    }

    private Object publishDynamic(Req q) {
        Row u = s.user(q.uid());
        if (!q.has("content") && !q.has("img")) throw ApiError.of("请输入内容或选择图片");
        s.insert("posts", Row.of("uid", u.i("id"), "istype", 2, "iszf", 1, "bt", q.s("content"), "cout", q.s("content"),
                "imgs", q.list("img"), "code", q.s("code"), "adder", q.s("adder"),
                "lat", q.d("lat"), "lon", q.d("lon")));
        return new Row();
    }

    private Object publishVideo(Req q) {
        Row u = s.user(q.uid());
        String url = q.need("img", "请上传视频");
        s.insert("posts", Row.of("uid", u.i("id"), "istype", 3, "iszf", 1, "bt", q.s("content"), "cout", q.s("content"),
                "fm", q.s("fm"), "url", url, "adder", q.s("adder"), "lat", q.d("lat"), "lon", q.d("lon")));
        return new Row();
    }

    // ---- small videos ----

    private Object videos(Req q, int viewer, Predicate<Row> which) {
        List<Row> out = new ArrayList<>();
        for (Row p : q.page(visible(viewer, p -> isOriginal(p) && p.i("istype") == 3 && which.test(p)))) {
            out.add(s.video(p, viewer, q.d("lat"), q.d("lon")));
        }
        return out;
    }

    /** state 1 following, 2 recommend. */
    private Object videoFeed(Req q) {
        int uid = q.uid();
        return videos(q, uid, p -> q.i("state") != 1 || s.follows(uid, p.i("uid")));
    }

    private Object videoDetail(Req q) {
        Row p = s.post(q.i("wid"));
        if (p.i("istype") != 3) throw ApiError.of("该内容不是视频");
        s.viewed(q.uid(), p);
        Row v = s.video(p, q.uid(), q.d("lat"), q.d("lon"));
        Row out = new Row();
        for (String k : new String[]{"adder", "bt", "distance", "id", "img", "imgTx", "jianj", "name", "time", "url",
                "zfNum", "islike", "isgz", "likeNum", "plNum"}) out.put(k, v.get(k));
        return out;
    }

    // ---- profiles and my lists ----

    /**
     * Owner uid's posts seen by id; state 1 all, 2 articles, 3 video articles (istype 1, not 微征), 4 dynamics,
     * 5 galleries. Small videos have a tab of their own (home/trVideoHome).
     */
    private Object profilePosts(Req q) {
        int owner = q.uid();
        int state = q.i("state");
        return feedPage(q, q.i("id"), p -> p.i("uid") == owner && !(isOriginal(p) && p.i("istype") == 3)
                && (state <= 1 || state > 5 || (isOriginal(p) && tab(p) == state)));
    }

    /** The profile tab of an original post. */
    private static int tab(Row p) {
        int type = p.i("istype");
        return type == 1 ? (p.i("iswzstate") == 1 ? 2 : 3) : type == 2 ? 4 : type == 5 ? 5 : 0;
    }

    /** state 0 articles, dynamics and galleries, 1 videos, 2 posts with comments. */
    private Object authorCentre(Req q) {
        int uid = s.user(q.uid()).i("id");
        int state = q.i("state");
        return feedPage(q, uid, p -> p.i("uid") == uid && isOriginal(p)
                && (state == 0 ? p.i("istype") != 3 : state == 1 ? p.i("istype") == 3 : s.comments(p.i("id")) > 0));
    }

    private Object delete(Req q) {
        Row p = s.post(q.i("id"));
        s.t("posts").remove(p);
        s.t("comments").removeIf(c -> c.i("wid") == p.i("id"));
        return new Row();
    }

    /** The posts a per-user table (history, collects) points at, newest first. */
    private Object listed(Req q, String table) {
        int uid = s.user(q.uid()).i("id");
        List<Row> posts = new ArrayList<>();
        for (Row r : Store.newest(Store.where(s.t(table), r -> r.i("uid") == uid))) {
            Row p = s.byId("posts", r.i("wid"));
            if (p != null && s.original(p) != null) posts.add(p);
        }
        return s.hotSpots(q.page(posts), uid);
    }
}

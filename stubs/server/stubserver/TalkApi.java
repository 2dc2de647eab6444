// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Talking about posts: comments and replies, likes, collects, hiding, forwards, reports. */
final class TalkApi {
    private final Store s;

    TalkApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("home/getEvaluateList", this::comments);
        r.put("home/getEvaluateListInfo", q -> s.commentBean(top(s.comment(q.i("eid"))), q.uid()));
        r.put("addEvaluate", this::addComment);
        r.put("addComment", this::addReply);
        r.put("user/pl", this::commentsOnMine);
        r.put("Like/addLike", this::like);
        r.put("home/getLikeInfo", this::likers);
        r.put("user/like", this::likesOnMine);
        r.put("Favorite/Favorite", this::collect);
        r.put("Like/Shield", this::shield);
        r.put("zf", this::forward);
        r.put("zfList", this::forwards);
        r.put("home/ReportMark", this::reasons);
        r.put("home/AddReportMark", this::report);
    }

    private Row top(Row c) {
        return c.i("parent") == 0 ? c : s.comment(c.i("parent"));
    }

    // ---- comments ----

    /** The top-level comments of a post, but those the viewer has hidden. */
    private Object comments(Req q) {
        int wid = s.post(q.i("wid")).i("id");
        List<Row> out = new ArrayList<>();
        for (Row c : q.page(Store.newest(Store.where(s.t("comments"), c -> c.i("wid") == wid && c.i("parent") == 0
                && !s.shielded(q.uid(), "comment", c.i("id")))))) {
            out.add(s.commentBean(c, q.uid()));
        }
        return out;
    }

    private Object addComment(Req q) {
        Row u = s.user(q.uid());
        Row p = s.post(q.i("wid"));
        s.insert("comments", Row.of("wid", p.i("id"), "uid", u.i("id"), "parent", 0, "buid", 0,
                "content", q.need("content", "请输入评论内容")));
        return s.shieldResp(p, u.i("id"));
    }

    /** A reply under top-level comment eid, to user buid (default: the comment's author). */
    private Object addReply(Req q) {
        Row u = s.user(q.uid());
        Row parent = top(s.comment(q.i("eid")));
        int buid = q.has("buid") && q.i("buid") > 0 ? q.i("buid") : parent.i("uid");
        s.insert("comments", Row.of("wid", parent.i("wid"), "uid", u.i("id"), "parent", parent.i("id"), "buid", buid,
                "content", q.need("content", "请输入回复内容")));
        return s.shieldResp(s.post(parent.i("wid")), u.i("id"));
    }

    private List<Row> postImgs(Row p) {
        return p == null ? new ArrayList<Row>() : s.imgs(p);
    }

    /** Comments by others on my posts, and replies to me. */
    private Object commentsOnMine(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row c : Store.newest(s.t("comments"))) {
            Row p = s.byId("posts", c.i("wid"));
            boolean mine = (p != null && p.i("uid") == uid) || c.i("buid") == uid;
            if (!mine || c.i("uid") == uid) continue;
            out.add(Row.of("eid", c.i("id"), "id", c.i("wid"), "img", postImgs(p), "imgTx", s.avatar(c.i("uid")),
                    "istype", p == null ? 0 : p.i("istype"), "iswzstate", p == null ? 0 : p.i("iswzstate"), "mark", c.s("content"),
                    "name", s.nick(c.i("uid")), "time", Store.fmt(c.l("time"))));
        }
        return q.page(out);
    }

    // ---- likes ----

    /** state 1/2 a comment or reply, 3 a post; type 1 like, 2 unlike. */
    private Object like(Req q) {
        Row u = s.user(q.uid());
        int kind = q.i("state") == 3 ? 3 : 1;
        int id = kind == 3 ? s.post(q.i("id")).i("id") : s.comment(q.i("id")).i("id");
        s.t("likes").removeIf(l -> l.i("uid") == u.i("id") && l.i("kind") == kind && l.i("target") == id);
        if (q.i("type") != 2) s.insert("likes", Row.of("uid", u.i("id"), "kind", kind, "target", id));
        return new Row();
    }

    private Object likers(Req q) {
        int kind = q.i("state") == 3 ? 3 : 1;
        List<Row> out = new ArrayList<>();
        for (Row l : q.page(Store.newest(Store.where(s.t("likes"), l -> l.i("kind") == kind && l.i("target") == q.i("id"))))) {
            out.add(Row.of("imgTx", s.avatar(l.i("uid")), "name", s.nick(l.i("uid")), "uid", l.i("uid")));
        }
        return out;
    }

    /** Likes by others on my posts and comments. */
    private Object likesOnMine(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row l : Store.newest(s.t("likes"))) {
            Row target = s.byId(l.i("kind") == 3 ? "posts" : "comments", l.i("target"));
            if (target == null || target.i("uid") != uid || l.i("uid") == uid) continue;
            Row p = l.i("kind") == 3 ? target : s.byId("posts", target.i("wid"));
            out.add(Row.of("id", p == null ? 0 : p.i("id"), "img", postImgs(p), "imgTx", s.avatar(l.i("uid")), "name", s.nick(l.i("uid")),
                    "time", Store.fmt(l.l("time"))));
        }
        return q.page(out);
    }

    // ---- collect, hide, forward ----

    /** type 1 collect, 2 cancel. */
    private Object collect(Req q) {
        Row u = s.user(q.uid());
        Row p = s.post(q.i("id"));
        s.t("collects").removeIf(c -> c.i("uid") == u.i("id") && c.i("wid") == p.i("id"));
        if (q.i("type") != 2) s.insert("collects", Row.of("uid", u.i("id"), "wid", p.i("id")));
        return s.shieldResp(p, u.i("id"));
    }

    /**
     * type 7 a comment, else a post; state is what the app shows now: 1 shown (so hide it from uid), 2 hidden (so
     * show it again).
     */
    private Object shield(Req q) {
        Row u = s.user(q.uid());
        boolean comment = q.i("type") == 7;
        Row target = comment ? s.comment(q.i("id")) : s.post(q.i("id"));
        String kind = comment ? "comment" : "post";
        s.t("shields").removeIf(x -> x.i("uid") == u.i("id") && x.s("kind").equals(kind) && x.i("target") == target.i("id"));
        if (q.i("state") != 2) s.insert("shields", Row.of("uid", u.i("id"), "kind", kind, "target", target.i("id")));
        return s.shieldResp(comment ? s.post(target.i("wid")) : target, u.i("id"));
    }

    /** A forward post of the original, with the user's text (count). */
    private Object forward(Req q) {
        Row u = s.user(q.uid());
        Row o = s.original(s.post(q.i("wid")));
        if (o == null) throw ApiError.of("原内容已删除");
        String text = q.has("count") ? q.s("count") : "转发了";
        s.insert("posts", Row.of("uid", u.i("id"), "iszf", 2, "zfid", o.i("id"), "istype", o.i("istype"), "bt", text, "cout", text));
        return new Row();
    }

    private Object forwards(Req q) {
        int wid = s.post(q.i("wid")).i("id");
        List<Row> out = new ArrayList<>();
        for (Row f : q.page(Store.newest(Store.where(s.t("posts"), p -> p.i("iszf") == 2 && p.i("zfid") == wid)))) {
            out.add(Row.of("count", f.s("bt"), "img", s.avatar(f.i("uid")), "name", s.nick(f.i("uid")), "time", f.l("time"), "uid", f.i("uid")));
        }
        return out;
    }

    // ---- reports ----

    /** The report reasons of a set (2 posts, 3 comments). */
    private Object reasons(Req q) {
        List<Row> rows = Store.where(s.t("reportReasons"), r -> r.i("set") == q.i("type"));
        if (rows.isEmpty()) rows = s.t("reportReasons");
        List<Row> out = new ArrayList<>();
        for (Row r : q.page(rows)) {
            out.add(Row.of("createTime", Store.fmt(r.l("time")), "id", r.i("id"), "mark", r.s("mark"), "name", r.s("name"), "isSelected", false));
        }
        return out;
    }

    private Object report(Req q) {
        Row u = s.user(q.uid());
        String mark = q.need("mark", "请选择举报原因");
        boolean comment = q.i("isComment") == 1 || q.i("type") == 7;
        int id = comment ? s.comment(q.i("id")).i("id") : s.post(q.i("id")).i("id");
        if (Store.first(s.t("reports"), r -> r.i("uid") == u.i("id") && r.i("target") == id && r.i("comment") == (comment ? 1 : 0)) != null) {
            throw ApiError.of("您已举报过该内容");
        }
        s.insert("reports", Row.of("uid", u.i("id"), "buid", q.i("buid"), "target", id, "comment", comment ? 1 : 0, "mark", mark,
                "count", q.s("count"), "type", q.i("type")));
        return new Row();
    }
}

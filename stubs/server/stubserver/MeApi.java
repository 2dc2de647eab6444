// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The me area: lost and found, same-city activities and gifts, notices, wallet (recharge, gold
 * records, tasks), daily sign-in, delivery addresses, water cards. Payment is never confirmed here:
 * a recharge order stays unpaid unless a test, playing the pay provider, marks it paid in the state
 * (see {@link Store#user}, which then credits its gold).
 */
final class MeApi {
    private final Store s;

    MeApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("user/addXrxw", this::addNotice);
        r.put("user/Xrxw", q -> q.page(noticeBeans(Store.newest(Store.where(s.t("xrxw"), x -> q.uid() == 0 || x.i("uid") == q.uid())))));
        r.put("user/XrxwInfo", q -> noticeBeans(Collections.singletonList(s.need("xrxw", q.i("id"), "信息不存在"))).get(0));
        r.put("user/delXrxwInfo", q -> {
            s.t("xrxw").remove(s.need("xrxw", q.i("id"), "信息不存在"));
            return new Row();
        });
        r.put("user/SameActivity", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : s.t("activities")) out.add(activity(a, q.uid()));
            return q.page(out);
        });
        r.put("user/SameActivityInfo", q -> {
            Row a = s.need("activities", q.i("id"), "活动不存在");
            a.put("views", a.i("views") + 1);
            return activity(a, q.uid());
        });
        r.put("user/tcSameActivity", this::participants);
        r.put("user/tcSameActivityinfo", q -> participant(s.need("participants", q.i("id"), "参赛者不存在")));
        r.put("user/tcSameActivityinfoNum", this::givers);
        r.put("user/Gift", this::gifts);
        r.put("user/songGift", this::sendGift);
        r.put("user/addtcSameActivity", this::join);
        r.put("user/NoticeInfo", this::notices);
        r.put("user/rechargeList", this::packages);
        r.put("user/recharge", this::recharge);
        r.put("pay/getPayInfo", this::payInfo);
        r.put("user/JLrecharge", this::records);
        r.put("user/gold", this::tasks);
        r.put("user/DlDay", this::signDays);
        r.put("user/addDlDay", this::sign);
        r.put("user/benyaddDlDay", this::monthSigns);
        r.put("user/Day", q -> Row.of("state", signedOn(s.user(q.uid()).i("id"), Store.now()) != null ? 2 : 1));
        r.put("user/lxDlDay", this::streak);
        r.put("user/getAddress", this::addresses);
        r.put("user/saveAddress", this::saveAddress);
        r.put("user/deleteAddress", this::deleteAddress);
        r.put("user/binding", this::cards);
        r.put("user/addbinding", this::bindCard);
        r.put("user/uputbinding", this::cardLostOrUnbind);
        r.put("user/ys", this::waterRecords);
    }

    // ---- lost and found ----

    private Object addNotice(Req q) {
        Row u = s.user(q.uid());
        String phone = q.need("phone", "请输入联系电话");
        if (!phone.matches("1\\d{10}")) throw ApiError.of("手机号格式不正确");
        s.insert("xrxw", Row.of("uid", u.i("id"), "bt", q.need("bt", "请输入标题"), "cout", q.s("cout"), "img", q.s("img"),
                "name", q.need("name", "请输入联系人"), "phone", phone, "code", q.s("code"), "type", 1));
        return new Row();
    }

    private List<Row> noticeBeans(List<Row> rows) {
        List<Row> out = new ArrayList<>();
        for (Row x : rows) {
            out.add(Row.of("bt", x.s("bt"), "code", x.s("code"), "cout", x.s("cout").isEmpty() ? "0" : x.s("cout"),
                    "createTime", Store.fmt(x.l("time")), "id", x.i("id"), "img", String.join(",", x.strs("img")), "name", x.s("name"),
                    "phone", x.s("phone"), "type", x.i("type"), "uid", x.i("uid")));
        }
        return out;
    }

    // ---- same-city activities ----

    private Row activity(Row a, int viewer) {
        int id = a.i("id");
        List<Row> joined = Store.where(s.t("participants"), p -> p.i("huodid") == id);
        int votes = 0;
        for (Row p : joined) votes += p.i("votes");
        return Row.of("bt", a.s("bt"), "createTime", Store.fmt(a.l("time")), "endTime", a.s("endTime"), "id", id, "img", a.s("img"),
                "info", a.s("info"), "isDelete", 1, "manNum", joined.size(), "staTime", a.s("staTime"), "state", a.i("state"),
                "type", a.i("type"), "mfNum", a.i("freeVotes"), "tpNum", votes, "accessNum", a.i("views"),
                "applyState", Store.first(joined, p -> viewer > 0 && p.i("uid") == viewer) != null ? 1 : 0);
    }

    private Row participant(Row p) {
        return Row.of("createTime", Store.fmt(p.l("time")), "huodid", p.i("huodid"), "id", p.i("id"), "img", p.s("img"),
                "name", p.s("name"), "nark", p.s("nark"), "num", Integer.toString(p.i("votes")));
    }

    /** state 1 list (or search by name), 2 ranking by votes. */
    private Object participants(Req q) {
        s.need("activities", q.i("id"), "活动不存在");
        List<Row> rows = Store.where(s.t("participants"), p -> p.i("huodid") == q.i("id") && p.s("name").contains(q.s("name")));
        rows.sort(q.i("state") == 2 ? Comparator.comparingInt((Row p) -> -p.i("votes")) : Comparator.comparingInt((Row p) -> p.i("id")));
        List<Row> out = new ArrayList<>();
        for (Row p : q.page(rows)) out.add(participant(p));
        return out;
    }

    /** Who gave a participant the most votes. */
    private Object givers(Req q) {
        Row p = s.need("participants", q.i("id"), "参赛者不存在");
        List<Row> totals = new ArrayList<>();
        for (Row g : Store.where(s.t("giftSends"), g -> g.i("xid") == p.i("id"))) {
            Row t = Store.first(totals, x -> x.i("uid") == g.i("uid"));
            if (t == null) totals.add(Row.of("uid", g.i("uid"), "num", g.i("votes")));
            else t.put("num", t.i("num") + g.i("votes"));
        }
        totals.sort(Comparator.comparingInt((Row t) -> -t.i("num")));
        List<Row> out = new ArrayList<>();
        for (Row t : q.page(totals)) out.add(Row.of("imgTx", s.avatar(t.i("uid")), "name", s.nick(t.i("uid")), "num", t.i("num")));
        return out;
    }

    private Row gift(Row g) {
        return Row.of("createTime", Store.fmt(g.l("time")), "gold", g.i("gold"), "id", g.i("id"), "imgFm", g.s("imgFm"), "isDelete", 1,
                "isState", 1, "name", g.s("name"), "sequence", g.i("sequence"), "state", g.i("state") == 2 ? 2 : 1);
    }

    private Object gifts(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row g : s.t("gifts")) out.add(gift(g).with("pNum", g.i("votes"), "isSelect", false));
        return q.page(out);
    }

    /** Gold × num for the gift (free gifts: freeVotes a day); the participant gets the gift's votes × num. */
    private Object sendGift(Req q) {
        Row u = s.user(q.uid());
        Row p = s.need("participants", q.i("xid"), "参赛者不存在");
        Row g = s.need("gifts", q.i("gid"), "礼物不存在");
        int num = Math.max(1, q.i("num"));
        Row a = s.byId("activities", p.i("huodid"));
        if (a == null || a.i("state") != 2) throw ApiError.of("活动未开始或已结束");
        if (g.i("state") == 2) {
            int used = 0;
            for (Row x : Store.where(s.t("giftSends"), x -> x.i("uid") == u.i("id") && x.i("huodid") == a.i("id")
                    && x.i("gid") == g.i("id") && Store.sameDay(x.l("time"), Store.now()))) used += x.i("num");
            if (used + num > a.i("freeVotes")) throw ApiError.of("今日免费票已用完");
        }
        s.spend(u, g.i("gold") * num, "赠送礼物");
        p.put("votes", p.i("votes") + g.i("votes") * num);
        s.insert("giftSends", Row.of("uid", u.i("id"), "xid", p.i("id"), "huodid", a.i("id"), "gid", g.i("id"), "num", num, "votes", g.i("votes") * num));
        return gift(g);
    }

    /** Signs the user up for an activity (the app's joinCityAction). */
    private Object join(Req q) {
        Row u = s.user(q.uid());
        Row a = s.need("activities", q.i("id"), "活动不存在");
        if (a.i("state") == 3) throw ApiError.of("活动已结束");
        if (Store.first(s.t("participants"), p -> p.i("huodid") == a.i("id") && p.i("uid") == u.i("id")) != null) {
            throw ApiError.of("您已报名该活动");
        }
        List<String> imgs = q.list("imgs");
        s.insert("participants", Row.of("huodid", a.i("id"), "uid", u.i("id"), "name", q.need("name", "请输入姓名"),
                "phone", q.s("phone"), "sex", q.s("sex"), "img", imgs.isEmpty() ? s.avatar(u.i("id")) : imgs.get(0), "imgs", imgs,
                "video", q.s("url"), "nark", q.s("content"), "votes", 0));
        return new Row();
    }

    // ---- notices ----

    private Object notices(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row n : Store.newest(s.t("notices"))) {
            out.add(Row.of("content", s.file("notice-" + n.i("id") + ".html"), "createTime", Long.toString(n.l("time")), "id", n.i("id"),
                    "synopsis", n.s("synopsis"), "title", n.s("title")));
        }
        return q.page(out);
    }

    // ---- wallet ----

    private Object packages(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row p : s.t("packages")) {
            out.add(Row.of("createTime", Store.fmt(p.l("time")), "gold", p.i("gold"), "id", p.i("id"), "money", p.d("money"), "ranks", p.i("ranks")));
        }
        return q.page(out);
    }

    private Object recharge(Req q) {
        Row u = s.user(q.uid());
        Row p = s.need("packages", q.i("id"), "充值套餐不存在");
        Row o = s.insert("rechargeOrders", Row.of("uid", u.i("id"), "pkg", p.i("id"), "money", p.d("money"), "gold", p.i("gold"), "paid", 0));
        o.put("orderNo", "CZ" + o.i("id"));
        return Row.of("id", o.i("id"), "order", o.s("orderNo"), "pice", p.d("money"));
    }

    /** The parameters handed to the pay SDK; the order stays unpaid until the provider says so. */
    private Object payInfo(Req q) {
        String no = q.need("OrderNum", "订单号为空");
        Row u = s.user(q.uid());
        Row o = Store.first(s.t("rechargeOrders"), r -> r.s("orderNo").equals(no) && r.i("uid") == u.i("id"));
        if (o == null) throw ApiError.of("订单不存在");
        if (o.i("paid") == 1) throw ApiError.of("订单已支付");
        o.put("payType", q.i("type"));
        return Row.of("orderNum", o.s("orderNo"), "payType", q.i("type"), "amount", o.d("money"),
                "subject", "充值" + o.i("gold") + "金币", "paid", false);
    }

    /** state 1 gold records (every gain and spending, state 1 gained, 2 spent), 2 paid recharges (gold bought). */
    private Object records(Req q) {
        Row u = s.user(q.uid());
        int uid = u.i("id");
        List<Row> out = new ArrayList<>();
        if (q.i("state") == 2) {
            for (Row o : Store.newest(Store.where(s.t("rechargeOrders"), o -> o.i("uid") == uid && o.i("paid") == 1))) {
                out.add(Row.of("createTime", Store.fmt(o.l("paidTime")), "id", o.i("id"), "isDelet", 1, "mode", o.i("payType"),
                        "money", o.i("gold"), "name", "充值" + o.i("gold") + "金币", "nickname", u.s("nickname"),
                        "state", 2, "uid", uid));
            }
        } else {
            for (Row l : Store.newest(Store.where(s.t("ledger"), l -> l.i("uid") == uid))) {
                out.add(Row.of("createTime", Store.fmt(l.l("time")), "id", l.i("id"), "isDelet", 1, "mode", l.i("gold") >= 0 ? 1 : 2,
                        "money", Math.abs(l.i("gold")), "name", l.s("name"), "nickname", u.s("nickname"), "state", l.i("gold") >= 0 ? 1 : 2, "uid", uid));
            }
        }
        return q.page(out);
    }

    /** The tasks in the app's order (state 1 not done, 2 done; the daily ones count today); the last row counts the done ones. */
    private Object tasks(Req q) {
        Row u = s.user(q.uid());
        int uid = u.i("id");
        long now = Store.now();
        List<Row> out = new ArrayList<>();
        int done = 0, gold = 0;
        for (Row t : s.t("tasks")) {
            String kind = t.s("kind");
            boolean ok;
            if (kind.equals("register")) ok = true;
            else if (kind.equals("profile")) ok = !u.s("dateOfBirth").isEmpty() && !u.s("adder").isEmpty() && !u.s("individuation").isEmpty();
            else if (kind.equals("article")) ok = viewedToday(uid, 1, now);
            else if (kind.equals("video") || kind.equals("smallVideo")) ok = viewedToday(uid, 3, now);
            else if (kind.equals("gallery")) ok = viewedToday(uid, 5, now);
            else if (kind.equals("publish")) ok = today(Store.where(s.t("posts"), p -> p.i("istype") == 2 && p.i("iszf") != 2), uid, now);
            else if (kind.equals("forward")) ok = today(Store.where(s.t("posts"), p -> p.i("iszf") == 2), uid, now);
            else if (kind.equals("collect")) ok = today(s.t("collects"), uid, now);
            else ok = Store.first(s.t("users"), x -> x.i("inviter") == uid && Store.sameDay(x.l("time"), now)) != null;
            if (ok) {
                done++;
                gold += t.i("gold");
            }
            out.add(Row.of("gold", t.i("gold"), "ids", t.i("id"), "state", ok ? 2 : 1, "name", t.s("name")));
        }
        out.add(Row.of("gold", gold, "ids", 0, "state", done, "name", "今日已完成"));
        return out;
    }

    private boolean viewedToday(int uid, int istype, long now) {
        return Store.first(s.t("history"), h -> h.i("uid") == uid && Store.sameDay(h.l("time"), now)
                && s.byId("posts", h.i("wid")) != null && s.byId("posts", h.i("wid")).i("istype") == istype) != null;
    }

    private static boolean today(List<Row> rows, int uid, long now) {
        return Store.first(rows, r -> r.i("uid") == uid && Store.sameDay(r.l("time"), now)) != null;
    }

    // ---- sign-in ----

    private Object signDays(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row d : s.t("signDays")) {
            out.add(Row.of("createTime", 0L, "day", d.i("day"), "gold", d.i("gold"), "id", d.i("id"), "isDelete", 1, "isSelected", false,
                    "state", d.i("state") == 2 ? 2 : 1));
        }
        return q.page(out);
    }

    private Row signedOn(int uid, long when) {
        return Store.first(s.t("signs"), g -> g.i("uid") == uid && Store.sameDay(g.l("time"), when));
    }

    /** Days signed in a row, up to today (or yesterday when today is not signed yet). */
    private int streakAt(int uid, long now) {
        long day = signedOn(uid, now) != null ? now : now - 86400000L;
        int n = 0;
        while (signedOn(uid, day) != null) {
            n++;
            day -= 86400000L;
        }
        return n;
    }

    /** Signs today (did must be today's day row): gold, or water coins on water days. */
    private Object sign(Req q) {
        Row u = s.user(q.uid());
        Row d = s.need("signDays", q.i("did"), "签到日期不存在");
        long now = Store.now();
        if (d.i("day") != Store.dayOfMonth(now)) throw ApiError.of("只能签到今天");
        if (signedOn(u.i("id"), now) != null) throw ApiError.of("今天已经签到过了");
        if (d.i("state") == 2) u.put("ysb", u.i("ysb") + d.i("gold"));
        else s.earn(u, d.i("gold"), "签到奖励");
        s.insert("signs", Row.of("uid", u.i("id"), "day", d.i("id"), "gold", d.i("gold"), "num", streakAt(u.i("id"), now) + 1));
        return new Row();
    }

    private Object monthSigns(Req q) {
        int uid = s.user(q.uid()).i("id");
        String month = Store.day(Store.now()).substring(0, 7);
        List<Row> out = new ArrayList<>();
        for (Row g : Store.where(s.t("signs"), g -> g.i("uid") == uid && Store.day(g.l("time")).startsWith(month))) {
            out.add(Row.of("addTime", Long.toString(g.l("time")), "gold", g.i("gold"), "id", g.i("id"), "num", g.i("num"), "uid", uid));
        }
        return out;
    }

    private Object streak(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> signs = Store.newest(Store.where(s.t("signs"), g -> g.i("uid") == uid));
        int days = streakAt(uid, Store.now());
        Row last = signs.isEmpty() ? new Row() : signs.get(0);
        return Row.of("addTime", signs.isEmpty() ? "" : Long.toString(last.l("time")), "dayNum", days, "gold", last.i("gold"),
                "id", last.i("id"), "num", days, "uid", uid);
    }

    // ---- addresses ----

    private Object addresses(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> rows = Store.newest(Store.where(s.t("addresses"), a -> a.i("uid") == uid));
        rows.sort(Comparator.comparingInt((Row a) -> -a.i("defaultAddress")));
        List<Row> out = new ArrayList<>();
        for (Row a : q.page(rows)) {
            out.add(Row.of("area", a.s("area"), "city", a.s("city"), "code", a.s("code"), "createTime", Store.fmt(a.l("time")),
                    "defaultAddress", a.i("defaultAddress"), "detailedAddress", a.s("detailedAddress"), "id", a.i("id"), "isDelet", 1,
                    "name", a.s("name"), "phone", a.s("phone"), "uid", uid, "isSelected", false));
        }
        return out;
    }

    /** Creates (no id) or edits an address; one default per user. */
    private Object saveAddress(Req q) {
        int uid = s.user(q.uid()).i("id");
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw ApiError.of("手机号格式不正确");
        List<Row> mine = Store.where(s.t("addresses"), a -> a.i("uid") == uid);
        Row a;
        if (q.has("id")) {
            a = s.need("addresses", q.i("id"), "地址不存在");
            if (a.i("uid") != uid) throw ApiError.of("地址不存在");
        } else {
            a = s.insert("addresses", Row.of("uid", uid));
        }
        a.with("name", q.need("name", "请输入收货人"), "phone", phone, "city", q.need("city", "请选择所在地区"), "area", q.s("area"),
                "code", q.s("code"), "detailedAddress", q.need("detailedAddress", "请输入详细地址"));
        boolean dflt = q.i("defaultAddress") == 1 || mine.isEmpty();
        if (dflt) for (Row other : mine) other.put("defaultAddress", 0);
        a.put("defaultAddress", dflt ? 1 : Math.max(0, a.i("defaultAddress")));
        return q.has("id") ? "地址修改成功" : "地址添加成功";
    }

    private Object deleteAddress(Req q) {
        Row a = s.need("addresses", q.i("id"), "地址不存在");
        s.t("addresses").remove(a);
        List<Row> rest = Store.newest(Store.where(s.t("addresses"), x -> x.i("uid") == a.i("uid")));
        if (a.i("defaultAddress") == 1 && !rest.isEmpty()) rest.get(0).put("defaultAddress", 1);
        return new Row();
    }

    // ---- water cards ----

    private Object cards(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row c : Store.where(s.t("cards"), c -> c.i("uid") == uid)) {
            int drunk = 0;
            for (Row w : Store.where(s.t("waterRecords"), w -> w.s("card").equals(c.s("kahao")))) drunk += w.i("ml");
            out.add(Row.of("id", c.i("id"), "isDelete", 1, "kahao", c.s("kahao"), "password", "", "state", c.i("state"), "uid", uid,
                    "yins", drunk));
        }
        return out;
    }

    private Object bindCard(Req q) {
        Row u = s.user(q.uid());
        String no = q.need("kahao", "请输入卡号");
        Row c = Store.first(s.t("cards"), x -> x.s("kahao").equals(no));
        if (c == null || !c.s("password").equals(q.s("password"))) throw ApiError.of("卡号或密码错误");
        if (c.i("uid") != 0) throw ApiError.of(c.i("uid") == u.i("id") ? "您已绑定该卡" : "该卡已被其他账号绑定");
        c.with("uid", u.i("id"), "state", 1);
        return new Row();
    }

    /** state 1 reports the card lost, 2 unbinds it; needs an SMS code sent to the account's phone. */
    private Object cardLostOrUnbind(Req q) {
        Row u = s.user(q.uid());
        Row c = s.need("cards", q.i("id"), "饮水卡不存在");
        if (c.i("uid") != u.i("id")) throw ApiError.of("饮水卡不存在");
        if (!q.s("phone").equals(u.s("phone"))) throw ApiError.of("请使用账号绑定的手机号");
        s.checkSms(u.s("phone"), q.s("smsCode"), true);
        if (q.i("state") == 1) c.put("state", 2);
        else c.with("uid", 0, "state", 1);
        return new Row();
    }

    /** Water drawn with card id, optionally within "yyyy-MM-dd HH:mm - yyyy-MM-dd HH:mm". */
    private Object waterRecords(Req q) {
        String card = q.need("id", "请选择饮水卡");
        long from = 0, to = Long.MAX_VALUE;
        String range = q.s("createTime");
        if (!range.isEmpty()) {
            String[] parts = range.split(" - ");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                from = f.parse(parts[0].trim()).getTime();
                if (parts.length > 1) to = f.parse(parts[1].trim()).getTime() + 59999;
            } catch (ParseException e) {
                throw ApiError.of("时间格式不正确");
            }
        }
        long a = from, b = to;
        List<Row> out = new ArrayList<>();
        for (Row w : Store.newest(Store.where(s.t("waterRecords"), w -> w.s("card").equals(card) && w.l("time") >= a && w.l("time") <= b))) {
            out.add(Row.of("createDate", Store.fmt(w.l("time")), "id", w.i("id"), "ml", w.i("ml"), "uid", w.i("uid"), "yid", w.i("yid")));
        }
        return q.page(out);
    }
}

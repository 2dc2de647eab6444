// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The shop, paid in gold: catalogue, cart, orders (express or pickup at an exchange point),
 * logistics, store staff, lottery. Outside events a real backend gets from elsewhere have their
 * own calls for tests: "admin/ship" (the warehouse ships an express order).
 */
final class ShopApi {
    private final Store s;

    ShopApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("banner/banner", this::banners);
        r.put("ClassifyOne/getClassifyByOne", this::categories);
        r.put("Goods/NormalGoods", this::goodsList);
        r.put("Goods/HdNormalGoods", q -> q.page(goodsBeans(Store.where(s.t("goods"), g -> g.i("state") == 1))));
        r.put("Goods/NormalGoodsInfo", this::goodsDetail);
        r.put("LotteryImg/LotteryImg", this::lotteryImgs);
        r.put("ShoppingCart/getShoppingCartList", this::cart);
        r.put("ShoppingCart/getShoppingCartNum", this::cartCount);
        r.put("ShoppingCart/addShoppingCart", this::addToCart);
        r.put("ShoppingCart/addShoppingCartNum", this::changeCartNum);
        r.put("ShoppingCart/getShoppingCartDelets", this::deleteCartRows);
        r.put("Shopping/isOrder", this::canBuy);
        r.put("Shopping/carisOrder", this::canBuyCart);
        r.put("Shopping/carGoods", this::settle);
        r.put("Shopping/Goods", this::buyNowGoods);
        r.put("addOrder", this::order);
        r.put("addCarOrder", this::cartOrder);
        r.put("OrderList", q -> {
            int uid = s.user(q.uid()).i("id");
            return orderList(q, Store.where(s.t("orders"), o -> o.i("uid") == uid));
        });
        r.put("OrderInfo", q -> orderInfo(s.need("orders", q.i("id"), "订单不存在"), true));
        r.put("home/qxorder", this::cancel);
        r.put("home/qrwlorder", q -> confirm(q, true));
        r.put("home/qrorder", q -> confirm(q, false));
        r.put("home/wlorder", this::logistics);
        r.put("home/pdorder", this::mayActOn);
        r.put("RemindPoint", this::points);
        r.put("mdOrderList", this::staffOrders);
        r.put("mdOrderInfo", q -> orderInfo(s.need("orders", q.i("id"), "订单不存在"), false));
        r.put("admin/ship", this::ship);
        r.put("Goods/collectList", this::collected);
        r.put("Goods/collectDel", this::uncollect);
        r.put("LotteryInfo/LotteryInfo", this::wins);
        r.put("LotteryImg/Lotterymf", q -> Row.of("num", freeDrawsUsed(s.user(q.uid()))));
        r.put("Lottery/Lottery", this::draw);
        r.put("Lottery/addLottery", this::claim);
        r.put("Goods/SearchGoods", this::searchGoods);
        r.put("RemindPoint/RemindPointList", this::searchPoints);
        // With a type (2 goods, 3 exchange points) the top searches are the store's; without one, the feed's.
        StubServer.Handler feedTopSearch = r.get("home/TopSearch");
        r.put("home/TopSearch", q -> q.has("type") ? topSearch(q) : feedTopSearch.handle(q));
    }

    // ---- catalogue ----

    private Object banners(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row b : Store.where(s.t("banners"), b -> !q.has("state") || b.i("state") == q.i("state"))) {
            out.add(Row.of("content", b.s("content"), "createTime", Store.fmt(b.l("time")), "id", b.i("id"), "imgUrl", b.s("imgUrl"),
                    "isDelete", 1, "isSue", 1, "orderby", b.i("orderby"), "remark", "", "state", b.i("state"), "title", b.s("title"),
                    "urlHtml", b.s("urlHtml"), "urlType", b.i("urlType")));
        }
        return out;
    }

    private Object categories(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row c : s.t("goodsCategories")) {
            out.add(Row.of("createTime", Store.fmt(c.l("time")), "id", c.i("id"), "img", c.s("img"), "isDelete", 1,
                    "name", c.s("name"), "sort", c.i("sort"), "type", 1));
        }
        return out;
    }

    private List<Row> goodsBeans(List<Row> goods) {
        List<Row> out = new ArrayList<>();
        for (Row g : goods) {
            out.add(Row.of("gold", g.d("gold"), "id", g.i("id"), "img", g.s("img"), "name", g.s("name"), "num", g.i("stock"),
                    "state", g.i("state"), "isSelect", false));
        }
        return out;
    }

    /** Type 1 normal goods (state 2), 2 the new-user zone (state 3); by category cid and name, cheapest first. */
    private Object goodsList(Req q) {
        int state = q.i("type") == 2 ? 3 : 2;
        List<Row> goods = Store.where(s.t("goods"), g -> g.i("state") == state && (!q.has("cid") || g.i("cid") == q.i("cid"))
                && g.s("name").contains(q.s("name")));
        goods.sort(Comparator.comparingDouble((Row g) -> g.d("gold")).thenComparingInt(g -> g.i("id")));
        return q.page(goodsBeans(goods));
    }

    private Row goods(int gid) {
        return s.need("goods", gid, "商品不存在");
    }

    private static List<Row> imgs(Row g) {
        List<Row> out = new ArrayList<>();
        List<String> urls = g.strs("imgs");
        for (int k = 0; k < urls.size(); k++) {
            out.add(Row.of("createTime", "", "id", g.i("id") * 100 + k, "orderID", k + 1, "relevanceId", g.i("id"), "state", 1,
                    "str", "", "type", 1, "url", urls.get(k)));
        }
        return out;
    }

    private Object goodsDetail(Req q) {
        Row g = goods(q.i("gid"));
        return Row.of("gold", g.i("gold"), "id", g.i("id"), "imgs", imgs(g), "name", g.s("name"), "url", s.file("goods-" + g.i("id") + ".html"));
    }

    /** The store's pictures by id (1 lucky-draw entry, 2 wheel), and as texts 3 the gold a draw costs, 4 the free draws a day. */
    private Object lotteryImgs(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row l : s.t("lotteryImgs")) out.add(Row.of("id", l.i("id"), "img", l.s("img")));
        out.add(Row.of("id", 2, "img", s.file("lottery-wheel.png")));
        out.add(Row.of("id", 3, "img", Integer.toString(s.cfg("rules").i("drawCost"))));
        out.add(Row.of("id", 4, "img", Integer.toString(s.cfg("rules").i("freeDraws"))));
        return out;
    }

    /** The user's collected goods (GoodsBean with productId = goods id, type = goods kind). */
    private Object collected(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row c : Store.newest(Store.where(s.t("goodsCollects"), c -> c.i("uid") == uid))) {
            Row g = s.byId("goods", c.i("gid"));
            if (g == null) continue;
            out.add(goodsBeans(Collections.singletonList(g)).get(0).with("id", c.i("id"), "productId", g.i("id"), "type", g.i("state")));
        }
        return q.page(out);
    }

    private Object uncollect(Req q) {
        int uid = s.user(q.uid()).i("id");
        if (!s.t("goodsCollects").removeIf(c -> c.i("uid") == uid && c.i("gid") == q.i("gid"))) throw ApiError.of("未收藏该商品");
        return new Row();
    }

    /** Keeps a store search (type 2 goods, 3 exchange points) for the top searches. */
    private String searched(Req q, int type) {
        String name = q.need("name", "请输入搜索内容").trim();
        s.insert("storeSearches", Row.of("uid", q.uid(), "type", type, "name", name));
        return name;
    }

    /** Every goods whose name holds the word; sortBy 1 by gold, else by id; sort 2 descending. */
    private Object searchGoods(Req q) {
        String name = searched(q, 2);
        List<Row> goods = Store.where(s.t("goods"), g -> g.s("name").contains(name));
        Comparator<Row> order = q.i("sortBy") == 1 ? Comparator.comparingDouble((Row g) -> g.d("gold")) : Comparator.comparingInt((Row g) -> g.i("id"));
        goods.sort(q.i("sort") == 2 ? order.reversed() : order);
        return q.page(goodsBeans(goods));
    }

    /** The most searched words of a type, most first (ties: the latest first). */
    private Object topSearch(Req q) {
        Map<String, Row> words = new java.util.LinkedHashMap<>();
        for (Row w : Store.newest(Store.where(s.t("storeSearches"), w -> w.i("type") == q.i("type")))) {
            Row word = words.computeIfAbsent(w.s("name"), k -> Row.of("id", w.i("id"), "name", k, "hits", 0, "time", w.l("time")));
            word.put("hits", word.i("hits") + 1);
        }
        List<Row> ranked = new ArrayList<>(words.values());
        ranked.sort(Comparator.comparingInt((Row w) -> -w.i("hits")));
        List<Row> out = new ArrayList<>();
        for (Row w : ranked.subList(0, Math.min(10, ranked.size()))) {
            out.add(Row.of("createDate", Store.fmt(w.l("time")), "id", w.i("id"), "isDelete", 1, "name", w.s("name"),
                    "sort", Integer.toString(out.size() + 1), "state", "1"));
        }
        return out;
    }

    /** Exchange points whose name or address holds the word, nearest first; none: the nearest as recommendations. jl in metres. */
    private Object searchPoints(Req q) {
        String name = searched(q, 3);
        List<Row> found = new ArrayList<>();
        List<Row> all = new ArrayList<>();
        for (Row p : s.t("points")) {
            Row bean = Row.of("id", p.i("id"), "jl", Math.round(Store.km(q.d("lat"), q.d("lon"), p.d("lat"), p.d("lon")) * 1000.0),
                    "name", p.s("name"), "address", p.s("address"));
            all.add(bean);
            if (p.s("name").contains(name) || p.s("address").contains(name)) found.add(bean);
        }
        found.sort(Comparator.comparingDouble(r -> r.d("jl")));
        all.sort(Comparator.comparingDouble(r -> r.d("jl")));
        return Row.of("remindPointList", new ArrayList<>(q.page(found)), "recommendList", new ArrayList<>(found.isEmpty() ? q.page(all) : found.subList(0, 0)));
    }

    // ---- cart ----

    private List<Row> cartRows(int uid) {
        return Store.where(s.t("cart"), c -> c.i("uid") == uid);
    }

    private Object cart(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row c : cartRows(s.user(q.uid()).i("id"))) {
            Row g = goods(c.i("gid"));
            out.add(Row.of("gold", g.d("gold"), "id", c.i("id"), "img", g.s("img"), "name", g.s("name"), "num", c.i("num"),
                    "state", g.i("state"), "isSelect", false));
        }
        return q.page(out);
    }

    /** A GoodsBean whose num is the number of pieces in the user's cart. */
    private Object cartCount(Req q) {
        int n = 0;
        for (Row c : cartRows(s.user(q.uid()).i("id"))) n += c.i("num");
        return Row.of("gold", 0.0, "id", 0, "img", "", "name", "", "num", n, "state", 0, "isSelect", false);
    }

    private Object addToCart(Req q) {
        Row u = s.user(q.uid());
        Row g = goods(q.i("gid"));
        int num = Math.max(1, q.i("num"));
        Row row = Store.first(cartRows(u.i("id")), c -> c.i("gid") == g.i("id"));
        int total = num + (row == null ? 0 : row.i("num"));
        check(u, g, total);
        if (row == null) s.insert("cart", Row.of("uid", u.i("id"), "gid", g.i("id"), "num", total));
        else row.put("num", total);
        return Row.of("num", total);
    }

    /** type 1 adds num pieces, 2 takes them away (the row goes at 0). */
    private Object changeCartNum(Req q) {
        Row row = s.need("cart", q.i("id"), "购物车中没有该商品");
        int num = row.i("num") + (q.i("type") == 2 ? -1 : 1) * Math.max(1, q.i("num"));
        if (num <= 0) {
            s.t("cart").remove(row);
        } else {
            check(s.user(row.i("uid")), goods(row.i("gid")), num);
            row.put("num", num);
        }
        return new Row();
    }

    private Object deleteCartRows(Req q) {
        List<Integer> ids = q.ids("ids");
        if (ids.isEmpty()) throw ApiError.of("请选择要删除的商品");
        s.t("cart").removeIf(c -> ids.contains(c.i("id")));
        return new Row();
    }

    /** Stock (code 1) and the once-per-user limit of limited goods (code 2). */
    private void check(Row u, Row g, int num) {
        if (g.i("stock") < num) throw new ApiError(1, g.s("name") + "库存不足");
        if (g.i("state") == 3 && (num > 1 || bought(u, g))) throw new ApiError(2, g.s("name") + "每人限兑一次");
    }

    private boolean bought(Row u, Row g) {
        for (Row o : s.t("orders")) {
            if (o.i("uid") != u.i("id") || o.i("state") == 0) continue;
            for (Row line : lines(o)) if (line.i("gid") == g.i("id")) return true;
        }
        return false;
    }

    private Object canBuy(Req q) {
        check(s.user(q.uid()), goods(q.i("gid")), Math.max(1, q.i("num")));
        return new Row();
    }

    /** The user's cart rows of the cid list. */
    private List<Row> chosen(Req q, Row u) {
        List<Integer> ids = q.ids("cid");
        List<Row> rows = Store.where(cartRows(u.i("id")), c -> ids.contains(c.i("id")));
        if (rows.isEmpty() || rows.size() != ids.size()) throw ApiError.of("请选择购物车中的商品");
        return rows;
    }

    private Object canBuyCart(Req q) {
        Row u = s.user(q.uid());
        for (Row c : chosen(q, u)) check(u, goods(c.i("gid")), c.i("num"));
        return new Row();
    }

    private Object settle(Req q) {
        Row u = s.user(q.uid());
        List<Row> list = new ArrayList<>();
        double total = 0;
        for (Row c : chosen(q, u)) {
            Row g = goods(c.i("gid"));
            total += g.d("gold") * c.i("num");
            list.add(Row.of("gold", g.i("gold"), "id", c.i("id"), "img", g.s("img"), "imgs", imgs(g), "name", g.s("name"),
                    "num", c.i("num"), "state", g.i("state")));
        }
        return Row.of("gglod", total, "goodsList", list, "uglod", (double) s.balance(u));
    }

    private Object buyNowGoods(Req q) {
        Row u = s.user(q.uid());
        Row g = goods(q.i("gid"));
        int num = Math.max(1, q.i("num"));
        check(u, g, num);
        return Row.of("gold", g.i("gold") * num, "id", g.i("id"), "img", g.s("img"), "imgs", imgs(g), "name", g.s("name"),
                "num", num, "state", g.i("state"));
    }

    // ---- orders ----

    @SuppressWarnings("unchecked")
    private static List<Row> lines(Row order) {
        return (List<Row>) order.get("lines");
    }

    /** Takes the gold (unless free) and stock; type 1 express to address did, 2 pickup at point did. */
    private Row place(Row u, List<Row> goodsAndNum, int type, int did, boolean free) {
        Row o = Row.of("uid", u.i("id"), "type", type, "did", did);
        if (type == 1) {
            Row a = s.byId("addresses", did);
            if (a == null || a.i("uid") != u.i("id")) throw ApiError.of("请选择收货地址");
            o.with("consignee", a.s("name"), "phone", a.s("phone"), "address", a.s("city") + a.s("area") + a.s("detailedAddress"));
        } else if (type == 2) {
            Row p = s.need("points", did, "请选择兑换点");
            o.with("consignee", u.s("nickname"), "phone", u.s("phone"), "address", p.s("name") + " " + p.s("address"));
        } else {
            throw ApiError.of("请选择配送方式");
        }
        List<Row> lines = new ArrayList<>();
        int total = 0;
        for (Row gn : goodsAndNum) {
            Row g = (Row) gn.get("goods");
            check(u, g, gn.i("num"));
            int price = free ? 0 : g.i("gold");
            total += price * gn.i("num");
            lines.add(Row.of("gid", g.i("id"), "name", g.s("name"), "img", g.s("img"), "gold", price, "num", gn.i("num")));
        }
        s.spend(u, total, "兑换商品");
        for (Row gn : goodsAndNum) {
            Row g = (Row) gn.get("goods");
            g.put("stock", g.i("stock") - gn.i("num"));
        }
        o.with("lines", lines, "gold", total, "state", type == 2 ? 1 : 3);
        s.insert("orders", o);
        o.put("orderNum", "HL" + Store.day(o.l("time")).replace("-", "") + o.i("id"));
        event(o, "订单已提交，等待商家处理");
        return o;
    }

    private void event(Row o, String text) {
        @SuppressWarnings("unchecked")
        List<Row> events = (List<Row>) o.computeIfAbsent("events", k -> new ArrayList<Row>());
        events.add(0, Row.of("time", Store.fmt(Store.now()), "ftime", Store.fmt(Store.now()), "context", text));
    }

    private Object order(Req q) {
        Row u = s.user(q.uid());
        Row g = goods(q.i("gid"));
        List<Row> one = new ArrayList<>();
        one.add(Row.of("goods", g, "num", Math.max(1, q.i("num"))));
        place(u, one, q.i("type"), q.i("did"), false);
        return new Row();
    }

    private Object cartOrder(Req q) {
        Row u = s.user(q.uid());
        List<Row> rows = chosen(q, u);
        List<Row> items = new ArrayList<>();
        for (Row c : rows) items.add(Row.of("goods", goods(c.i("gid")), "num", c.i("num")));
        Row o = place(u, items, q.i("type"), q.i("did"), false);
        s.t("cart").removeAll(rows);
        return Row.of("id", o.i("id"));
    }

    private List<Row> lineBeans(Row o) {
        List<Row> out = new ArrayList<>();
        for (Row l : lines(o)) out.add(Row.of("gold", l.i("gold"), "img", l.s("img"), "name", l.s("name"), "num", l.i("num")));
        return out;
    }

    private Object orderList(Req q, List<Row> orders) {
        List<Row> out = new ArrayList<>();
        for (Row o : q.page(Store.newest(orders))) {
            out.add(Row.of("createTime", Long.toString(o.l("time")), "gold", o.i("gold"), "goodList", lineBeans(o), "id", o.i("id"),
                    "state", o.i("state")));
        }
        return out;
    }

    /** OrderInfoBean (with type) or StoreOrderInfoBean. */
    private Object orderInfo(Row o, boolean withType) {
        Row r = Row.of("address", o.s("address"), "consignee", o.s("consignee"), "contactNumber", o.s("phone"),
                "createTime", Store.fmt(o.l("time")), "gold", o.i("gold"), "goodList", lineBeans(o), "id", o.i("id"),
                "orderNum", o.s("orderNum"), "playTime", o.l("playTime") == 0 ? "" : Store.fmt(o.l("playTime")), "state", o.i("state"));
        if (withType) r.put("type", o.i("type"));
        return r;
    }

    /** Cancels an order not yet handed over or shipped (state 1 or 3): gold and stock go back. */
    private Object cancel(Req q) {
        Row o = s.need("orders", q.i("oid"), "订单不存在");
        if (o.i("state") != 1 && o.i("state") != 3) throw ApiError.of("订单当前状态不能取消");
        o.put("state", 0);
        for (Row l : lines(o)) {
            Row g = s.byId("goods", l.i("gid"));
            if (g != null) g.put("stock", g.i("stock") + l.i("num"));
        }
        if (o.i("gold") > 0) s.earn(s.user(o.i("uid")), o.i("gold"), "订单取消退回");
        event(o, "订单已取消");
        return new Row();
    }

    /** Pickup done (1 → 2); with receipt also received (4/5 → 6). */
    private Object confirm(Req q, boolean receipt) {
        Row o = s.need("orders", q.i("oid"), "订单不存在");
        int st = o.i("state");
        if (st == 1) {
            o.with("state", 2, "playTime", Store.now());
            event(o, "已在兑换点完成兑换");
        } else if (receipt && (st == 4 || st == 5)) {
            o.with("state", 6, "playTime", Store.now());
            event(o, "已签收");
        } else {
            throw ApiError.of("订单当前状态不能确认");
        }
        return new Row();
    }

    /** The warehouse ships an express order (3 → 4); not called by the app. */
    private Object ship(Req q) {
        Row o = s.need("orders", q.i("oid"), "订单不存在");
        if (o.i("state") != 3) throw ApiError.of("订单当前状态不能发货");
        o.with("state", 4, "tracking", "HLKD" + o.i("id"));
        event(o, "商品已发货，快递单号 HLKD" + o.i("id"));
        return new Row();
    }

    private Object logistics(Req q) {
        Row o = s.need("orders", q.i("oid"), "订单不存在");
        if (o.s("tracking").isEmpty()) throw ApiError.of("该订单暂无物流信息");
        return Row.of("wlName", "热看快递", "orderNum", o.s("tracking"), "list", o.get("events"));
    }

    /** code 0 when uid may act on the order: its owner while cancellable, or staff of its pickup point. */
    private Object mayActOn(Req q) {
        Row o = s.need("orders", q.i("oid"), "订单不存在");
        Row u = s.user(q.uid());
        if (u.i("pointId") > 0 && u.i("id") != o.i("uid")) {
            if (o.i("type") != 2 || o.i("did") != u.i("pointId")) throw ApiError.of("该订单不是本门店的订单");
            if (o.i("state") != 1) throw ApiError.of("该订单已核销");
            return new Row();
        }
        if (u.i("id") != o.i("uid")) throw ApiError.of("无权操作该订单");
        if (o.i("state") != 1 && o.i("state") != 3) throw ApiError.of("订单当前状态不能取消");
        return new Row();
    }

    /** Exchange points nearest first; jl in km (the app shows "距您…km"). */
    private Object points(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row p : s.t("points")) {
            out.add(Row.of("id", p.i("id"), "jl", Math.round(Store.km(q.d("lat"), q.d("lon"), p.d("lat"), p.d("lon")) * 10) / 10.0, "name", p.s("name"),
                    "address", p.s("address")));
        }
        out.sort(Comparator.comparingDouble(r -> r.d("jl")));
        return q.page(out);
    }

    /** Pickup orders at the staff member's point: state 1 to hand over, 2 handed over. */
    private Object staffOrders(Req q) {
        Row u = s.user(q.uid());
        if (u.i("pointId") == 0) throw ApiError.of("您不是门店店员");
        int want = q.i("state") == 2 ? 2 : 1;
        return orderList(q, Store.where(s.t("orders"), o -> o.i("type") == 2 && o.i("did") == u.i("pointId") && o.i("state") == want));
    }

    // ---- lottery ----

    /** Free draws the user has had today (the app shows the day's free draws less these). */
    private int freeDrawsUsed(Row u) {
        long now = Store.now();
        return Store.count(s.t("draws"), d -> d.i("uid") == u.i("id") && Store.sameDay(d.l("time"), now) && d.i("free") == 1);
    }

    private int freeDrawsLeft(Row u) {
        return Math.max(0, s.cfg("rules").i("freeDraws") - freeDrawsUsed(u));
    }

    private Row prizeBean(Row p, Row draw) {
        return Row.of("createDate", Store.fmt(draw == null ? Store.now() : draw.l("time")), "gid", p.i("gid"), "gl", p.i("gl"),
                "id", p.i("id"), "img", p.s("img"), "isDelete", 1, "num", p.i("amount"), "sort", p.i("sort"), "state", 1,
                "type", p.i("type"), "name", p.s("name"), "zjNum", Store.count(s.t("draws"), d -> d.i("prize") == p.i("id")),
                "zjid", draw == null ? 0 : draw.i("id"));
    }

    /** uid 0: everybody's recent wins; else the user's own. */
    private Object wins(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row d : q.page(Store.newest(Store.where(s.t("draws"), d -> q.uid() == 0 || d.i("uid") == q.uid())))) {
            Row p = s.byId("prizes", d.i("prize"));
            out.add(Row.of("imgTx", s.avatar(d.i("uid")), "img", p.s("img"), "jpNmae", p.s("name"), "name", s.nick(d.i("uid")),
                    "time", d.l("time"), "isType", d.i("isType"), "id", d.i("id"), "gid", p.i("id"), "type", p.i("type")));
        }
        return out;
    }

    /** One draw: free while free draws are left today, else for gold; prizes weighted by gl. */
    private Object draw(Req q) {
        Row u = s.user(q.uid());
        boolean free = freeDrawsLeft(u) > 0;
        if (!free) s.spend(u, s.cfg("rules").i("drawCost"), "抽奖");
        int sum = 0;
        for (Row p : s.t("prizes")) sum += p.i("gl");
        int pick = s.random.nextInt(Math.max(1, sum));
        Row prize = s.t("prizes").get(0);
        for (Row p : s.t("prizes")) {
            if (pick < p.i("gl")) {
                prize = p;
                break;
            }
            pick -= p.i("gl");
        }
        Row draw = s.insert("draws", Row.of("uid", u.i("id"), "prize", prize.i("id"), "isType", 1, "free", free ? 1 : 0));
        return prizeBean(prize, draw);
    }

    /** Claims a win: gold or water coins are credited, goods are ordered (did/type) for free. */
    private Object claim(Req q) {
        Row u = s.user(q.uid());
        Row draw = q.has("zjid") ? s.need("draws", q.i("zjid"), "中奖记录不存在")
                : Store.first(Store.newest(s.t("draws")), d -> d.i("uid") == u.i("id") && d.i("prize") == q.i("id") && d.i("isType") == 1);
        if (draw == null || draw.i("uid") != u.i("id")) throw ApiError.of("中奖记录不存在");
        if (draw.i("isType") != 1) throw ApiError.of("奖品已领取");
        Row p = s.need("prizes", draw.i("prize"), "奖品不存在");
        if (p.i("type") == 1) {
            s.earn(u, p.i("amount"), "抽奖奖励");
        } else if (p.i("type") == 2) {
            u.put("ysb", u.i("ysb") + p.i("amount"));
        } else {
            List<Row> one = new ArrayList<>();
            one.add(Row.of("goods", goods(p.i("gid")), "num", Math.max(1, p.i("amount"))));
            place(u, one, q.i("type"), q.i("did"), true);
        }
        draw.put("isType", 2);
        return prizeBean(p, draw);
    }
}

// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Drinking water: water stations near a place, notices, station details, dispensing orders. */
final class WaterApi {
    private final Store s;

    WaterApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("DrinkingWater/HomeDrinkingWater", q -> stations(q, ""));
        r.put("DrinkingWater/DrinkingWater", q -> q.page(stations(q, q.s("name"))));
        r.put("DrinkingWater/DrinkingWaterInfo", this::station);
        r.put("DrinkingWater/kaDrinkingWater", this::dispense);
        r.put("DrinkingWater/DrinkingWaterGONGAO", q -> {
            List<Row> out = new ArrayList<>();
            for (Row n : s.t("waterNotices")) out.add(Row.of("id", n.i("id"), "text", n.s("text")));
            return out;
        });
        r.put("DrinkingWater/UserOrderInfo", this::finishOrder);
        r.put("DrinkingWater/DrinkingWaterlist", q -> {
            List<Row> out = new ArrayList<>();
            for (Row w : s.t("waterPoints")) out.add(Row.of("adder", w.s("adder"), "gold", w.i("price"), "name", w.s("name"), "ysb", w.i("ml")));
            return q.page(out);
        });
    }

    /** Stations whose name or address has the word, nearest to lat/lon first. */
    private List<Row> stations(Req q, String word) {
        List<Row> out = new ArrayList<>();
        for (Row w : s.t("waterPoints")) {
            if (!w.s("name").contains(word) && !w.s("adder").contains(word)) continue;
            out.add(Row.of("adder", w.s("adder"), "id", w.i("id"), "jl", Store.km(q.d("lat"), q.d("lon"), w.d("lat"), w.d("lon")),
                    "lat", w.d("lat"), "lon", w.d("lon"), "name", w.s("name"), "typs", w.i("typs")));
        }
        out.sort(Comparator.comparingDouble(r -> r.d("jl")));
        return out;
    }

    /** A station with the user's gold left and water coins. */
    private Object station(Req q) {
        Row w = s.need("waterPoints", q.i("yid"), "饮水点不存在");
        Row u = q.uid() > 0 ? s.user(q.uid()) : new Row();
        return Row.of("adder", w.s("adder"), "gold", s.balance(u), "name", w.s("name"), "ysb", u.i("ysb"));
    }

    /** Opens the dispenser with that controller id: takes the station's price in water coins. */
    private Object dispense(Req q) {
        Row u = s.user(q.uid());
        String controller = q.need("ControllerId", "请扫描饮水机二维码");
        Row w = Store.first(s.t("waterPoints"), p -> p.strs("controllers").contains(controller));
        if (w == null) throw ApiError.of("设备不存在");
        if (u.i("ysb") < w.i("price")) throw ApiError.of("水币余额不足");
        u.put("ysb", u.i("ysb") - w.i("price"));
        Row order = s.insert("waterOrders", Row.of("uid", u.i("id"), "controllerId", controller, "station", w.i("id"),
                "price", w.d("price"), "balance", (double) u.i("ysb"), "waterYield", w.i("ml"), "state", 1));
        Row card = Store.first(s.t("cards"), c -> c.i("uid") == u.i("id") && c.i("state") == 1);
        if (card != null) s.insert("waterRecords", Row.of("card", card.s("kahao"), "ml", w.i("ml"), "yid", w.i("id"), "uid", u.i("id")));
        return orderBean(order);
    }

    /** Marks a water order normal (1) or finished (2). */
    private Object finishOrder(Req q) {
        Row order = s.need("waterOrders", q.i("orderInfo"), "订单不存在");
        order.put("state", q.i("state") == 2 ? 2 : 1);
        if (q.i("state") == 2) order.put("end", Store.now());
        return orderBean(order);
    }

    private Row orderBean(Row o) {
        return Row.of("amount", o.d("price"), "balance", o.d("balance"), "controllerId", o.s("controllerId"),
                "createDate", Store.fmt(o.l("time")), "endDate", o.l("end") == 0 ? "" : Store.fmt(o.l("end")), "errorCode", "",
                "id", o.i("id"), "orderId", o.i("id"), "price", o.d("price"), "remark", "", "state", o.i("state"),
                "uid", o.i("uid"), "waterFountainId", Integer.toString(o.i("station")), "waterYield", o.i("waterYield"),
                "ysuid", o.i("uid"));
    }
}

// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** App-wide endpoints: version, adverts, protocol pages, feedback, account closing, author applications, contacts. */
final class AppApi {
    private final Store s;

    AppApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("public/getVersion", this::version);
        r.put("home/gg", this::ad);
        r.put("home/ggid", this::adClick);
        r.put("Protocol/Protocol", this::protocol);
        r.put("Feedback/FeedbackSave", this::feedback);
        r.put("UserLogout/UserLogoutSave", this::closeAccount);
        r.put("pc/PCJRkd", this::applyAuthor);
        r.put("user/getCommunication", this::contacts);
    }

    private Object version(Req q) {
        Row v = s.cfg("version");
        return Row.of("version", v.s("version"), "url", v.s("url"), "content", v.s("content"));
    }

    /** The advert of a slot (type); the slot's adverts take turns. */
    private Object ad(Req q) {
        int slot = q.i("type");
        List<Row> ads = Store.where(s.t("ads"), a -> a.i("slot") == slot);
        if (ads.isEmpty()) throw ApiError.of("暂无广告");
        Row ad = ads.get(Store.count(s.t("adViews"), v -> v.i("slot") == slot) % ads.size());
        s.insert("adViews", Row.of("slot", slot, "ad", ad.i("id")));
        return Row.of("id", ad.i("id"), "ggimg", ad.s("ggimg"), "ggurl", ad.s("ggurl"));
    }

    private Object adClick(Req q) {
        Row ad = s.need("ads", q.i("id"), "广告不存在");
        s.insert("adClicks", Row.of("ad", ad.i("id"), "uid", q.uid()));
        return new Row();
    }

    /** A protocol page: the HTML itself for a GET, the DataBean in the envelope for a POST. */
    private Object protocol(Req q) {
        int type = q.i("type");
        Row page = Store.first(s.t("protocols"), p -> p.i("type") == type);
        if (page == null) throw ApiError.of("没有该协议页");
        String html = Files.html(page.s("title"), page.s("content"));
        if ("GET".equals(q.method)) return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        Row data = Row.of("id", type, "type", type, "content", page.s("content"), "content1", html);
        return new StubServer.Raw("application/json; charset=utf-8", StubServer.GSON.toJson(
                Row.of("code", 0, "msg", "操作成功", "data", data, "sys", "")).getBytes(StandardCharsets.UTF_8));
    }

    private Object feedback(Req q) {
        s.user(q.uid());
        s.insert("feedback", Row.of("uid", q.uid(), "content", q.need("content", "请输入反馈内容")));
        return new Row();
    }

    private Object closeAccount(Req q) {
        Row u = s.user(q.uid());
        s.insert("closeRequests", Row.of("uid", u.i("id"), "content", q.s("content")));
        u.put("closeRequested", 1);
        return new Row();
    }

    /** An author (media account) application; the stand-in approves it at once. */
    private Object applyAuthor(Req q) {
        Row u = s.userByPhone(q.need("phone", "请输入手机号"));
        if (u == null) throw ApiError.of("该手机号未注册");
        q.need("yunyName", "请输入运营者姓名");
        Row app = new Row();
        for (String k : new String[]{"isstate", "imgTx", "nickname", "zhjs", "yunyName", "yunysfz", "yuyMail", "yyName", "yuyIng", "yunshu", "istype"}) {
            app.put(k, q.s(k));
        }
        app.put("uid", u.i("id"));
        s.insert("authorApplications", app);
        for (String k : new String[]{"yunyName", "yunysfz", "yuyMail", "yuyIng", "yunshu"}) u.put(k, q.s(k));
        u.put("isDmt", 2);
        return new Row();
    }

    /** The uploaded contacts ([{name, phone}, …]): state 2 for those with an account here, 1 for those to invite. */
    private Object contacts(Req q) {
        List<Row> out = new ArrayList<>();
        List<Map<String, String>> book = StubServer.GSON.fromJson(q.need("Communication", "通讯录为空"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> c : book) {
            String phone = c.get("phone") == null ? "" : c.get("phone");
            if (!phone.matches("1\\d{10}") || Store.first(out, o -> o.s("phone").equals(phone)) != null) continue;
            Row u = s.userByPhone(phone);
            // For a number without an account here, time is the fixed 0L rather than a stored
            // value.
            out.add(Row.of("name", c.get("name"), "phone", phone, "state", u == null ? 1 : 2, "time", u == null ? 0L : u.l("time")));
        }
        return out;
    }
}

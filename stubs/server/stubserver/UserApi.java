// Part of the stand-in server that replaces the app's unreachable backend for runs and tests.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Accounts: SMS codes, logins, passwords, phone and third-party binding, profiles, follows. */
final class UserApi {
    private final Store s;

    UserApi(Store s) {
        this.s = s;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("sms/SmsCode", this::sendCode);
        r.put("user/isCode", q -> {
            s.checkSms(phone(q), q.s("smsCode"), false);
            return new Row();
        });
        r.put("user/PhoneRegistered", this::register);
        r.put("user/loginPhone", this::login);
        r.put("user/loginThird", this::thirdLogin);
        r.put("user/ForgotPassword", this::forgotPassword);
        r.put("user/ModPassword", this::changePassword);
        r.put("user/userInfo", q -> s.userBean(s.user(q.uid())));
        r.put("user/ModUser", this::editProfile);
        r.put("user/ModifyPhone", this::changePhone);
        r.put("user/bindPhone", this::bindPhone);
        r.put("user/bindDsf", this::bindThird);
        r.put("home/BuserInfo", this::homeOf);
        r.put("home/getUserByName", this::searchUsers);
        r.put("Attention/addAttention", this::follow);
        r.put("user/attention", this::followList);
        r.put("user/inviteList", this::invited);
    }

    private static String phone(Req q) {
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw ApiError.of("手机号格式不正确");
        return phone;
    }

    private static String password(Req q) {
        String pwd = q.need("password", "请输入密码");
        if (!pwd.matches("[0-9a-fA-F]{32}")) throw ApiError.of("密码格式不正确");
        return pwd.toLowerCase();
    }

    /** Sends a code (printed by the server); types 2 and 5 need a registered phone. */
    private Object sendCode(Req q) {
        String phone = phone(q);
        String type = q.s("type");
        if (("2".equals(type) || "5".equals(type)) && s.userByPhone(phone) == null) throw ApiError.of("该手机号未注册");
        s.sendSms(phone, type);
        return new Row();
    }

    private Object register(Req q) {
        String phone = phone(q);
        String pwd = password(q);
        s.checkSms(phone, q.s("smsCode"), true);
        if (s.userByPhone(phone) != null) throw ApiError.of("该手机号已注册");
        Row u = s.newUser(phone, null, null);
        u.put("password", pwd);
        return s.userBean(u);
    }

    /** type 1: SMS code (a new phone gets an account), type 2: password (MD5 hex). */
    private Object login(Req q) {
        String phone = phone(q);
        Row u = s.userByPhone(phone);
        if (u != null && u.i("closeRequested") == 1) throw ApiError.of("该账号已注销");
        if (q.i("type") == 2) {
            if (u == null) throw ApiError.of("该手机号未注册");
            if (u.s("password").isEmpty()) throw ApiError.of("该账号未设置密码，请使用验证码登录");
            if (!u.s("password").equalsIgnoreCase(password(q))) throw ApiError.of("手机号或密码错误");
        } else {
            s.checkSms(phone, q.s("smsCode"), true);
            if (u == null) u = invitedBy(s.newUser(phone, null, null), q);
        }
        return loggedIn(u);
    }

    /** Notes the inviter (field inviter, from an invite link) of a new account. */
    private Row invitedBy(Row u, Req q) {
        if (q.i("inviter") > 0 && s.byId("users", q.i("inviter")) != null) u.put("inviter", q.i("inviter"));
        return u;
    }

    /** The accounts uid invited (the app's getUserInviteList). */
    private Object invited(Req q) {
        int uid = s.user(q.uid()).i("id");
        List<Row> out = new ArrayList<>();
        for (Row u : Store.newest(Store.where(s.t("users"), u -> u.i("inviter") == uid))) {
            out.add(Row.of("nickname", u.s("nickname"), "imgTx", s.avatar(u.i("id")), "time", u.l("time")));
        }
        return q.page(out);
    }

    /** The user's bean; the first login is the only one with dlpd 1 (pick interests). */
    private Row loggedIn(Row u) {
        Row bean = s.userBean(u);
        u.put("dlpd", 2);
        return bean;
    }

    private Object thirdLogin(Req q) {
        int type = q.i("type");
        String sid = q.need("sid", "第三方账号无效");
        Row link = Store.first(s.t("thirdAccounts"), a -> a.i("type") == type && a.s("sid").equals(sid));
        if (link != null) return loggedIn(s.user(link.i("uid")));
        if (!q.has("phone")) {
            // Unknown account without a phone: the app has to bind one first.
            return Row.of("id", 0, "nickname", q.s("nickname"), "imgTx", q.s("img"), "isBindPhone", 1,
                    "zhesgold", 0, "czgold", 0, "dlpd", 1);
        }
        String phone = phone(q);
        s.checkSms(phone, q.s("smsCode"), true);
        Row u = s.userByPhone(phone);
        if (u == null) u = invitedBy(s.newUser(phone, q.s("nickname"), q.s("img")), q);
        s.insert("thirdAccounts", Row.of("type", type, "sid", sid, "uid", u.i("id"), "name", q.s("name")));
        if (type == 1) u.put("wxSid", sid);
        if (type == 2) u.put("qqSid", sid);
        return loggedIn(u);
    }

    private Object forgotPassword(Req q) {
        String phone = phone(q);
        String pwd = password(q);
        Row u = s.userByPhone(phone);
        if (u == null) throw ApiError.of("该手机号未注册");
        s.checkSms(phone, q.s("smsCode"), true);
        u.put("password", pwd);
        return "密码重置成功";
    }

    private Object changePassword(Req q) {
        Row u = s.user(q.uid());
        String phone = phone(q);
        String pwd = password(q);
        if (!phone.equals(u.s("phone"))) throw ApiError.of("手机号与账号不一致");
        s.checkSms(phone, q.s("smsCode"), true);
        u.put("password", pwd);
        return new Row();
    }

    private Object editProfile(Req q) {
        Row u = s.user(q.uid());
        if (q.has("nickname") && q.s("nickname").length() > 16) throw ApiError.of("昵称不能超过16个字");
        for (String k : new String[]{"imgTx", "nickname", "dateOfBirth", "adder", "individuation"}) {
            if (q.has(k)) u.put(k, q.s(k));
        }
        if (q.has("sex")) u.put("sex", q.i("sex") == 1 ? 1 : 2);
        return new Row();
    }

    private Object changePhone(Req q) {
        Row u = s.user(q.uid());
        String phone = phone(q);
        Row other = s.userByPhone(phone);
        if (other != null && other != u) throw ApiError.of("该手机号已被其他账号使用");
        s.checkSms(phone, q.s("smsCode"), true);
        u.put("phone", phone);
        return new Row();
    }

    private Object bindPhone(Req q) {
        changePhone(q);
        return s.userBean(s.user(q.uid()));
    }

    /** Binds a QQ (state 1) or WeChat (other) account. */
    private Object bindThird(Req q) {
        Row u = s.user(q.uid());
        String sid = q.need("sid", "第三方账号无效");
        int type = q.i("state") == 1 ? 2 : 1;
        Row link = Store.first(s.t("thirdAccounts"), a -> a.i("type") == type && a.s("sid").equals(sid));
        if (link != null && link.i("uid") != u.i("id")) throw ApiError.of("该第三方账号已绑定其他用户");
        if (link == null) s.insert("thirdAccounts", Row.of("type", type, "sid", sid, "uid", u.i("id")));
        u.put(type == 2 ? "qqSid" : "wxSid", sid);
        return s.userBean(u);
    }

    /** Another user's home header, seen by uid. */
    private Object homeOf(Req q) {
        Row b = s.user(q.i("buid"));
        int id = b.i("id");
        int likes = 0;
        for (Row p : Store.where(s.t("posts"), p -> p.i("uid") == id)) likes += s.likes(3, p.i("id"));
        return Row.of("fansNum", Store.count(s.t("follows"), f -> f.i("buid") == id),
                "gzNum", Store.count(s.t("follows"), f -> f.i("uid") == id), "id", id, "imgTx", s.avatar(id),
                "isgz", s.follows(q.uid(), id) ? 2 : 1, "likeNum", likes, "nickname", b.s("nickname"),
                "fbNum", Store.count(s.t("posts"), p -> p.i("uid") == id));
    }

    private Row userRow(Row u, int viewer) {
        int id = u.i("id");
        return Row.of("fsNum", Store.count(s.t("follows"), f -> f.i("buid") == id), "imgTx", s.avatar(id),
                "name", u.s("nickname"), "state", s.follows(viewer, id) ? 2 : 1, "uid", id);
    }

    private Object searchUsers(Req q) {
        String name = q.s("name");
        List<Row> out = new ArrayList<>();
        for (Row u : s.t("users")) {
            if (!name.isEmpty() && u.s("nickname").contains(name)) out.add(userRow(u, q.uid()));
        }
        return q.page(out);
    }

    /** type 1 follow, 2 unfollow. */
    private Object follow(Req q) {
        Row u = s.user(q.uid());
        Row b = s.user(q.i("buid"));
        if (u == b) throw ApiError.of("不能关注自己");
        s.t("follows").removeIf(f -> f.i("uid") == u.i("id") && f.i("buid") == b.i("id"));
        if (q.i("type") == 1) s.insert("follows", Row.of("uid", u.i("id"), "buid", b.i("id")));
        return new Row();
    }

    /** state 1 whom uid follows, 2 uid's fans, 3 blacklist (none can be added, so empty). */
    private Object followList(Req q) {
        int uid = s.user(q.uid()).i("id");
        int state = q.i("state");
        String name = q.s("name");
        List<Row> out = new ArrayList<>();
        if (state == 1 || state == 2) {
            for (Row f : Store.newest(s.t("follows"))) {
                int other = state == 1 ? (f.i("uid") == uid ? f.i("buid") : 0) : (f.i("buid") == uid ? f.i("uid") : 0);
                Row u = other == 0 ? null : s.byId("users", other);
                if (u != null && u.s("nickname").contains(name)) out.add(userRow(u, uid));
            }
        }
        return q.page(out);
    }
}

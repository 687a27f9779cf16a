// Stands in for the shop backend's account endpoints: SMS codes, login, register, user info and
// statistics, image upload and the region map.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

class AccountApi {

    static void register(ShopServer s) {
        // type: 1 register / bind, 2 login, 3 withdrawal, 4 bank card
        s.on("index/base/sendsms", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.sendCode(mobile, req.get("type", "1"));
            return msg("验证码已发送");
        });

        s.on("index/user/login", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.checkCode(mobile, "2", req.get("code", ""));
            JSONObject user = req.db.find("users", "mobile", mobile);
            if (user == null) {
                throw fail("该手机号未注册");
            }
            JSONObject data = new JSONObject();
            data.put("token", s.login(user));
            return ok(data);
        });

        s.on("index/user/register", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.checkCode(mobile, "1", req.get("code", ""));
            if (req.db.find("users", "mobile", mobile) != null) {
                throw fail("该手机号已注册");
            }
            JSONObject inviter = req.db.find("users", "invitation_code", req.need("invitation_code", "请输入邀请码"));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
            newUser(req.db, mobile, inviter);
            return msg("注册成功");
        });

        s.on("index/user/info", req -> ok(info(req.db, req.user())));

        s.on("index/user/tongji", req -> {
            String id = req.user().getString("id");
            List<JSONObject> income = req.db.where("income", "user_id", id);
            JSONObject data = new JSONObject(true);
            data.put("data_one", sum(income, null, true));
            data.put("data_two", sum(income, null, false));
            data.put("data_three", sum(req.db.where("orders", "user_id", id), null, true));
            data.put("data_four", sum(income, "lirun", true));
            data.put("data_five", sum(income, "jiangjin", true));
            data.put("data_six", sum(income, "fandian", true));
            return ok(data);
        });

        // multipart: text part "type", file part "upload_img"
        s.on("index/base/upload", req -> {
            if (req.files.isEmpty()) {
                throw fail("请选择图片");
            }
            String url = s.saveImage(req.files.values().iterator().next());
            JSONObject data = new JSONObject();
            data.put("image", url);
            data.put("http_image", url);
            return ok(data);
        });

        // regions level by level: pid "0" (or none) gives the provinces
        s.on("index/base/map", req -> {
            JSONObject data = new JSONObject();
            data.put("data", req.page(req.db.where("regions", "pid", req.get("pid", "0"))));
            return ok(data);
        });
    }

    static JSONObject newUser(State db, String mobile, JSONObject inviter) {
        JSONObject u = new JSONObject(true);
        u.put("mobile", mobile);
        // The nick ends with the last four digits, so 13800138000 gives 8000; a shorter number is
        // used whole.
        u.put("nick", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("avatar", "");
        u.put("vip_grade", 0);
        u.put("pid", inviter == null ? "0" : inviter.getString("id"));
        u.put("only", 1);
        u.put("integral", 0);
        for (String k : new String[]{"money", "money_huokuan", "money_huokuan_use", "money_huokuan_used",
                "money_huokuan_withdrawal", "yugu", "baozhnegjin"}) {
            u.put(k, "0.00");
        }
        u.put("weixin", "");
        u.put("weixin_code", "");
        u.put("xw", "");
        db.insert("users", u);
        // Built from the row's id as it stands after insert, so id 7 gives S100007.
        u.put("invitation_code", "S" + (100000 + u.getIntValue("id")));
        return u;
    }

    /** The user as user/info answers it: own fields, the inviter's (pid_*), invitee counts, VIP order. */
    static JSONObject info(State db, JSONObject user) {
        JSONObject o = new JSONObject(true);
        o.putAll(user);
        JSONObject p = db.byId("users", user.get("pid"));
        for (String k : new String[]{"nick", "avatar", "weixin", "weixin_code", "invitation_code"}) {
            o.put("pid_" + k, p == null ? "" : p.getString(k));
        }
        List<JSONObject> one = db.where("users", "pid", user.get("id"));
        int two = 0;
        for (JSONObject u : one) {
            // Second-level invitees: users whose inviter is one of this user's direct invitees.
            two += db.where("users", "pid", u.get("id")).size();
        }
        JSONObject num = new JSONObject(true);
        num.put("one", one.size());
        num.put("two", two);
        num.put("three", VipApi.friends(db, user, "3").size());
        o.put("num", num);
        o.put("vip_order", vipOrderSummary(db, user));
        return o;
    }

    /** The user's latest VIP gift order as info.vip_order, or null (vip_orders rows: user_id,
     *  package_id, status 0 unpaid / 1 paid, logistics_status 0 / 1 shipped / 2 received). */
    private static JSONObject vipOrderSummary(State db, JSONObject user) {
        List<JSONObject> orders = db.where("vip_orders", "user_id", user.get("id"));
        if (orders.isEmpty()) {
            return null;
        }
        // Only the last row that where returns is summarised.
        JSONObject order = orders.get(orders.size() - 1);
        JSONObject pack = db.byId("vip_packages", order.get("package_id"));
        JSONObject info = new JSONObject(true);
        info.put("title", pack == null ? "" : pack.getString("title"));
        info.put("price", pack == null ? "0.00" : State.money(pack.get("price")));
        JSONObject o = new JSONObject(true);
        int logistics = order.getIntValue("logistics_status");
        o.put("logistics_status", logistics);
        // Status 0 wins over logistics, and any logistics value above 1 reads as received.
        o.put("msg", order.getIntValue("status") == 0 ? "礼包待支付" : logistics == 0 ? "礼包待发货"
                : logistics == 1 ? "礼包已发货" : "礼包已收货");
        o.put("package_info", info);
        return o;
    }

    /** {"money": "0.00"}: the sum of rows' "money", only of this type (null = all), only this month's. */
    private static JSONObject sum(List<JSONObject> rows, String type, boolean thisMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Month start is in seconds in the default time zone, set against epoch-second time
        // strings; a non-numeric time makes parseLong throw.
        long monthStart = c.getTimeInMillis() / 1000;
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject r : rows) {
            // The paytime key wins whenever present, even with a null value, which then counts as
            // outside the month.
            String time = r.containsKey("paytime") ? r.getString("paytime") : r.getString("addtime");
            boolean inMonth = time != null && !time.isEmpty() && Long.parseLong(time) >= monthStart;
            if ((type == null || type.equals(r.getString("type"))) && (!thisMonth || inMonth)) {
                total = total.add(State.dec(r.get("money")));
            }
        }
        JSONObject o = new JSONObject();
        o.put("money", State.money(total));
        return o;
    }
}

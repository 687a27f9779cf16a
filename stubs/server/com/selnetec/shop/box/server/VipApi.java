// Stands in for the shop backend's membership endpoints: VIP gift packages and their orders, the
// inviter change, store manager applications, the invitee lists with remarks, and the info web pages.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.none;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * vip_orders rows: user_id, type, package_id, address_id, address_info (a copy), order_sn,
 * pay_type "1" WeChat / "2" Alipay, status 0 unpaid / 1 paid, paytime, logistics_status 0 / 1 shipped
 * / 2 received, logistics_number, logistics_type. No payment service answers here, so an order stays
 * unpaid. manger_applies rows: user_id, vip_grade, img, pay_type, money, status 0 (to be reviewed).
 * remarks rows: user_id, friend_id, translate_name.
 */
class VipApi {

    static void register(ShopServer s) {
        s.on("index/user/package", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : req.page(req.db.table("vip_packages").toJavaList(JSONObject.class))) {
                JSONObject o = new JSONObject(true);
                o.put("id", p.getString("id"));
                o.put("show", p.getString("show"));
                o.put("title", p.getString("title"));
                o.put("price", State.money(p.get("price")));
                rows.add(o);
            }
            JSONObject data = new JSONObject();
            data.put("data", rows);
            return ok(data);
        });

        s.on("index/user/package_detail", req -> ok(pack(req.db, req.get("id"))));

        // a new VIP order, or the user's unpaid one changed to this package, address and pay type
        s.on("index/user/vip_grade", req -> {
            JSONObject user = req.user();
            JSONObject pack = pack(req.db, req.get("package_id"));
            String payType = req.get("pay_type", "");
            if (!payType.equals("1") && !payType.equals("2")) {
                throw fail("请选择支付方式");
            }
            JSONObject address = AddressApi.mine(req.db, user, req.need("address_id", "请选择地址"));
            JSONObject order = null;
            for (JSONObject o : req.db.where("vip_orders", "user_id", user.get("id"))) {
                if (o.getIntValue("status") == 0) {
                    order = o;
                }
            }
            if (order == null) {
                order = new JSONObject(true);
                order.put("user_id", user.getString("id"));
                order.put("status", 0);
                order.put("paytime", "");
                order.put("logistics_status", 0);
                order.put("logistics_number", null);
                order.put("logistics_type", "");
                req.db.insert("vip_orders", order);
                order.put("order_sn", "V" + State.now() + order.getString("id"));
            }
            order.put("type", req.get("type", "1"));
            order.put("package_id", pack.getString("id"));
            order.put("address_id", address.getString("id"));
            JSONObject copy = new JSONObject(true);
            for (String k : new String[]{"name", "mobile", "province_name", "city_name", "area_name", "detail"}) {
                copy.put(k, address.getString(k));
            }
            order.put("address_info", copy);
            order.put("pay_type", payType);
            return ok(OrderApi.payData(order.getString("id"), order.getString("order_sn"), State.money(pack.get("price"))));
        });

        s.on("index/user/vip_order", req -> {
            List<JSONObject> orders = req.db.where("vip_orders", "user_id", req.user().get("id"));
            return orders.isEmpty() ? none() : ok(vipOrder(req.db, orders.get(orders.size() - 1)));
        });

        s.on("index/user/order_vip_finish", req -> {
            JSONObject order = req.db.byId("vip_orders", req.get("id"));
            if (order == null || !State.same(order.get("user_id"), req.user().get("id"))) {
                throw fail("订单不存在");
            }
            if (order.getIntValue("status") != 1 || order.getIntValue("logistics_status") != 1) {
                throw fail("礼包尚未发货");
            }
            order.put("logistics_status", 2);
            return msg("确认收货成功");
        });

        // only a user whose inviter is still open (only 1) may change it; answers the new inviter
        s.on("index/user/edit_pid", req -> {
            JSONObject user = req.user();
            JSONObject inviter = req.db.find("users", "invitation_code", req.need("invitation_code", "请输入邀请码"));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
            if (inviter == user) {
                throw fail("不能填写自己的邀请码");
            }
            if (user.getIntValue("only") != 1) {
                throw fail("邀请人已绑定，不可修改");
            }
            user.put("pid", inviter.getString("id"));
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "nick", "avatar", "invitation_code", "weixin", "weixin_code"}) {
                o.put(k, inviter.getString(k));
            }
            return ok(o);
        });

        // the offline transfer: proof images kept with the application until someone reviews it
        s.on("index/user/manger", req -> {
            JSONObject user = req.user();
            String grade = req.get("vip_grade", "");
            if (!grade.equals("2") && !grade.equals("3")) {
                throw fail("升级类型错误");
            }
            String payType = req.get("pay_type", "");
            if (!payType.equals("2") && !payType.equals("3")) {
                throw fail("请选择打款方式");
            }
            JSONObject apply = new JSONObject(true);
            apply.put("user_id", user.getString("id"));
            apply.put("vip_grade", Integer.parseInt(grade));
            apply.put("img", req.need("img", "请上传凭证"));
            apply.put("pay_type", payType);
            apply.put("money", grade.equals("2") ? "5500.00" : "110000.00");
            apply.put("status", 0);
            req.db.insert("manger_applies", apply);
            return msg("提交成功，请等待审核");
        });

        s.on("index/user/friend_list", req -> {
            JSONObject user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : req.page(friends(req.db, user, req.get("type", "1")))) {
                JSONObject o = new JSONObject(true);
                o.put("id", f.getString("id"));
                o.put("avatar", f.getString("avatar"));
                JSONObject remark = remark(req.db, user, f);
                o.put("translate_name", remark == null ? "" : remark.getString("translate_name"));
                o.put("nick", f.getString("nick"));
                o.put("mobile", f.getString("mobile"));
                o.put("vip_grade", f.getIntValue("vip_grade"));
                rows.add(o);
            }
            JSONObject data = new JSONObject();
            data.put("data", rows);
            return ok(data);
        });

        // my remark for one of my invitees (any degree); an empty text clears it
        s.on("index/user/translate", req -> {
            JSONObject user = req.user();
            JSONObject friend = req.db.byId("users", req.get("user_id"));
            boolean mine = false;
            for (String type : new String[]{"1", "2", "3"}) {
                mine |= friend != null && friends(req.db, user, type).contains(friend);
            }
            if (!mine) {
                throw fail("用户不存在");
            }
            JSONObject remark = remark(req.db, user, friend);
            if (remark == null) {
                remark = new JSONObject(true);
                remark.put("user_id", user.getString("id"));
                remark.put("friend_id", friend.getString("id"));
                req.db.insert("remarks", remark);
            }
            remark.put("translate_name", req.get("translate_name", ""));
            return msg("修改成功");
        });

        // the info web pages (GET); question4 is the landing page of a shared invitation code
        for (JSONObject page : s.db.table("pages").toJavaList(JSONObject.class)) {
            s.on("index/index/" + page.getString("id"), req -> {
                JSONObject inviter = req.db.find("users", "invitation_code", req.get("code", ""));
                String content = page.getString("content").replace("{code}", req.get("code", ""))
                        .replace("{nick}", inviter == null ? "" : inviter.getString("nick"));
                return "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h3>"
                        + page.getString("title") + "</h3>" + content + "</body></html>";
            });
        }
    }

    /** A VIP package as package_detail answers it; a Fail for an unknown id. */
    private static JSONObject pack(State db, String id) {
        JSONObject p = db.byId("vip_packages", id);
        if (p == null) {
            throw fail("礼包不存在");
        }
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("price", State.money(p.get("price")));
        return o;
    }

    /** A VIP order as vip_order answers it. */
    private static JSONObject vipOrder(State db, JSONObject order) {
        JSONObject p = pack(db, order.getString("package_id"));
        JSONObject info = new JSONObject(true);
        info.put("title", p.getString("title"));
        info.put("price", p.getString("price"));
        info.put("img", p.get("img"));
        JSONObject o = new JSONObject(true);
        o.putAll(order);
        o.put("pay_type", order.getString("pay_type").equals("1") ? "微信" : "支付宝");
        o.put("status_name", order.getIntValue("status") == 0 ? "待支付" : "已支付");
        o.put("package_info", info);
        return o;
    }

    /** My invitees: "1" those I invited, "2" theirs, "3" the ones those invited in turn. */
    static List<JSONObject> friends(State db, JSONObject user, String type) {
        List<JSONObject> level = new ArrayList<>();
        level.add(user);
        int depth = type.equals("2") ? 2 : type.equals("3") ? 3 : 1;
        for (int d = 0; d < depth; d++) {
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject u : level) {
                next.addAll(db.where("users", "pid", u.get("id")));
            }
            level = next;
        }
        return level;
    }

    private static JSONObject remark(State db, JSONObject user, JSONObject friend) {
        for (JSONObject r : db.where("remarks", "user_id", user.get("id"))) {
            if (State.same(r.get("friend_id"), friend.get("id"))) {
                return r;
            }
        }
        return null;
    }
}

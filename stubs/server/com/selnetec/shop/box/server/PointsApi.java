// Stands in for the shop backend's points endpoints: the points goods list and its filter
// categories, exchanging goods for points (plus cash), the points history and transfers.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Points goods are goods of type 3 (points only) and 4 (points, maybe plus cash), grouped by
 * "shop_classify_id" (the "shop_classify" table). A user's points are users.integral; every move is
 * a row of "integral_log": user_id, type "1" (+) | "2" (-), integral, msg, addtime. Points orders are
 * OrderApi's orders of type 3.
 */
class PointsApi {

    /** Points bands of goods_list's "integral" filter, 1..4: [from, to). */
    private static final int[][] BANDS = {{0, 0}, {0, 100}, {100, 300}, {300, 500}, {500, Integer.MAX_VALUE}};

    static void register(ShopServer s) {
        // all points goods, filtered by integral band, money_type (1 points only, 2 points + cash)
        // and classify_id_two (comma-joined shop_classify ids); "" or absent = no filter
        s.on("index/shopping/goods_list", req -> {
            int band = req.num("integral", 0);
            String moneyType = req.get("money_type", "");
            List<String> classes = Arrays.asList(req.get("classify_id_two", "").split(","));
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.db.table("goods")) {
                JSONObject g = (JSONObject) o;
                JSONObject base = req.db.goodsBase(g);
                int points = g.getIntValue("exchange_integral");
                boolean cash = State.dec(base.get("price")).signum() > 0;
                if ((g.getIntValue("type") == 3 || g.getIntValue("type") == 4)
                        && (band < 1 || band > 4 || (points >= BANDS[band][0] && points < BANDS[band][1]))
                        && (moneyType.isEmpty() || moneyType.equals(cash ? "2" : "1"))
                        && (classes.get(0).isEmpty() || classes.contains(g.getString("shop_classify_id")))) {
                    JSONObject row = new JSONObject();
                    row.put("data", base);
                    rows.add(row);
                }
            }
            return ok(CatalogApi.wrap(req.page(rows)));
        });

        // the filter's categories: the points-mall categories
        s.on("index/shopping/select_data", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.page(req.db.table("shop_classify"))) {
                JSONObject c = new JSONObject(true);
                c.put("id", ((JSONObject) o).getString("id"));
                c.put("title", ((JSONObject) o).getString("title"));
                rows.add(c);
            }
            return ok(rows);
        });

        // exchange: a points order (type 3). pay_type 3 when no cash is due: paid at once (3 待发货);
        // 1 WeChat / 2 Alipay: 待支付 until the provider reports, which nothing here does. The points
        // are taken when the order is placed and given back when it is cancelled. Without cart_id,
        // the same goods and address as an unpaid points order of the user pay that order.
        s.on("index/user/buy", req -> {
            if (req.num("pay_type", -1) == 0) {
                return RoomApi.buyTryOn(req);   // the free try-on shares the path
            }
            JSONObject user = req.user();
            int payType = req.num("pay_type", -1);
            if (payType < 1 || payType > 3) {
                throw fail("请选择支付方式");
            }
            JSONObject address = req.db.byId("addresses", req.get("address_id"));
            if (address == null || !State.same(address.get("user_id"), user.get("id"))) {
                throw fail("地址不存在");
            }
            List<JSONObject> lines = OrderApi.orderLines(req.db, req.need("goods_info", "请选择商品"));
            JSONObject order = req.get("cart_id", "").isEmpty() ? OrderApi.unpaidTwin(req.db, user, 3, lines, address) : null;
            if (order == null) {
                int points = 0;
                for (JSONObject l : lines) {
                    points += l.getJSONObject("goods").getIntValue("exchange_integral") * l.getIntValue("buy_num");
                }
                if (user.getIntValue("integral") < points) {
                    throw fail("积分不足");
                }
                if (payType == 3 && listCash(lines).signum() > 0) {
                    throw fail("请选择支付方式");
                }
                order = OrderApi.newOrder(req.db, user, 3, lines, address, payType == 3 ? 3 : 2);
                if (payType == 3) {
                    order.put("paytime", String.valueOf(State.now()));
                }
                move(req.db, user, -points, "积分兑换：" + lines.get(0).getJSONObject("goods").getString("title"));
            }
            order.put("pay_type", payType);
            return ok(OrderApi.payData(order.getString("id"), order.getString("order_sn"), State.money(cash(order))));
        });

        // the user's points history, newest first; count = rows of this page
        s.on("index/user/integral_more", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : req.db.where("integral_log", "user_id", req.user().get("id"))) {
                JSONObject r = new JSONObject(true);
                r.put("msg", l.getString("msg"));
                r.put("addtime", l.getString("addtime"));
                r.put("type", l.getString("type"));
                r.put("integral", l.getString("integral"));
                rows.add(0, r);
            }
            List<JSONObject> page = req.page(rows);
            JSONObject data = new JSONObject(true);
            data.put("count", page.size());
            data.put("data", page);
            return ok(data);
        });

        // gives points to the user with this phone
        s.on("index/user/integral_transfer", req -> {
            JSONObject user = req.user();
            String mobile = req.need("mobile", "请输入您要转赠的用户手机号");
            int points;
            try {
                points = Integer.parseInt(req.need("integral", "请输入您要转赠的积分").trim());
            } catch (NumberFormatException e) {
                points = 0;
            }
            if (points < 1) {
                throw fail("请输入正确的积分");
            }
            JSONObject to = req.db.find("users", "mobile", mobile);
            if (to == null) {
                throw fail("该用户不存在");
            }
            if (State.same(to.get("id"), user.get("id"))) {
                throw fail("不能转赠给自己");
            }
            if (user.getIntValue("integral") < points) {
                throw fail("积分不足");
            }
            move(req.db, user, -points, "转赠给" + mobile);
            move(req.db, to, points, "来自" + user.getString("mobile") + "的转赠");
            return msg("转赠成功");
        });
    }

    /** Gives back the points of a cancelled points order. */
    static void refund(State db, JSONObject order) {
        int points = order.getIntValue("exchange_integral");
        JSONObject user = db.byId("users", order.get("user_id"));
        if (points > 0 && user != null) {
            move(db, user, points, "取消订单退还积分：" + order.getString("order_sn"));
        }
    }

    /** Adds (or, negative, takes) points and logs the move. */
    private static void move(State db, JSONObject user, int points, String why) {
        user.put("integral", user.getIntValue("integral") + points);
        JSONObject l = new JSONObject(true);
        l.put("user_id", user.getString("id"));
        l.put("type", points >= 0 ? "1" : "2");
        l.put("integral", String.valueOf(Math.abs(points)));
        l.put("msg", why);
        db.insert("integral_log", l);
    }

    /** The cash of these lines at list price with freight (what the exchange screen shows). */
    private static BigDecimal listCash(List<JSONObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            JSONObject goods = l.getJSONObject("goods");
            sum = sum.add(State.dec(l.getJSONObject("attr").get("money")).multiply(new BigDecimal(l.getIntValue("buy_num"))));
            sum = sum.add(goods.getIntValue("freight_status") == 1 ? State.dec(goods.get("freight")) : BigDecimal.ZERO);
        }
        return sum;
    }

    private static BigDecimal cash(JSONObject order) {
        return State.dec(order.get("money")).add(State.dec(order.get("money_logistics")));
    }
}

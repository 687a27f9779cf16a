// Stands in for the shop backend's fitting-room endpoints (the try-on basket, free try-on orders,
// keeping or giving back tried-on goods, return pickups).
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Basket rows are the "cart" table: id, user_id, goods_id, attribute_id, buy_num, addtime;
 *  rows of fitting-room goods (type 1) are the try-on basket, the rest the brand cart.
 *  Try-on orders are OrderApi's orders of type 1: -2 待审核 (made here) -> 3 待发货 -> 4 待收货
 *  (the shop's staff) -> 15 待支付 (received) -> kept goods paid and/or the rest given back:
 *  7 退货中 with a pickup booking (goods_subscribe) -> 8 退货完成 (the warehouse). The split is kept in
 *  goods_info_buy / goods_info_nobuy and the pickup address in return_address_id. */
class RoomApi {

    static void register(ShopServer s) {
        // the user's try-on basket grouped by warehouse (page, limit count groups) and suggestions
        s.on("index/room/index_1", req -> {
            JSONObject user = req.userOrNull();
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            List<String> inBasket = new ArrayList<>();
            for (JSONObject row : user == null ? new ArrayList<JSONObject>() : req.db.where("cart", "user_id", user.get("id"))) {
                JSONObject goods = req.db.byId("goods", row.get("goods_id"));
                JSONObject attr = goods == null ? null : State.attribute(goods, row.get("attribute_id"));
                if (attr == null || goods.getIntValue("type") != 1) {
                    continue;
                }
                inBasket.add(goods.getString("id"));
                String wid = goods.getString("warehouse_id");
                JSONObject group = groups.get(wid);
                if (group == null) {
                    group = new JSONObject(true);
                    group.put("warehouse_id", wid);
                    group.put("warehouse_title", req.db.warehouseTitle(goods));
                    group.put("data", new JSONArray());
                    groups.put(wid, group);
                }
                JSONObject item = new JSONObject(true);
                item.put("id", row.getString("id"));
                item.put("goods_id", goods.getString("id"));
                item.put("attribute_id", attr.getString("id"));
                item.put("buy_num", row.getString("buy_num"));
                item.put("title", goods.getString("title"));
                item.put("warehouse_id", wid);
                item.put("warehouse_title", req.db.warehouseTitle(goods));
                item.put("attribute_info", State.attributeInfo(attr, true));
                group.getJSONArray("data").add(item);
            }
            List<JSONObject> like = new ArrayList<>();
            for (JSONObject g : req.db.where("goods", "type", 1)) {
                if (like.size() < 6 && !inBasket.contains(g.getString("id"))) {
                    JSONObject row = new JSONObject();
                    row.put("data", req.db.goodsBase(g));
                    like.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("room", req.page(new ArrayList<>(groups.values())));
            data.put("like", like);
            return ok(data);
        });

        // the goods arrived: the user now keeps and pays for some and gives back the rest
        s.on("index/user/finish_try_room", req -> {
            JSONObject o = tryOnOrder(req, 4, "订单当前状态不能确认收货");
            o.put("total_status", 15);
            o.put("finish_time", String.valueOf(State.now()));
            return msg("您已确认收货");
        });

        // goods_info_buy (kept, to pay by pay_type 1/2) and goods_info_nobuy (given back from
        // address_id) together are the order's goods; with nothing kept the pickup is booked at once,
        // otherwise the payment's data is answered and the order waits for the payment
        s.on("index/user/tuihuo", req -> {
            JSONObject user = req.user();
            JSONObject o = tryOnOrder(req, 15, "订单当前状态不能操作");
            String buy = req.get("goods_info_buy", "");
            String nobuy = req.get("goods_info_nobuy", "");
            List<JSONObject> kept = buy.isEmpty() ? new ArrayList<>() : OrderApi.orderLines(req.db, buy);
            List<JSONObject> back = nobuy.isEmpty() ? new ArrayList<>() : OrderApi.orderLines(req.db, nobuy);
            Map<String, Integer> left = new HashMap<>();
            for (Object g : o.getJSONArray("goods")) {
                left.put(((JSONObject) g).getString("attribute_id"), ((JSONObject) g).getIntValue("buy_num"));
            }
            List<JSONObject> all = new ArrayList<>(kept);
            all.addAll(back);
            for (JSONObject l : all) {
                Integer n = left.remove(l.getJSONObject("attr").getString("id"));
                if (n == null || n != l.getIntValue("buy_num")) {
                    throw fail("商品信息有误");
                }
            }
            if (!left.isEmpty() || all.isEmpty()) {
                throw fail("商品信息有误");
            }
            JSONObject address = back.isEmpty() ? null : address(req, user);
            int payType = req.num("pay_type", -1);
            if (!kept.isEmpty() && payType != 1 && payType != 2) {
                throw fail("请选择支付方式");
            }
            o.put("goods_info_buy", buy);
            o.put("goods_info_nobuy", nobuy);
            o.put("return_address_id", address == null ? "" : address.getString("id"));
            JSONObject data = new JSONObject(true);
            data.put("order_id", o.getString("id"));
            if (kept.isEmpty()) {
                book(o);
                return ok(data);
            }
            o.put("pay_type", payType);
            String key = OrderApi.priceKey(user);
            BigDecimal money = BigDecimal.ZERO;
            for (JSONObject l : kept) {
                money = money.add(State.dec(l.getJSONObject("attr").get(key)).multiply(new BigDecimal(l.getIntValue("buy_num"))))
                        .add(OrderApi.freight(l.getJSONObject("goods")));
            }
            return ok(OrderApi.payData(o.getString("id"), o.getString("order_sn"), State.money(money)));
        });

        // a pickup of the given-back goods from address_id, after a booking that failed
        s.on("index/user/subscribe", req -> {
            JSONObject user = req.user();
            JSONObject o = tryOnOrder(req, 7, "订单当前状态不能预约取件");
            if (o.get("goods_subscribe") != null) {
                throw fail("已预约上门取件");
            }
            o.put("return_address_id", address(req, user).getString("id"));
            book(o);
            return msg("预约成功");
        });
    }

    /** index/user/buy with pay_type 0 (PointsApi hands it here): a free try-on of basket goods from
     *  one warehouse in goods_info, to the user's address_id; an order to be reviewed. */
    static JSONObject buyTryOn(ShopServer.Req req) {
        JSONObject user = req.user();
        JSONObject address = req.db.byId("addresses", req.get("address_id"));
        if (address == null || !State.same(address.get("user_id"), user.get("id"))) {
            throw fail("请选择收货地址");
        }
        List<JSONObject> lines = OrderApi.orderLines(req.db, req.need("goods_info", "请先选择试穿商品"));
        List<String> attrs = new ArrayList<>();
        for (JSONObject l : lines) {
            JSONObject goods = l.getJSONObject("goods");
            if (goods.getIntValue("type") != 1) {
                throw fail("该商品不能试穿");
            }
            if (!State.same(goods.get("warehouse_id"), lines.get(0).getJSONObject("goods").get("warehouse_id"))) {
                throw fail("必须选择同一仓库才能申请试穿");
            }
            attrs.add(l.getJSONObject("attr").getString("id"));
        }
        for (JSONObject r : req.db.where("cart", "user_id", user.get("id"))) {
            if (attrs.contains(r.getString("attribute_id"))) {
                req.db.table("cart").remove(r);
            }
        }
        OrderApi.newOrder(req.db, user, 1, lines, address, -2);
        return msg("申请成功，请等待审核");
    }

    /** The request's try-on order ("id") of the user, in this status; else a Fail with msg. */
    private static JSONObject tryOnOrder(ShopServer.Req req, int status, String msg) {
        JSONObject o = req.db.byId("orders", req.need("id", "订单不存在"));
        if (o == null || o.getIntValue("type") != 1 || o.getIntValue("show") != 1
                || !State.same(o.get("user_id"), req.user().get("id"))) {
            throw fail("订单不存在");
        }
        if (o.getIntValue("total_status") != status) {
            throw fail(msg);
        }
        return o;
    }

    /** The user's address of the request's address_id, the pickup address. */
    private static JSONObject address(ShopServer.Req req, JSONObject user) {
        JSONObject a = req.db.byId("addresses", req.get("address_id"));
        if (a == null || !State.same(a.get("user_id"), user.get("id"))) {
            throw fail("请选择上门取件地址");
        }
        return a;
    }

    /** Books the carrier's pickup of the given-back goods: the order is 7 退货中 with its bill code. */
    private static void book(JSONObject o) {
        JSONObject sub = new JSONObject(true);
        sub.put("billCode", "ZT" + o.getString("order_sn"));
        o.put("goods_subscribe", sub);
        o.put("total_status", 7);
        o.put("back_time", String.valueOf(State.now()));
    }
}
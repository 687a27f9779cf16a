// Stands in for the shop backend's cart and order endpoints: the brand cart, quotes, placing and
// paying brand orders, order lists and details, cancel / delete / receipt, reviews, returns and
// shipment tracking.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.none;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * One "orders" table for all kinds: type (= goods_type) 1 fitting room, 2 brand, 3 points. A row:
 * id, user_id, type, goods_type, order_sn, total_status, evaluate_status, pay_type, money (what the
 * user's grade pays for the goods), money_theory (list price), money_logistics, exchange_integral,
 * addtime, paytime, delivery_time, address_id, address_info, logistics_number, logistics_card,
 * goods [{goods_id, attribute_id, buy_num}], goods_return, goods_subscribe, show (0 = deleted).
 * Add one with {@link #newOrder}. Addresses are AddressApi's "addresses", reviews go to ProductApi's
 * "evaluates"; tracking events are the "tracking" table (code, card, state_name, data [{acceptStation,
 * acceptTime}] oldest first), written by the carrier's side (seed data, tests).
 */
public class OrderApi {

    /** Order tabs of order_log_1 by type and index: the total_status values each shows. */
    private static final int[][][] TABS = {
            {},
            {{}, {-2}, {3}, {4}, {15}, {6, 7, 8, 13}},
            {{}, {2}, {0}, {1}, {4}, {5}, {6, 7, 8, 13}},
            {{}, {2}, {3}, {4}, {6, 7, 8, 13}}};

    static void register(ShopServer s) {
        // add to the cart / try-on basket: a row per user and attribute, buy_num adds up
        s.on("index/user/shopcar", req -> {
            JSONObject user = req.user();
            JSONObject goods = req.db.byId("goods", req.need("goods_id", "商品不存在"));
            JSONObject attr = goods == null ? null : State.attribute(goods, req.get("attribute_id"));
            if (attr == null) {
                throw fail("请选择商品规格");
            }
            int num = req.num("buy_num", 0);
            JSONObject row = null;
            for (JSONObject r : req.db.where("cart", "user_id", user.get("id"))) {
                if (State.same(r.get("attribute_id"), attr.get("id"))) {
                    row = r;
                }
            }
            int total = num + (row == null ? 0 : row.getIntValue("buy_num"));
            if (num < 1 || total > attr.getIntValue("stock")) {
                throw fail("商品数量超出库存，请修改数量");
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("user_id", user.getString("id"));
                row.put("goods_id", goods.getString("id"));
                row.put("attribute_id", attr.getString("id"));
                req.db.insert("cart", row);
            }
            row.put("buy_num", total);
            return msg("加入成功");
        });

        // the brand cart: the user's rows of goods that are not fitting-room goods, newest first
        s.on("index/index/shopcar", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : req.db.where("cart", "user_id", req.user().get("id"))) {
                JSONObject goods = req.db.byId("goods", r.get("goods_id"));
                JSONObject attr = goods == null ? null : State.attribute(goods, r.get("attribute_id"));
                if (attr != null && goods.getIntValue("type") != 1) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", r.getString("id"));
                    o.put("goods_id", goods.getString("id"));
                    o.put("attribute_id", attr.getString("id"));
                    o.put("buy_num", r.getIntValue("buy_num"));
                    JSONObject data = new JSONObject();
                    data.put("title", goods.getString("title"));
                    o.put("data", data);
                    o.put("attribute_info", State.attributeInfo(attr, false));
                    rows.add(0, o);
                }
            }
            return ok(CatalogApi.wrap(req.page(rows)));
        });

        s.on("index/room/shopcar_del", req -> {
            JSONObject row = req.db.byId("cart", req.need("id", "请选择商品"));
            if (row == null || !State.same(row.get("user_id"), req.user().get("id"))) {
                throw fail("商品不存在");
            }
            req.db.table("cart").remove(row);
            return msg("删除成功");
        });

        // a quote: goods_info [{"attribute": id, "buy_num": n}]
        s.on("index/user/buy_confirm", req -> {
            req.user();
            JSONArray in = parse(req.need("goods_info", "请选择商品"));
            List<JSONObject> lines = new ArrayList<>();
            for (int i = 0; i < in.size(); i++) {
                JSONObject goods = req.db.goodsOfAttribute(in.getJSONObject(i).get("attribute"));
                lines.add(line(goods, in.getJSONObject(i).get("attribute"), in.getJSONObject(i).get("buy_num")));
            }
            return ok(quote(req.db, lines));
        });

        // places a brand order (status 2 待支付) and answers the payment data for WeChat (1) or Alipay (2);
        // the order stays unpaid until the payment provider reports back, which nothing here does.
        // Without cart_id, the same goods and address as an unpaid order of the user pay that order.
        s.on("index/user/buy_brand", req -> {
            JSONObject user = req.user();
            int payType = req.num("pay_type", -1);
            if (payType != 1 && payType != 2) {
                throw fail("请选择支付方式");
            }
            JSONObject address = req.db.byId("addresses", req.get("address_id"));
            if (address == null || !State.same(address.get("user_id"), user.get("id"))) {
                throw fail("地址不存在");
            }
            List<JSONObject> lines = orderLines(req.db, req.need("goods_info", "请选择商品"));
            String cartId = req.get("cart_id", "");
            JSONObject order = cartId.isEmpty() ? unpaidTwin(req.db, user, 2, lines, address) : null;
            if (order == null) {
                order = newOrder(req.db, user, 2, lines, address, 2);
                List<String> ids = Arrays.asList(cartId.split(","));
                for (JSONObject r : req.db.where("cart", "user_id", user.get("id"))) {
                    if (ids.contains(r.getString("id")) && hasAttribute(lines, r.get("attribute_id"))) {
                        req.db.table("cart").remove(r);
                    }
                }
            }
            order.put("pay_type", payType);
            return ok(payData(order.getString("id"), order.getString("order_sn"),
                    State.money(State.dec(order.get("money")).add(State.dec(order.get("money_logistics"))))));
        });

        s.on("index/user/order_log_1", req -> {
            JSONObject user = req.user();
            int type = req.num("type", 2);
            int index = req.num("index", 0);
            if (type < 1 || type > 3 || index < 0 || index >= TABS[type].length) {
                throw fail("参数错误");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : req.db.where("orders", "user_id", user.get("id"))) {
                if (o.getIntValue("type") == type && o.getIntValue("show") == 1 && inTab(o, TABS[type][index], type, index)) {
                    rows.add(0, render(req.db, o));
                }
            }
            List<JSONObject> page = req.page(rows);
            JSONObject data = new JSONObject(true);
            data.put("count", page.size());
            data.put("data", page);
            return ok(data);
        });

        s.on("index/user/order_detail", req -> {
            JSONObject o = order(req);
            return o == null ? none() : ok(render(req.db, o));
        });

        s.on("index/user/order_cancel", req -> {
            JSONObject o = need(req);
            if (!Arrays.asList(-2, 0, 2, 3, 15).contains(o.getIntValue("total_status"))) {
                throw fail("订单当前状态不能取消");
            }
            o.put("total_status", 11);
            if (o.getIntValue("type") == 3) {
                PointsApi.refund(req.db, o);
            }
            o.put("remarks_cancel", req.get("remarks", ""));
            return msg("订单取消成功");
        });

        s.on("index/user/order_del", req -> {
            JSONObject o = need(req);
            if (!Arrays.asList(-1, 5, 8, 9, 11, 12, 14).contains(o.getIntValue("total_status"))) {
                throw fail("订单当前状态不能删除");
            }
            o.put("show", 0);
            return msg("删除成功");
        });

        s.on("index/user/order_finish", req -> {
            JSONObject o = need(req);
            if (o.getIntValue("total_status") != 4) {
                throw fail("订单当前状态不能确认收货");
            }
            o.put("total_status", 5);
            o.put("finish_time", String.valueOf(State.now()));
            return msg("您已确认收货");
        });

        // a review of a completed order: order_id, msg, img (comma-joined), goods_id
        s.on("index/user/evaluate", req -> {
            JSONObject user = req.user();
            JSONObject o = req.db.byId("orders", req.need("order_id", "订单不存在"));
            if (o == null || !State.same(o.get("user_id"), user.get("id"))) {
                throw fail("订单不存在");
            }
            if (o.getIntValue("total_status") != 5 || o.getIntValue("evaluate_status") != 0) {
                throw fail("该订单不能评价");
            }
            String goodsId = req.need("goods_id", "商品不存在");
            JSONObject line = null;
            for (Object l : o.getJSONArray("goods")) {
                if (State.same(((JSONObject) l).get("goods_id"), goodsId)) {
                    line = (JSONObject) l;
                }
            }
            if (line == null) {
                throw fail("商品不存在");
            }
            JSONObject e = new JSONObject(true);
            e.put("goods_id", line.getString("goods_id"));
            e.put("attribute_id", line.getString("attribute_id"));
            e.put("user_id", user.getString("id"));
            e.put("order_id", o.getString("id"));
            e.put("msg", req.need("msg", "请输入您的评价"));
            e.put("img", req.get("img", ""));
            req.db.insert("evaluates", e);
            o.put("evaluate_status", 1);
            return msg("评价成功");
        });

        // the buyer's return shipment of a completed (or returning) order: the order goes to 7 退货中
        s.on("index/user/order_back_logistics", req -> {
            JSONObject user = req.user();
            JSONObject o = req.db.byId("orders", req.need("order_id", "订单不存在"));
            if (o == null || !State.same(o.get("user_id"), user.get("id"))) {
                throw fail("订单不存在");
            }
            if (!Arrays.asList(5, 6, 7).contains(o.getIntValue("total_status"))) {
                throw fail("该订单不能退货");
            }
            JSONObject carrier = req.db.find("carriers", "card", req.need("logistics_company", "请选择物流公司"));
            if (carrier == null) {
                throw fail("请选择物流公司");
            }
            JSONObject r = o.getJSONObject("goods_return") == null ? new JSONObject(true) : o.getJSONObject("goods_return");
            r.put("msg", req.get("msg", r.containsKey("msg") ? r.getString("msg") : ""));
            r.put("logistics_company", carrier.getString("card"));
            r.put("logistics_company_name", carrier.getString("name"));
            r.put("logistics_num", req.need("logistics_num", "请输入物流单号"));
            r.put("mobile", req.need("mobile", "请输入联系电话"));
            String img = req.need("img", "请上传凭证");
            r.put("img", new JSONArray(new ArrayList<>(Arrays.asList(img.split(",")))));
            o.put("goods_return", r);
            o.put("back_time", String.valueOf(State.now()));
            o.put("total_status", 7);
            return msg("提交成功");
        });

        s.on("index/base/wuliuapp", req -> ok(req.db.table("carriers")));

        // tracking of a number: the events the carrier reported (the "tracking" table), newest first
        s.on("index/base/logistics", req -> {
            String code = req.need("code", "暂无物流信息");
            JSONObject carrier = req.db.find("carriers", "card", req.get("type", ""));
            JSONObject t = req.db.find("tracking", "code", code);
            JSONObject data = new JSONObject(true);
            data.put("state_name", t == null ? "暂无轨迹" : t.getString("state_name"));
            data.put("wuliu_name", carrier == null ? "" : carrier.getString("name"));
            List<Object> events = t == null ? new ArrayList<>() : new ArrayList<>(t.getJSONArray("data"));
            Collections.reverse(events);
            data.put("data", events);
            return ok(data);
        });
    }

    // ---- orders: making and showing them (other areas use these for their kinds) ----

    /**
     * Adds an order of this type (1 fitting room, 2 brand, 3 points) for the user with these lines
     * (from {@link #line}) and address, in this total_status; returns the stored row.
     */
    public static JSONObject newOrder(State db, JSONObject user, int type, List<JSONObject> lines, JSONObject address, int status) {
        String key = priceKey(user);
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal theory = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        int integral = 0;
        JSONArray goods = new JSONArray();
        for (JSONObject l : lines) {
            BigDecimal n = new BigDecimal(l.getIntValue("buy_num"));
            money = money.add(State.dec(l.getJSONObject("attr").get(key)).multiply(n));
            theory = theory.add(State.dec(l.getJSONObject("attr").get("money")).multiply(n));
            freight = freight.add(freight(l.getJSONObject("goods")));
            integral += l.getJSONObject("goods").getIntValue("exchange_integral") * l.getIntValue("buy_num");
            JSONObject g = new JSONObject(true);
            g.put("goods_id", l.getJSONObject("goods").getString("id"));
            g.put("attribute_id", l.getJSONObject("attr").getString("id"));
            g.put("buy_num", l.getIntValue("buy_num"));
            goods.add(g);
        }
        JSONObject o = new JSONObject(true);
        o.put("user_id", user.getString("id"));
        o.put("type", type);
        o.put("goods_type", type);
        o.put("total_status", status);
        o.put("evaluate_status", 0);
        o.put("pay_type", 0);
        o.put("money", State.money(money));
        o.put("money_theory", State.money(theory));
        o.put("money_logistics", State.money(freight));
        o.put("exchange_integral", integral);
        o.put("paytime", "");
        o.put("delivery_time", "");
        o.put("address_id", address == null ? "" : address.getString("id"));
        JSONObject a = new JSONObject(true);
        for (String k : new String[]{"name", "mobile", "province_name", "city_name", "area_name", "detail"}) {
            a.put(k, address == null ? "" : address.getString(k));
        }
        o.put("address_info", a);
        o.put("logistics_number", "");
        o.put("logistics_card", "");
        o.put("goods", goods);
        o.put("goods_return", null);
        o.put("goods_subscribe", null);
        o.put("show", 1);
        db.insert("orders", o);
        o.put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.getString("id"));
        return o;
    }

    /** One line to buy: goods, attr (its attribute) and buy_num; a Fail when they don't fit. */
    public static JSONObject line(JSONObject goods, Object attributeId, Object buyNum) {
        JSONObject attr = goods == null ? null : State.attribute(goods, attributeId);
        if (attr == null) {
            throw fail("商品不存在");
        }
        int n;
        try {
            n = Integer.parseInt(String.valueOf(buyNum).trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1 || n > attr.getIntValue("stock")) {
            throw fail("商品数量超出库存，请修改数量");
        }
        JSONObject l = new JSONObject();
        l.put("goods", goods);
        l.put("attr", attr);
        l.put("buy_num", n);
        return l;
    }

    /** The lines of an "order" shape goods_info: [{"goods_id": g, "info": [{"attribute_id": a, "buy_num": n}]}]. */
    static List<JSONObject> orderLines(State db, String goodsInfo) {
        JSONArray in = parse(goodsInfo);
        List<JSONObject> lines = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            JSONObject goods = db.byId("goods", in.getJSONObject(i).get("goods_id"));
            JSONArray info = in.getJSONObject(i).getJSONArray("info");
            for (int j = 0; info != null && j < info.size(); j++) {
                lines.add(line(goods, info.getJSONObject(j).get("attribute_id"), info.getJSONObject(j).get("buy_num")));
            }
        }
        if (lines.isEmpty()) {
            throw fail("请选择商品");
        }
        return lines;
    }

    /** A payment's data for the app (PayBean): order_id, ali_data and wx_data for the providers' SDKs. */
    static JSONObject payData(String orderId, String outTradeNo, String amount) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(State.now());
        JSONObject wx = new JSONObject(true);
        wx.put("appid", "wx_app_id");
        wx.put("partnerid", "shop_partner");
        wx.put("prepayid", "wx" + outTradeNo);
        wx.put("packagestr", "Sign=WXPay");
        wx.put("noncestr", nonce);
        wx.put("timestamp", time);
        // WeChat Pay's APP payment signs these sorted fields with the merchant API key appended as
        // "&key=...", and prepayid comes back from WeChat's unified order call. Here the MD5
        // covers the sorted fields alone, and prepayid is built from the trade number.
        wx.put("sign", md5("appid=wx_app_id&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=shop_partner&prepayid=wx"
                + outTradeNo + "&timestamp=" + time));
        // An Alipay APP pay order string also carries sign_type and version, and it is signed with
        // the merchant's RSA private key. This string has neither field, and its sign is an
        // uppercase MD5 hex digest of the string itself.
        String ali = "app_id=ali_app_id&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + time
                + "&biz_content={\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + amount + "\"}";
        JSONObject o = new JSONObject(true);
        o.put("order_id", orderId);
        o.put("ali_data", ali + "&sign=" + md5(ali));
        o.put("wx_data", wx);
        return o;
    }

    /** An order as order_log_1 and order_detail answer it: goods_info filled, the return address. */
    static JSONObject render(State db, JSONObject o) {
        JSONObject out = new JSONObject(true);
        out.putAll(o);
        out.remove("goods");
        out.remove("show");
        JSONArray goodsInfo = new JSONArray();
        JSONObject back = null;
        for (Object x : o.getJSONArray("goods")) {
            JSONObject l = (JSONObject) x;
            JSONObject goods = db.byId("goods", l.get("goods_id"));
            JSONObject attr = goods == null ? null : State.attribute(goods, l.get("attribute_id"));
            if (attr == null) {
                continue;
            }
            JSONObject info = State.attributeInfo(attr, true);
            info.put("id", attr.getString("id"));
            info.put("goods_id", goods.getString("id"));
            info.put("data", db.goodsBase(goods));
            JSONObject g = new JSONObject(true);
            g.put("attribute_id", attr.getString("id"));
            g.put("buy_num", l.getIntValue("buy_num"));
            g.put("attribute_info", info);
            goodsInfo.add(g);
            if (back == null) {
                JSONObject w = db.byId("warehouses", goods.get("warehouse_id"));
                back = w == null ? null : w.getJSONObject("back_info");
            }
        }
        out.put("goods_info", goodsInfo);
        out.put("goods_back_info", back);
        return out;
    }

    // ---- helpers ----

    private static JSONObject quote(State db, List<JSONObject> lines) {
        String[] keys = {"money", "vip_money", "manger_money", "super_manger_money"};
        BigDecimal[] all = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal freightAll = BigDecimal.ZERO;
        int integralAll = 0;
        JSONArray rows = new JSONArray();
        for (JSONObject l : lines) {
            JSONObject goods = l.getJSONObject("goods");
            JSONObject attr = l.getJSONObject("attr");
            BigDecimal n = new BigDecimal(l.getIntValue("buy_num"));
            JSONObject row = new JSONObject(true);
            row.put("attribute", attr.getString("id"));
            row.put("buy_num", String.valueOf(l.getIntValue("buy_num")));
            JSONObject gi = new JSONObject(true);
            gi.put("id", goods.getIntValue("id"));
            gi.put("title", goods.getString("title"));
            gi.put("type", goods.getIntValue("type"));
            gi.put("img", goods.getString("img"));
            gi.put("warehouse_id", goods.getIntValue("warehouse_id"));
            gi.put("warehouse_title", db.warehouseTitle(goods));
            gi.put("exchange_integral", goods.getIntValue("exchange_integral"));
            gi.put("integral", goods.getIntValue("integral"));
            gi.put("freight_status", goods.getIntValue("freight_status"));
            gi.put("freight", State.money(goods.get("freight")));
            gi.put("price", State.money(attr.get("money")));
            gi.put("vip_money", State.money(attr.get("vip_money")));
            row.put("goods_info", gi);
            JSONObject data = State.attributeInfo(attr, false);
            data.put("goods_id", goods.getIntValue("id"));
            data.put("stock", attr.getString("stock"));
            data.put("profit_money", State.money(State.dec(attr.get("money")).subtract(State.dec(attr.get("vip_money")))));
            row.put("data", data);
            for (int i = 0; i < keys.length; i++) {
                BigDecimal total = State.dec(attr.get(keys[i])).multiply(n);
                all[i] = all[i].add(total);
                row.put(keys[i] + "_total", State.money(total));
            }
            BigDecimal freight = freight(goods);
            freightAll = freightAll.add(freight);
            row.put("freight_money", State.money(freight));
            int integral = goods.getIntValue("exchange_integral") * l.getIntValue("buy_num");
            integralAll += integral;
            row.put("exchange_integral_total", String.valueOf(integral));
            rows.add(row);
        }
        JSONObject a = new JSONObject(true);
        for (int i = 0; i < keys.length; i++) {
            a.put("all_" + keys[i], State.money(all[i]));
        }
        a.put("all_integral", String.valueOf(integralAll));
        a.put("all_freight_money", State.money(freightAll));
        JSONObject out = new JSONObject(true);
        out.put("all", a);
        out.put("data", rows);
        return out;
    }

    /** The freight of one line of these goods: "freight" when freight_status is 1, else 0. */
    static BigDecimal freight(JSONObject goods) {
        return goods.getIntValue("freight_status") == 1 ? State.dec(goods.get("freight")) : BigDecimal.ZERO;
    }

    /** The price field the user's grade pays: 1 VIP, 2 store manager, 3 super store manager, else list price. */
    static String priceKey(JSONObject user) {
        switch (user.getIntValue("vip_grade")) {
            case 1:
                return "vip_money";
            case 2:
                return "manger_money";
            case 3:
                return "super_manger_money";
            default:
                return "money";
        }
    }

    private static boolean inTab(JSONObject o, int[] statuses, int type, int index) {
        if (statuses.length == 0) {
            return true;
        }
        int status = o.getIntValue("total_status");
        boolean listed = false;
        for (int s : statuses) {
            listed |= s == status;
        }
        // brand 待评价: completed and not reviewed yet
        return listed && !(type == 2 && index == 5 && o.getIntValue("evaluate_status") != 0);
    }

    /** The user's unpaid order of the same kind with the same lines and address, or null. */
    static JSONObject unpaidTwin(State db, JSONObject user, int type, List<JSONObject> lines, JSONObject address) {
        for (JSONObject o : db.where("orders", "user_id", user.get("id"))) {
            if (o.getIntValue("type") != type || o.getIntValue("total_status") != 2 || o.getIntValue("show") != 1
                    || !State.same(o.get("address_id"), address.get("id")) || o.getJSONArray("goods").size() != lines.size()) {
                continue;
            }
            boolean same = true;
            for (JSONObject l : lines) {
                boolean found = false;
                for (Object g : o.getJSONArray("goods")) {
                    found |= State.same(((JSONObject) g).get("attribute_id"), l.getJSONObject("attr").get("id"))
                            && ((JSONObject) g).getIntValue("buy_num") == l.getIntValue("buy_num");
                }
                same &= found;
            }
            if (same) {
                return o;
            }
        }
        return null;
    }

    private static boolean hasAttribute(List<JSONObject> lines, Object attributeId) {
        for (JSONObject l : lines) {
            if (State.same(l.getJSONObject("attr").get("id"), attributeId)) {
                return true;
            }
        }
        return false;
    }

    /** The request's order ("id") if it is the user's, else null. */
    private static JSONObject order(ShopServer.Req req) {
        JSONObject o = req.db.byId("orders", req.need("id", "订单不存在"));
        return o != null && State.same(o.get("user_id"), req.user().get("id")) && o.getIntValue("show") == 1 ? o : null;
    }

    private static JSONObject need(ShopServer.Req req) {
        JSONObject o = order(req);
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static JSONArray parse(String json) {
        try {
            JSONArray a = JSON.parseArray(json);
            if (a == null || a.isEmpty()) {
                throw fail("请选择商品");
            }
            return a;
        } catch (JSONException | ClassCastException e) {
            throw fail("商品信息有误");
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stands in for the shop backend's money endpoints: balance log, estimated income, income, bank
// card, withdrawal, goods payment (货款) logs, moving and recharging goods payment.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.none;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (all rows have user_id and addtime): money_log (msg, type 1 in / 2 out, money: the
 * balance "money"), yugu (msg, money), income (type lirun|jiangjin|fandian, money), bankcards (one
 * per user: name, card, bankcard, subordinate, mobile), withdrawals (money, bankcard_id, type
 * 1 balance / 2 refundable goods payment, status 0 under review), huokuan_details (kind use |
 * withdrawal, msg, resion, type 1 in / 2 out, money), recharges (money, paytype, status 0 unpaid /
 * 1 paid), huokuan_used (buyer_id, fenyong_money, goods [{attribute_id, buy_num}]).
 */
class MoneyApi {

    static void register(ShopServer s) {
        s.on("index/user/money_log", req -> {
            List<JSONObject> rows = latest(req.db, "money_log", req.user());
            String type = req.get("type", "0");
            if (!"0".equals(type)) {
                rows.removeIf(r -> !State.same(r.get("type"), type));
            }
            return ok(list(req.page(rows)));
        });

        s.on("index/user/yugu", req -> ok(list(req.page(latest(req.db, "yugu", req.user())))));

        // one row a month, newest first: {"date": "yyyy-MM", "data": {"lirun", "jiangjin", "fandian"}}
        s.on("index/user/shouru_list", req -> {
            Map<String, JSONObject> months = new LinkedHashMap<>();
            for (JSONObject r : latest(req.db, "income", req.user())) {
                String date = new SimpleDateFormat("yyyy-MM").format(new Date(r.getLongValue("addtime") * 1000));
                JSONObject sums = months.computeIfAbsent(date, d -> {
                    JSONObject o = new JSONObject(true);
                    o.put("lirun", 0);
                    o.put("jiangjin", 0);
                    o.put("fandian", 0);
                    return o;
                });
                String type = r.getString("type");
                if (sums.containsKey(type)) {
                    sums.put(type, sums.getIntValue(type) + State.dec(r.get("money")).intValue());
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, JSONObject> e : months.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("date", e.getKey());
                row.put("data", e.getValue());
                rows.add(row);
            }
            return ok(req.page(rows));
        });

        s.on("index/base/bank", req -> ok(req.db.table("banks")));

        s.on("index/user/bankcard_detail", req -> {
            JSONObject card = req.db.find("bankcards", "user_id", req.user().get("id"));
            return card == null ? none() : ok(card);
        });

        // binds the user's card, or changes it when there is one
        s.on("index/user/bankcard", req -> {
            JSONObject user = req.user();
            String mobile = req.need("mobile", "请输入银行预留手机号");
            s.checkCode(mobile, "4", req.get("code", ""));
            if (req.db.find("banks", "name", req.need("subordinate", "请选择所属银行")) == null) {
                throw fail("请选择所属银行");
            }
            JSONObject card = req.db.find("bankcards", "user_id", user.get("id"));
            boolean isNew = card == null;
            if (isNew) {
                card = new JSONObject(true);
                card.put("user_id", user.getIntValue("id"));
            }
            card.put("name", req.need("name", "请输入持卡人姓名"));
            card.put("card", req.need("card", "请输入身份证号码"));
            card.put("bankcard", req.need("bankcard", "请输入银行卡号"));
            card.put("subordinate", req.get("subordinate"));
            card.put("mobile", mobile);
            card.put("edittime", State.now());
            if (isNew) {
                req.db.insert("bankcards", card);
            }
            return msg("绑定成功");
        });

        // type 1 takes from the balance "money", type 2 from the refundable goods payment
        s.on("index/user/withdraw", req -> {
            JSONObject user = req.user();
            JSONObject card = req.db.byId("bankcards", req.need("bankcard_id", "请先绑定银行卡"));
            if (card == null || !State.same(card.get("user_id"), user.get("id"))) {
                throw fail("请先绑定银行卡");
            }
            s.checkCode(card.getString("mobile"), "3", req.get("code", ""));
            String type = req.get("type", "1");
            BigDecimal amount = amount(req.need("money", "请输入提现金额"));
            if ("1".equals(type)) {
                take(user, "money", amount, "余额不足");
                log(req.db, "money_log", user, "余额提现", 2, amount);
            } else {
                take(user, "money_huokuan_withdrawal", amount, "可退货款不足");
                log(req.db, "huokuan_details", user, "货款提现", 2, amount).put("kind", "withdrawal");
            }
            JSONObject w = new JSONObject(true);
            w.put("user_id", user.getString("id"));
            w.put("money", State.money(amount));
            w.put("bankcard_id", card.getString("id"));
            w.put("type", type);
            w.put("status", 0);
            req.db.insert("withdrawals", w);
            return msg("提现成功，请等待审核");
        });

        // moves refundable goods payment into the available one
        s.on("index/user/huokuan_remove", req -> {
            JSONObject user = req.user();
            BigDecimal amount = amount(req.need("money_huokuan_withdrawal", "请输入转入金额"));
            take(user, "money_huokuan_withdrawal", amount, "可退货款不足");
            user.put("money_huokuan_use", State.money(State.dec(user.get("money_huokuan_use")).add(amount)));
            log(req.db, "huokuan_details", user, "转入可用货款", 2, amount).put("kind", "withdrawal");
            log(req.db, "huokuan_details", user, "可退货款转入", 1, amount).put("kind", "use");
            return msg("货款转入成功");
        });

        s.on("index/user/recharge", req -> ok(list(req.page(details(req, "use")))));

        s.on("index/user/huokuan_withdrawal", req -> ok(list(req.page(details(req, "withdrawal")))));

        // a recharge request waits unpaid until the payment service reports it paid
        s.on("index/user/money_huokuan_recharge", req -> {
            JSONObject user = req.user();
            BigDecimal amount = amount(req.need("money", "请输入充值金额"));
            String paytype = req.get("paytype", "");
            if (!"1".equals(paytype) && !"2".equals(paytype)) {
                throw fail("请选择支付方式!");
            }
            JSONObject r = new JSONObject(true);
            r.put("user_id", user.getString("id"));
            r.put("money", State.money(amount));
            r.put("paytype", paytype);
            r.put("status", 0);
            req.db.insert("recharges", r);
            return ok(OrderApi.payData("R" + r.getString("id"), "R" + r.getString("id"), State.money(amount)));
        });

        s.on("index/user/money_huokuan_list", req -> {
            List<JSONObject> rows = latest(req.db, "recharges", req.user());
            rows.removeIf(r -> r.getIntValue("status") != 1);
            List<JSONObject> page = req.page(rows);
            JSONObject data = list(page);
            data.put("count", page.size());
            return ok(data);
        });

        // orders of others paid with this user's goods payment
        s.on("index/user/huokuan_log", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : req.page(latest(req.db, "huokuan_used", req.user()))) {
                JSONObject buyer = req.db.byId("users", r.get("buyer_id"));
                JSONObject userInfo = new JSONObject(true);
                userInfo.put("avatar", buyer == null ? "" : buyer.getString("avatar"));
                userInfo.put("nick", buyer == null ? "" : buyer.getString("nick"));
                JSONArray goods = new JSONArray();
                JSONArray bought = r.getJSONArray("goods");
                for (int i = 0; bought != null && i < bought.size(); i++) {
                    JSONObject line = bought.getJSONObject(i);
                    JSONObject g = req.db.goodsOfAttribute(line.get("attribute_id"));
                    if (g == null) {
                        continue;
                    }
                    JSONObject d = State.attributeInfo(State.attribute(g, line.get("attribute_id")), true);
                    d.put("title", g.getString("title"));
                    JSONObject item = new JSONObject(true);
                    item.put("buy_num", line.getString("buy_num"));
                    item.put("data", d);
                    goods.add(item);
                }
                JSONObject inner = new JSONObject(true);
                inner.put("user_info", userInfo);
                inner.put("goods_info", goods);
                JSONObject row = new JSONObject(true);
                row.put("addtime", r.getString("addtime"));
                row.put("fenyong_money", State.money(r.get("fenyong_money")));
                row.put("data", inner);
                rows.add(row);
            }
            return ok(list(rows));
        });
    }

    /** {"data": rows} */
    private static JSONObject list(List<JSONObject> rows) {
        JSONObject o = new JSONObject(true);
        o.put("data", rows);
        return o;
    }

    /** The user's rows of a table, newest first. */
    private static List<JSONObject> latest(State db, String table, JSONObject user) {
        List<JSONObject> rows = db.where(table, "user_id", user.get("id"));
        rows.sort((a, b) -> Long.compare(b.getLongValue("addtime"), a.getLongValue("addtime")) != 0
                ? Long.compare(b.getLongValue("addtime"), a.getLongValue("addtime"))
                : Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        return rows;
    }

    private static List<JSONObject> details(ShopServer.Req req, String kind) {
        List<JSONObject> rows = latest(req.db, "huokuan_details", req.user());
        rows.removeIf(r -> !kind.equals(r.getString("kind")));
        return rows;
    }

    /** A positive amount from the form; a Fail otherwise. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.trim());
            if (a.signum() > 0) {
                return a;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the message
        }
        throw fail("金额格式错误");
    }

    /** Takes amount from the user's money field; a Fail with msg when there is not enough. */
    private static void take(JSONObject user, String field, BigDecimal amount, String msg) {
        BigDecimal have = State.dec(user.get(field));
        if (have.compareTo(amount) < 0) {
            throw fail(msg);
        }
        user.put(field, State.money(have.subtract(amount)));
    }

    private static JSONObject log(State db, String table, JSONObject user, String msg, int type, BigDecimal amount) {
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.getString("id"));
        row.put("msg", msg);
        row.put("type", type);
        row.put("money", State.money(amount));
        return db.insert(table, row);
    }
}

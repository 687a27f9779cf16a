// Stands in for the shop backend's database: in-memory tables seeded from shop-data.json.
package com.selnetec.shop.box.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Tables are JSON arrays of JSON objects (rows) under one JSON object, keyed by table name;
 * a table that the data file doesn't have starts empty. Ids are strings. "{url}" in any string of
 * the data file becomes the server's URL (e.g. "{url}img/g1.png").
 */
public class State {

    private final JSONObject db;

    State(String baseUrl) {
        try (InputStream in = State.class.getResourceAsStream("/shop-data.json")) {
            String text = new String(ShopServer.readAll(in), StandardCharsets.UTF_8);
            db = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("shop-data.json not on the class path", e);
        }
        expandImages(db, baseUrl);
    }

    /** The rows of a table (created empty if absent); changes to the list are the state. */
    public synchronized JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** The rows whose field equals value (compared as text). */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (same(row.get(field), value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field equals value, or null. */
    public JSONObject find(String table, String field, Object value) {
        List<JSONObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JSONObject byId(String table, Object id) {
        return find(table, "id", id);
    }

    /** Adds the row with the next free id (as text) and an addtime, and returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        long max = 0;
        for (int i = 0; i < table(table).size(); i++) {
            try {
                max = Math.max(max, Long.parseLong(table(table).getJSONObject(i).getString("id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't count
            }
        }
        row.put("id", String.valueOf(max + 1));
        if (!row.containsKey("addtime")) {
            row.put("addtime", String.valueOf(now()));
        }
        table(table).add(row);
        return row;
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && Objects.equals(String.valueOf(a), String.valueOf(b));
    }

    /** Unix time in seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Money as the app wants it: text with two decimals, e.g. "59.90". */
    public static String money(Object value) {
        return dec(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A money text (or number) as a BigDecimal; null or "" is 0. */
    public static BigDecimal dec(Object value) {
        String s = value == null ? "" : String.valueOf(value).trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Rows of one page; page counts from 1. */
    public static <T> List<T> page(List<T> rows, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        if (limit <= 0 || from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    // ---- goods: the shapes several endpoints share ----

    /** The goods row that has this attribute (variant) id, or null. */
    public JSONObject goodsOfAttribute(Object attributeId) {
        for (int i = 0; i < table("goods").size(); i++) {
            JSONObject g = table("goods").getJSONObject(i);
            if (attribute(g, attributeId) != null) {
                return g;
            }
        }
        return null;
    }

    /** The attribute (variant) of these goods with this id, or null. */
    public static JSONObject attribute(JSONObject goods, Object attributeId) {
        JSONArray attrs = goods.getJSONArray("attributes");
        for (int i = 0; attrs != null && i < attrs.size(); i++) {
            if (same(attrs.getJSONObject(i).get("id"), attributeId)) {
                return attrs.getJSONObject(i);
            }
        }
        return null;
    }

    /** The goods' first (lowest priced) attribute, whose prices stand for the goods in lists. */
    public static JSONObject firstAttribute(JSONObject goods) {
        JSONArray attrs = goods.getJSONArray("attributes");
        JSONObject best = null;
        for (int i = 0; attrs != null && i < attrs.size(); i++) {
            JSONObject a = attrs.getJSONObject(i);
            if (best == null || dec(a.get("money")).compareTo(dec(best.get("money"))) < 0) {
                best = a;
            }
        }
        return best == null ? new JSONObject() : best;
    }

    public String warehouseTitle(JSONObject goods) {
        JSONObject w = byId("warehouses", goods.get("warehouse_id"));
        return w == null ? "" : w.getString("title");
    }

    /**
     * A goods row as list screens read it (GOODSBASE): id, img, title, type, warehouse_title,
     * price, integral, exchange_integral, vip_money, manage_money, super_manage_money.
     */
    public JSONObject goodsBase(JSONObject goods) {
        JSONObject a = firstAttribute(goods);
        JSONObject o = new JSONObject(true);
        o.put("id", goods.getString("id"));
        o.put("img", goods.getString("img"));
        o.put("title", goods.getString("title"));
        o.put("type", goods.getIntValue("type"));
        o.put("warehouse_title", warehouseTitle(goods));
        o.put("price", money(a.get("money")));
        o.put("integral", goods.getIntValue("integral"));
        o.put("exchange_integral", goods.getIntValue("exchange_integral"));
        o.put("vip_money", money(a.get("vip_money")));
        o.put("manage_money", money(a.get("manger_money")));
        o.put("super_manage_money", money(a.get("super_manger_money")));
        return o;
    }

    /** {"goods_id": id, "data": GOODSBASE} (a LISTGOODS row); also carries "id" for search rows. */
    public JSONObject listGoods(JSONObject goods) {
        JSONObject o = new JSONObject(true);
        o.put("id", goods.getString("id"));
        o.put("goods_id", goods.getString("id"));
        o.put("data", goodsBase(goods));
        return o;
    }

    /**
     * An attribute as cart/order rows read it: img, size, color, money, vip_money and the grade
     * prices spelt manage_money/super_manage_money (manage=true) or manger_money/super_manger_money.
     */
    public static JSONObject attributeInfo(JSONObject attr, boolean manage) {
        JSONObject o = new JSONObject(true);
        o.put("img", attr.getString("img"));
        o.put("size", attr.getString("size"));
        o.put("color", attr.getString("color"));
        o.put("money", money(attr.get("money")));
        o.put("vip_money", money(attr.get("vip_money")));
        o.put(manage ? "manage_money" : "manger_money", money(attr.get("manger_money")));
        o.put(manage ? "super_manage_money" : "super_manger_money", money(attr.get("super_manger_money")));
        return o;
    }

    private static void expandImages(Object node, String baseUrl) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String) {
                    e.setValue(((String) e.getValue()).replace("{url}", baseUrl));
                } else {
                    expandImages(e.getValue(), baseUrl);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) instanceof String) {
                    a.set(i, ((String) a.get(i)).replace("{url}", baseUrl));
                } else {
                    expandImages(a.get(i), baseUrl);
                }
            }
        }
    }
}

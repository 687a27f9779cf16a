// Stands in for the shop backend's product endpoints: goods lists (sections, specials, brands),
// search and its filters, product detail, favourites and reviews.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Favourites are the "collects" table: id, user_id, goods_id, addtime. Reviews are the "evaluates"
 * table: id, goods_id, attribute_id, user_id, msg, img (comma-separated URLs), addtime.
 */
class ProductApi {

    static void register(ShopServer s) {
        // a home section or advertisement; classify_id other than "0" keeps goods under that category
        s.on("index/index/goods_type_list", req -> {
            JSONObject ad = req.db.byId("advertisements", req.get("advertisement_id"));
            String cid = req.get("classify_id", "0");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : ad == null ? new ArrayList<JSONObject>() : goodsOf(req.db, ad.getJSONArray("goods"))) {
                if (cid.equals("0") || underCategory(req.db, g, cid)) {
                    rows.add(req.db.listGoods(g));
                }
            }
            return ok(CatalogApi.wrap(req.page(rows)));
        });

        s.on("index/index/special", req -> {
            JSONObject sp = req.db.byId("specials", req.get("special_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : sp == null ? new ArrayList<JSONObject>() : goodsOf(req.db, sp.getJSONArray("goods"))) {
                rows.add(req.db.listGoods(g));
            }
            JSONObject data = CatalogApi.wrap(req.page(rows));
            data.put("img", sp == null ? "" : sp.getString("img"));
            return ok(data);
        });

        // a brand's goods: advertisement_id = brand id
        s.on("index/index/brand_detail", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : req.db.where("goods", "brand_id", req.get("advertisement_id", "-"))) {
                rows.add(req.db.listGoods(g));
            }
            return ok(req.page(rows));
        });

        s.on("index/index/data_select", req -> {
            JSONObject data = new JSONObject(true);
            data.put("brand", idTitle(req.db.table("brands")));
            data.put("warehouse", idTitle(req.db.table("warehouses")));
            return ok(data);
        });

        // title keyword, clssify_id_two, brand_id, warehouse_id filter (empty = any);
        // order 1 sales, 2 points given, 3 price, else as listed
        s.on("index/index/goods_search", req -> {
            String title = req.get("title", "");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : req.db.table("goods")) {
                JSONObject g = (JSONObject) o;
                if (g.getString("title").contains(title)
                        && matches(g, "classify_id", req.get("clssify_id_two", ""))
                        && matches(g, "brand_id", req.get("brand_id", ""))
                        && matches(g, "warehouse_id", req.get("warehouse_id", ""))) {
                    found.add(g);
                }
            }
            switch (req.get("order", "0")) {
                case "1":
                    found.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("sales_volume")).reversed());
                    break;
                case "2":
                    found.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("integral")).reversed());
                    break;
                case "3":
                    found.sort(Comparator.comparing((JSONObject g) -> State.dec(State.firstAttribute(g).get("money"))));
                    break;
                default:
                    break;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : req.page(found)) {
                rows.add(req.db.listGoods(g));
            }
            return ok(CatalogApi.wrap(rows));
        });

        s.on("index/index/detail", req -> {
            JSONObject g = req.db.byId("goods", req.get("id"));
            if (g == null) {
                throw ShopServer.fail("商品不存在");
            }
            JSONObject user = req.userOrNull();
            JSONObject data = new JSONObject(true);
            data.put("detail", detail(req.db, g));
            Set<String> colors = new LinkedHashSet<>();
            Set<String> sizes = new LinkedHashSet<>();
            JSONArray attrs = g.getJSONArray("attributes");
            for (int i = 0; i < attrs.size(); i++) {
                colors.add(attrs.getJSONObject(i).getString("color"));
                sizes.add(attrs.getJSONObject(i).getString("size"));
            }
            data.put("data", attrs);
            JSONObject groups = new JSONObject(true);
            groups.put("color", colors);
            groups.put("size", sizes);
            data.put("groups", groups);
            JSONObject join = new JSONObject(true);
            join.put("shopcar", "");
            join.put("collect", user != null && collect(req.db, user, g.get("id")) != null);
            data.put("join", join);
            data.put("realtion", new ArrayList<>());
            List<JSONObject> reviews = req.db.where("evaluates", "goods_id", g.get("id"));
            data.put("evaluate", reviews.isEmpty() ? null : review(req.db, reviews.get(reviews.size() - 1), reviews.size()));
            data.put("brand", brand(req.db, g));
            return ok(data);
        });

        // toggles the user's favourite
        s.on("index/user/collect_manage", req -> {
            JSONObject user = req.user();
            JSONObject g = req.db.byId("goods", req.get("goods_id"));
            if (g == null) {
                throw ShopServer.fail("商品不存在");
            }
            JSONObject row = collect(req.db, user, g.get("id"));
            if (row != null) {
                req.db.table("collects").remove(row);
                return msg("取消收藏");
            }
            row = new JSONObject(true);
            row.put("user_id", user.getString("id"));
            row.put("goods_id", g.getString("id"));
            req.db.insert("collects", row);
            return msg("收藏成功");
        });

        // the user's favourites, newest first
        s.on("index/user/collect_more", req -> {
            JSONObject user = req.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : req.db.where("collects", "user_id", user.get("id"))) {
                JSONObject g = req.db.byId("goods", c.get("goods_id"));
                JSONObject row = new JSONObject(true);
                row.put("goods_id", c.getString("goods_id"));
                if (g != null) {
                    JSONObject d = new JSONObject(true);
                    d.put("img", g.getString("img"));
                    d.put("title", g.getString("title"));
                    d.put("price", State.money(State.firstAttribute(g).get("money")));
                    row.put("data", d);
                }
                rows.add(0, row);
            }
            return ok(req.page(rows));
        });

        // a goods' reviews, newest first; img 1 keeps those with images
        s.on("index/index/evaluate", req -> {
            boolean withImages = req.num("img", 0) == 1;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : req.db.where("evaluates", "goods_id", req.get("goods_id", "-"))) {
                JSONObject r = review(req.db, e, 0);
                List<String> imgs = new ArrayList<>();
                for (String u : e.getString("img") == null ? new String[0] : e.getString("img").split(",")) {
                    if (!u.trim().isEmpty()) {
                        imgs.add(u.trim());
                    }
                }
                if (withImages && imgs.isEmpty()) {
                    continue;
                }
                r.remove("count");
                r.put("addtime", e.getLongValue("addtime"));
                r.put("img", imgs);
                rows.add(0, r);
            }
            return ok(CatalogApi.wrap(req.page(rows)));
        });
    }

    private static List<JSONObject> goodsOf(State db, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject g = db.byId("goods", ids.get(i));
            if (g != null) {
                out.add(g);
            }
        }
        return out;
    }

    /** Whether the goods' category is cid or lies below it. */
    private static boolean underCategory(State db, JSONObject goods, String cid) {
        JSONObject c = db.byId("classify", goods.get("classify_id"));
        while (c != null) {
            if (State.same(c.get("id"), cid)) {
                return true;
            }
            c = db.byId("classify", c.get("pid"));
        }
        return false;
    }

    private static boolean matches(JSONObject goods, String field, String wanted) {
        return wanted.isEmpty() || State.same(goods.get(field), wanted);
    }

    private static List<JSONObject> idTitle(JSONArray rows) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject o = new JSONObject(true);
            o.put("id", rows.getJSONObject(i).getString("id"));
            o.put("title", rows.getJSONObject(i).getString("title"));
            out.add(o);
        }
        return out;
    }

    private static JSONObject collect(State db, JSONObject user, Object goodsId) {
        for (JSONObject c : db.where("collects", "user_id", user.get("id"))) {
            if (State.same(c.get("goods_id"), goodsId)) {
                return c;
            }
        }
        return null;
    }

    private static JSONObject detail(State db, JSONObject g) {
        JSONObject d = new JSONObject(true);
        d.put("id", g.getIntValue("id"));
        d.put("goods_id", g.getString("id"));
        d.put("type", g.getIntValue("type"));
        d.put("title", g.getString("title"));
        d.put("img", g.getString("img"));
        d.put("imgs", g.getJSONArray("imgs"));
        d.put("detail", g.getString("detail"));
        d.put("sales_volume", g.getString("sales_volume"));
        d.put("freight_status", g.getIntValue("freight_status"));
        d.put("freight", State.money(g.get("freight")));
        d.put("production_cycle", g.getString("production_cycle"));
        JSONObject b = db.byId("brands", g.get("brand_id"));
        d.put("brand_name", b == null ? "" : b.getString("title"));
        JSONObject w = db.byId("warehouses", g.get("warehouse_id"));
        JSONObject name = null;
        if (w != null) {
            name = new JSONObject();
            name.put("title", w.getString("title"));
        }
        d.put("name", name);
        d.put("integral", g.getIntValue("integral"));
        d.put("exchange_integral", g.getIntValue("exchange_integral"));
        return d;
    }

    /** A review with its writer and the variant bought; count = how many the goods has. */
    private static JSONObject review(State db, JSONObject e, int count) {
        JSONObject u = db.byId("users", e.get("user_id"));
        JSONObject g = db.byId("goods", e.get("goods_id"));
        JSONObject a = g == null ? null : State.attribute(g, e.get("attribute_id"));
        JSONObject sizeColor = new JSONObject(true);
        sizeColor.put("color", a == null ? "" : a.getString("color"));
        sizeColor.put("size", a == null ? "" : a.getString("size"));
        JSONObject r = new JSONObject(true);
        r.put("count", count);
        r.put("avatar", u == null ? "" : u.getString("avatar"));
        r.put("nick", u == null ? "" : u.getString("nick"));
        r.put("addtime", e.getString("addtime"));
        r.put("size_color", sizeColor);
        r.put("msg", e.getString("msg"));
        r.put("img", e.getString("img") == null ? "" : e.getString("img"));
        return r;
    }

    /** The goods' brand block: the brand and up to 3 of its other goods. */
    private static JSONObject brand(State db, JSONObject g) {
        JSONObject b = db.byId("brands", g.get("brand_id"));
        if (b == null) {
            return null;
        }
        List<JSONObject> goods = db.where("goods", "brand_id", b.get("id"));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject other : goods) {
            if (items.size() < 3 && !State.same(other.get("id"), g.get("id"))) {
                JSONObject item = new JSONObject();
                item.put("data", db.goodsBase(other));
                items.add(item);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("brand_id", b.getString("id"));
        o.put("title", b.getString("title"));
        o.put("logo", b.getString("logo"));
        o.put("count", goods.size());
        o.put("data", items);
        return o;
    }
}

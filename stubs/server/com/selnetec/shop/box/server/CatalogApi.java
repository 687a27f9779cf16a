// Stands in for the shop backend's catalog endpoints: home tabs, recommend page, category pages,
// category tree, brands and the points-mall home.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CatalogApi {

    static void register(ShopServer s) {
        // the home tabs: top-level categories
        s.on("index/index/classify_index", req -> ok(list(req.db.where("classify", "pid", "0"))));

        // children of pid (pid 0: the top level); page, limit, del
        s.on("index/index/classify", req -> ok(list(req.page(req.db.where("classify", "pid", req.get("pid", "0"))))));

        s.on("index/index/recommend", req -> {
            JSONObject one = new JSONObject(true);
            one.put("banner", req.db.where("banners", "place", "recommend"));
            List<JSONObject> top = new ArrayList<>();
            for (JSONObject ad : State.page(req.db.where("advertisements", "place", "top"), 1, 3)) {
                JSONObject o = new JSONObject(true);
                o.put("id", ad.getString("id"));
                o.put("name", ad.getString("name"));
                top.add(o);
            }
            one.put("advertisement", top);
            JSONObject two = new JSONObject();
            two.put("advertisement", sections(req.db, "recommend"));
            JSONObject data = new JSONObject(true);
            data.put("one", one);
            data.put("two", two);
            return ok(data);
        });

        // a home category tab: goods_type = top-level category id
        s.on("index/index/goods_type", req -> {
            String pid = req.get("goods_type", "");
            List<JSONObject> one = new ArrayList<>();
            for (JSONObject c : req.db.where("classify", "pid", pid)) {
                one.add(category(c));
            }
            JSONObject more = new JSONObject(true);
            more.put("id", pid);
            more.put("name", "更多");
            more.put("icon", s.url() + "img/more.png");
            one.add(more);
            JSONObject data = new JSONObject(true);
            data.put("banner", req.db.where("banners", "place", pid));
            data.put("one", one);
            data.put("two", sections(req.db, pid));
            return ok(data);
        });

        s.on("index/index/brand", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object b : req.db.table("brands")) {
                JSONObject o = new JSONObject(true);
                o.put("id", ((JSONObject) b).getString("id"));
                o.put("title", ((JSONObject) b).getString("title"));
                o.put("logo", ((JSONObject) b).getString("logo"));
                rows.add(o);
            }
            return ok(wrap(rows));
        });

        // points-mall home: banner and one block per points category
        s.on("index/shopping/shop", req -> {
            List<JSONObject> blocks = new ArrayList<>();
            for (Object o : req.db.table("shop_classify")) {
                JSONObject c = (JSONObject) o;
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : req.db.where("goods", "shop_classify_id", c.get("id"))) {
                    JSONObject row = new JSONObject();
                    row.put("data", req.db.goodsBase(g));
                    goods.add(row);
                }
                JSONObject block = new JSONObject(true);
                block.put("id", c.getString("id"));
                block.put("name", c.getString("title"));
                block.put("data", goods);
                blocks.add(block);
            }
            JSONObject data = new JSONObject(true);
            data.put("banner", req.db.where("banners", "place", "shop"));
            data.put("data", blocks);
            return ok(data);
        });
    }

    /** {"data": rows} */
    static JSONObject wrap(Object rows) {
        JSONObject o = new JSONObject();
        o.put("data", rows);
        return o;
    }

    /** {"data": [{id, name, title, icon}]} of category rows. */
    private static JSONObject list(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : rows) {
            out.add(category(c));
        }
        return wrap(out);
    }

    private static JSONObject category(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("name", c.getString("name"));
        o.put("title", c.getString("name"));
        o.put("icon", c.getString("icon"));
        return o;
    }

    /** The goods sections of a place: [{id, name, icon, data: [LISTGOODS]}]. */
    static List<JSONObject> sections(State db, String place) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ad : db.where("advertisements", "place", place)) {
            out.add(section(db, ad));
        }
        return out;
    }

    static JSONObject section(State db, JSONObject ad) {
        List<JSONObject> goods = new ArrayList<>();
        JSONArray ids = ad.getJSONArray("goods");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject g = db.byId("goods", ids.get(i));
            if (g != null) {
                goods.add(db.listGoods(g));
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("id", ad.getString("id"));
        o.put("name", ad.getString("name"));
        o.put("icon", ad.getString("icon"));
        o.put("data", goods);
        return o;
    }
}

// Stands in for the shop backend's fitting-room endpoints (the try-on basket).
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Basket rows are the "cart" table: id, user_id, goods_id, attribute_id, buy_num, addtime;
 *  rows of fitting-room goods (type 1) are the try-on basket, the rest the brand cart. */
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
    }
}

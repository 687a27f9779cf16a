// Stands in for the shop backend's shipping address endpoints: list, add/edit, default, delete.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.none;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** addresses rows: user_id, name, mobile, province, city, area (region codes), detail, default 0|1. */
class AddressApi {

    static void register(ShopServer s) {
        s.on("index/user/address_more", req -> {
            JSONObject data = new JSONObject();
            data.put("data", req.page(rows(req.db, req.user())));
            return ok(data);
        });

        s.on("index/user/address_default", req -> {
            for (JSONObject a : rows(req.db, req.user())) {
                if (a.getIntValue("default") == 1) {
                    return ok(a);
                }
            }
            return none();
        });

        // no id: a new address; with id: that address changed. default 1 clears the others' flag.
        s.on("index/user/address_manage", req -> {
            JSONObject user = req.user();
            String id = req.get("id", null);
            JSONObject a = id == null ? new JSONObject(true) : mine(req.db, user, id);
            a.put("user_id", user.getString("id"));
            a.put("name", req.need("name", "请输入姓名"));
            a.put("mobile", req.need("mobile", "请输入手机号"));
            a.put("detail", req.need("detail", "请输入详细地址"));
            String[] levels = {"province", "city", "area"};
            for (int i = 0; i < levels.length; i++) {
                JSONObject region = req.db.find("regions", "code", req.need(levels[i], "请选择地区"));
                if (region == null || (i > 0 && !State.same(region.get("pid"), a.get(levels[i - 1])))) {
                    throw fail("请选择地区");
                }
                a.put(levels[i], region.getString("code"));
                a.put(levels[i] + "_name", region.getString("name"));
            }
            List<JSONObject> all = rows(req.db, user);
            boolean isDefault = "1".equals(req.get("default"));
            if (isDefault) {
                for (JSONObject other : all) {
                    other.put("default", 0);
                }
            }
            a.put("default", isDefault ? 1 : 0);
            if (id == null) {
                req.db.insert("addresses", a);
            }
            return msg("保存成功");
        });

        s.on("index/user/address_del", req -> {
            JSONObject a = mine(req.db, req.user(), req.need("id", "地址不存在"));
            if (a.getIntValue("default") == 1) {
                throw fail("默认地址无法删除!");
            }
            req.db.table("addresses").remove(a);
            return msg("删除成功");
        });
    }

    static List<JSONObject> rows(State db, JSONObject user) {
        return db.where("addresses", "user_id", user.get("id"));
    }

    /** The user's address with this id; a Fail "地址不存在" for none or another user's. */
    static JSONObject mine(State db, JSONObject user, String id) {
        JSONObject a = db.byId("addresses", id);
        if (a == null || !State.same(a.get("user_id"), user.get("id"))) {
            throw fail("地址不存在");
        }
        return a;
    }
}

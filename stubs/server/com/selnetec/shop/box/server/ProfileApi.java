// Stands in for the shop backend's profile endpoints: WeChat login and binding, profile edits, logout.
package com.selnetec.shop.box.server;

import static com.selnetec.shop.box.server.ShopServer.fail;
import static com.selnetec.shop.box.server.ShopServer.msg;
import static com.selnetec.shop.box.server.ShopServer.ok;

import com.alibaba.fastjson.JSONObject;

class ProfileApi {

    static void register(ShopServer s) {
        // a known WeChat openid (users.xw) logs in (type 1); an unknown one is kept as a pending
        // third_users row whose id the phone binding sends back (type 0)
        s.on("index/user/third_login", req -> {
            String openid = req.need("openid", "微信授权失败");
            JSONObject data = new JSONObject();
            JSONObject user = req.db.find("users", "xw", openid);
            if (user != null) {
                data.put("type", 1);
                data.put("token", s.login(user));
                return ok(data);
            }
            JSONObject pending = req.db.find("third_users", "openid", openid);
            if (pending == null) {
                pending = new JSONObject(true);
                pending.put("openid", openid);
                req.db.insert("third_users", pending);
            }
            pending.put("nick", req.get("nick", ""));
            pending.put("avatar", req.get("avatar", ""));
            data.put("type", 0);
            data.put("user_id", pending.getString("id"));
            return ok(data);
        });

        // binds the pending WeChat user to the phone's account, creating it (with the inviter) if new
        s.on("index/user/third_login_band", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.checkCode(mobile, "1", req.get("code", ""));
            JSONObject pending = req.db.byId("third_users", req.get("id"));
            if (pending == null || !State.same(pending.get("openid"), req.get("openid"))) {
                throw fail("微信信息已失效，请重新授权");
            }
            JSONObject user = req.db.find("users", "mobile", mobile);
            if (user == null) {
                JSONObject inviter = req.db.find("users", "invitation_code", req.need("invitation_code", "请输入邀请码"));
                if (inviter == null) {
                    throw fail("邀请码不存在");
                }
                user = AccountApi.newUser(req.db, mobile, inviter);
                if (!pending.getString("nick").isEmpty()) {
                    user.put("nick", pending.getString("nick"));
                }
                user.put("avatar", pending.getString("avatar"));
            } else if (!user.getString("xw").isEmpty()) {
                throw fail("该手机号已绑定其他微信");
            }
            user.put("xw", pending.getString("openid"));
            JSONObject data = new JSONObject();
            data.put("token", s.login(user));
            return ok(data);
        });

        s.on("index/user/bind_weixin", req -> {
            JSONObject user = req.user();
            String openid = req.need("openid", "微信授权失败");
            JSONObject other = req.db.find("users", "xw", openid);
            if (other != null && other != user) {
                throw fail("该微信已绑定其他账号");
            }
            user.put("xw", openid);
            return msg("绑定成功");
        });

        // the app sends all four; a field it leaves out (null) stays as it was
        s.on("index/user/info_edit", req -> {
            JSONObject user = req.user();
            for (String k : new String[]{"avatar", "nick", "weixin", "weixin_code"}) {
                if (req.get(k) != null) {
                    user.put(k, req.get(k));
                }
            }
            return msg("修改成功");
        });

        s.on("index/user/login_out", req -> {
            req.user();
            s.logout(req.token);
            return msg("退出成功");
        });
    }
}

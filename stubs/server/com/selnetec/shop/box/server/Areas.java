// Stands in for the shop's backend: the one list of its endpoint areas (each area class registers its paths).
package com.selnetec.shop.box.server;

/** Add one line here for a new area class; its register(ShopServer) calls s.on(path, handler). */
class Areas {

    static void registerAll(ShopServer s) {
        AccountApi.register(s);
        ProfileApi.register(s);
        CatalogApi.register(s);
        ProductApi.register(s);
        RoomApi.register(s);
        OrderApi.register(s);
        AddressApi.register(s);
        MoneyApi.register(s);
        PointsApi.register(s);
        VipApi.register(s);
    }
}

/*
 * Builds the ObjectBox model by hand and returns a BoxStoreBuilder, which App finishes with
 * androidContext and build. getModel encodes one entity, SearchHistory, with the properties id and
 * content, and builder registers SearchHistory_.__INSTANCE for it.
 */
package com.selnetec.shop.box.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox store model with the SearchHistory entity.
 */
public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(SearchHistory_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 2798524842098775473L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // SearchHistory
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchHistory");
        entityBuilder.id(1, 2798524842098775473L).lastPropertyId(3, 634358208088357798L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1936020035781698173L).flags(1);
        // The content property's id pair here repeats in lastPropertyId above, so the two must
        // change together.
        entityBuilder.property("content", 9).id(3, 634358208088357798L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}

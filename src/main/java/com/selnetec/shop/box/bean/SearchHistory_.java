/*
 * Describes the SearchHistory entity to ObjectBox: its name, entity id 1, two properties, and the
 * id getter and cursor factory the store uses to read ids and create SearchHistoryCursor
 * instances. Its static Property fields also serve in queries, such as matching on content.
 */
package com.selnetec.shop.box.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchHistory_ implements EntityInfo<SearchHistory> {

    public static final SearchHistory_ __INSTANCE = new SearchHistory_();
    /**
     * Property index 0 with id 1, marked as the id property; __ID_PROPERTY points at this same
     * object.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Index 1 with id 3; SearchHistoryCursor reads this id as __ID_content when writing content.
     */
    public static final Property<SearchHistory> content = new Property<>(__INSTANCE, 1, 3, String.class, "content");
    @SuppressWarnings("unchecked")
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{id, content};
    public static final Property<SearchHistory> __ID_PROPERTY = id;

    @Internal
    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    public static final CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();

    @Override
    public Class<SearchHistory> getEntityClass() {
        // __ENTITY_CLASS is declared below this method, but as a static field it is set when the
        // class loads, before any instance method can run.
        return __ENTITY_CLASS;
    }
    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;

    @Override
    public String getEntityName() {
        return "SearchHistory";
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public static final String __DB_NAME = "SearchHistory";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "SearchHistory";

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        @Override

        public long getId(SearchHistory object) {
            return object.id;
        }
    }

}

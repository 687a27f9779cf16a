/*
 * Stores search history entries in ObjectBox, fetching the SearchHistory box from the App's
 * BoxStore on every call. insertItem, deleteItem and searchAll map straight onto the Box methods
 * put, remove and getAll.
 */
package com.selnetec.shop.box.dao;

import com.selnetec.shop.box.app.App;
import com.selnetec.shop.box.bean.SearchHistory;
import com.selnetec.shop.box.bean.SearchHistory_;

import io.objectbox.Box;

import java.util.List;

public class SearchHistoryDao {


    //插入搜索历史记录
    public static void insertItem(SearchHistory searchHistory){
        getSearchHistoryBox().put(searchHistory);
    }


    //删除搜索历史记录
    public static void deleteItem(long id){
        getSearchHistoryBox().remove(id);
    }

    //查询所有搜索历史记录
    public static List<SearchHistory> searchAll(){

        return getSearchHistoryBox().getAll();
    }


    //获取搜索历史记录的box
    private static Box<SearchHistory> getSearchHistoryBox(){
        return ((App)App.getAppContext()).getBoxStore().boxFor(SearchHistory.class);
    }



    //搜索是否以前已经搜索过
    public static SearchHistory findUnique(String content){
        // Matches content exactly. It returns null when nothing matches, and ObjectBox's
        // findUnique throws if two entries share the same content.
        return getSearchHistoryBox().query().equal(SearchHistory_.content,content).build().findUnique();
    }
}

/*
 * Declares a contract that pairs a paged list fetch with a delete-by-id call. The Presenter and
 * Model take page and limit as Strings, not ints, and the Model's Observables emit the types that
 * the two View callbacks accept.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class RoomFragmentContract {
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomIndex1List(String page,String limit);
        public abstract void shopcarDel(String id);
    }

    public interface View extends BaseView {
        void getRoomIndex1ListSuccess(RoomIndex1Bean data);
        void shopcarDelSuccess(String message);
    }

    public interface Model extends BaseModel{
        Observable<RoomIndex1Bean> getRoomIndex1List(String page,String limit);
        /**
         * The emitted String has the same type as the message that shopcarDelSuccess receives.
         */
        Observable<String> shopcarDel(String id);
    }
}

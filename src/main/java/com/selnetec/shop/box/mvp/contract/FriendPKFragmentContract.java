package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 好友PK
 */
public class FriendPKFragmentContract {

    /**
     * translate sets translateName as the remark of the friend with the given userId.
     */
    public interface Model extends BaseModel{
        //获取好友列表
        public Observable<FriendPKBean> getFriendList(String page, String limit, String type);
        //修改好友备注
        public Observable<String> translate(String userId,String translateName);

    }

    public interface View extends BaseView {
        //获取好友列表 回调
        public void getFriendListSuccess(FriendPKBean bean);
        //修改好友备注  回调
        public void translateSuccess(String bean);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取好友列表
        public abstract void getFriendList(String page, String limit, String type);
        //修改好友备注
        public abstract void translate(String userId,String translateName);
    }
}

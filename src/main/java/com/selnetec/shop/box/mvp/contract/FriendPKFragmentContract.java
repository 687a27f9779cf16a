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
     * Per its comment, translate sends mail to to_address with the given title.
     */
    public interface Model extends BaseModel{
        //获取好友列表
        public Observable<FriendPKBean> getFriendList(String userid, String page, String limit);
        //发送邮件
        public Observable<String> translate(String to_address,String title);

    }

    public interface View extends BaseView {
        //获取好友列表 回调
        public void getFriendListSuccess(FriendPKBean bean);
        //发送邮件  回调
        public void translateSuccess(String bean);

    }

    /**
     * pageSize takes the position of the Model's limit.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取好友列表
        public abstract void getFriendList(String userid, String page, String pageSize);
        //发送邮件
        public abstract void translate(String to_address,String title);
    }
}

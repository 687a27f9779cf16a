/*
 * Shows a message-center menu whose three rows are dispatched by id in onViewClicked. The first
 * row asks for storage permission through PermissionManager and, only if it is granted, calls
 * MQIntentUtils.setCustomClientInfoOnline; a denial shows a toast. The other two rows open
 * MyAssetsActivity and NoticeMessageActivity. getLayout supplies the layout, which must contain
 * all three row ids, and init sets the title and stores this activity in mActivity.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.utils.ToastUtils;

public class MessageCenterActivity extends BaseActivity{

    /**
     * Kept so code inside anonymous listeners can pass the activity as a context, where this would
     * mean the listener.
     */
    private BaseActivity mActivity = null;
    @Override
    protected int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init() {
        setTitle("消息中心");
        mActivity = this;
        initView();
    }

    private void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.rl_zskf, R.id.rl_wdzc, R.id.rl_tzxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zskf:
                PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean allow) {
                        // allow carries the permission result; nothing is launched when it is
                        // false.
                        if(allow){
                            MQIntentUtils.setCustomClientInfoOnline(mActivity);
                        }else{
                            ToastUtils.showToast(mActivity, "当前没有媒体访问权限");
                        }
                    }
                });
                break;
            case R.id.rl_wdzc:
                startActivity(new Intent(mActivity, MyAssetsActivity.class));
                break;
            case R.id.rl_tzxx:
                startActivity(new Intent(mActivity, NoticeMessageActivity.class));
                break;
        }
    }
}

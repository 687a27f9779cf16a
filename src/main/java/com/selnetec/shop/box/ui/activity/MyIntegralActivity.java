/*
 * Shows the user's points balance read from shared preferences and sends the user elsewhere from
 * three buttons. Details opens a list screen. Mall posts an EventBus event and closes this screen.
 * Transfer opens a screen for a result, and a successful result re-reads the stored balance into
 * the label.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;

import org.greenrobot.eventbus.EventBus;

public class MyIntegralActivity extends BaseActivity {

    private BaseActivity mActivity = null;
    /**
     * Request code matched in onActivityResult. Only a RESULT_OK coming back from this request
     * refreshes the balance.
     */
    public static final int INTEGRAL_TRANSFER = 0X110;
    @BindView(R.id.tv_pointsAvailable)
    TextView tvPointsAvailable;

    @Override
    protected void init() {
        setTitle("我的积分");
        mActivity = this;
        initView();
    }

    private void initView() {
        // Reads the stored value on every call instead of caching it, which is what lets
        // onActivityResult refresh the label by calling this method again.
        String integral = SPUtils.getInstance().getString("integral");
        tvPointsAvailable.setText(integral);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_myintegral;
    }

    @Override
    public void initPresenter() {
    }

    @OnClick({R.id.btn_pointsDetails, R.id.btn_pointsMall,R.id.btn_pointsTransfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pointsDetails:   //积分明细
                ActivityUtils.startActivity(IntegralDetailActivity.class);
                break;
            case R.id.btn_pointsMall:  //积分商城
                // The event carries only a tag string and an empty payload, so whatever subscriber
                // receives it decides what happens next.
                EventBus.getDefault().post(new CommonEvent<>("MyIntegralActivityToMain",""));
                finish();
                break;
            case R.id.btn_pointsTransfer: //积分转移
               startActivityForResult(new Intent(mActivity, IntegralTransferActivity.class), INTEGRAL_TRANSFER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled transfer, or a result from another request, leaves
        // the label showing the old value.
        if (resultCode == RESULT_OK && requestCode == INTEGRAL_TRANSFER){//成功
            initView();
        }
    }
}

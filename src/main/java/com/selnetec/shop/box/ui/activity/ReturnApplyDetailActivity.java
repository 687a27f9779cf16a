/*
 * Shows the status page of a return application. showOrderInfoView switches which rows, texts and
 * buttons are visible for one of three states and stores that state in currentReturnApplyState.
 * onViewClicked reads the same state to decide what button1 and button2 do, so the state must be
 * set before any click. The address row opens the logistics entry form. Cancelling goes through a
 * confirmation dialog.
 */
package com.selnetec.shop.box.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;

public class ReturnApplyDetailActivity extends BaseActivity {

    /**
     * 退货申请状态描述
     */
    @BindView(R.id.tv_orderDesc)
    TextView tvOrderDesc;

    /**
     * 状态补充说明，如剩余时间或拒绝原因
     */
    @BindView(R.id.tv_remainingPaymentTime)
    TextView tvRemainingPaymentTime;


    /**
     * 收货地址
     */
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * 卖家退货原因描述
     */
    @BindView(R.id.ll_returnDesc)
    LinearLayout llReturnDesc;

    /**
     * 创建时间
     */
    @BindView(R.id.ll_createTime)
    LinearLayout llCreateTime;

    /**
     * 付款时间
     */
    @BindView(R.id.ll_paymentTime)
    LinearLayout llPaymentTime;

    /**
     * 发货时间
     */
    @BindView(R.id.ll_deliveryTime)
    LinearLayout llDeliveryTime;

    /**
     * 申请时间
     */
    @BindView(R.id.ll_applyTime)
    LinearLayout llApplyTime;

    /**
     * 退款单号
     */
    @BindView(R.id.ll_refundNumber)
    LinearLayout llRefundNumber;

    /**
     * 底部按钮布局
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 按钮1
     */
    @BindView(R.id.button1)
    TextView button1;

    /**
     * 按钮2
     */
    @BindView(R.id.button2)
    TextView button2;
    private BaseActivity mActivity = null;

    /**
     * 退货申请状态，0退货中，1退货申请失败，2退货申请已通过
     */
    private int currentReturnApplyState;

    @Override
    protected int getLayout() {
        return R.layout.activity_return_apply_detail;
    }

    @Override
    protected void init() {
        setTitle("退货详情");
        mActivity = this;
        // init passes the fixed state 2, so the page opens in the approved layout.
        showOrderInfoView(2);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Each case sets the same icon as the left drawable of the status text and then shows or hides
     * rows. Case 2 leaves the buttons' text and visibility unchanged, since it hides the bottom
     * bar that holds them.
     */
    private void showOrderInfoView(int orderState) {
        currentReturnApplyState = orderState;
        switch (currentReturnApplyState) {
            case 0:
                Drawable drawable0 = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                // setCompoundDrawables draws only within the drawable's bounds, so the bounds are
                // set here from its minimum size.
                drawable0.setBounds(0,0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable0, null, null, null);
                tvOrderDesc.setText("退货中");
                tvRemainingPaymentTime.setVisibility(View.GONE);
                rlAddress.setVisibility(View.GONE);
                llReturnDesc.setVisibility(View.GONE);
                llCreateTime.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llApplyTime.setVisibility(View.GONE);
                llRefundNumber.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button1.setText("撤销申请");
                button2.setText("修改申请");
                break;
            case 1:
                Drawable drawable1 = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                drawable1.setBounds(0,0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable1, null, null, null);
                tvOrderDesc.setText("很抱歉您的申请失败");
                tvRemainingPaymentTime.setVisibility(View.VISIBLE);
                tvRemainingPaymentTime.setText("商家拒绝了您退款申请");
                rlAddress.setVisibility(View.GONE);
                llReturnDesc.setVisibility(View.GONE);
                llCreateTime.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llApplyTime.setVisibility(View.GONE);
                llRefundNumber.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps button1's space, so button2 stays where it would
                // be beside it.
                button1.setVisibility(View.INVISIBLE);
                button2.setVisibility(View.VISIBLE);
                button2.setText("撤销申请");
                break;
            case 2:
                Drawable drawable2 = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                drawable2.setBounds(0,0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable2, null, null, null);
                tvOrderDesc.setText("您的退货申请已通过，请尽早发货并填写物流信息");
                tvRemainingPaymentTime.setVisibility(View.VISIBLE);
                // A fixed string, not computed from any time value.
                tvRemainingPaymentTime.setText("还剩余2天23小时59分");
                rlAddress.setVisibility(View.VISIBLE);
                llReturnDesc.setVisibility(View.VISIBLE);
                llCreateTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                llApplyTime.setVisibility(View.VISIBLE);
                llRefundNumber.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.rl_address, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. The binding passes the actual clicked view
        // here.
        switch (view.getId()) {
            case R.id.rl_address:
                //填写物流信息
                ActivityUtils.startActivity(FillInLogisticsInfoActivity.class);
                break;
            case R.id.button1:
                // button1 acts only in state 0, where it is labelled as cancel. In state 1 it is
                // invisible.
                if (currentReturnApplyState == 0) {
                    showCancelApplyView();
                }
                break;
            case R.id.button2:
                // In state 0, button2 ("modify") only shows a toast. In state 1 it is labelled as
                // cancel and opens the confirmation dialog.
                if (currentReturnApplyState == 0) {
                    ToastUtils.showToast(mActivity, "退货申请中-修改申请");
                } else if (currentReturnApplyState == 1) {
                    showCancelApplyView();
                }
                break;
        }
    }

    /**
     * Builds a cancelable confirmation dialog. The negative button's handler is empty, and the
     * positive button only shows a toast.
     */
    private void showCancelApplyView(){
        new CustomAlertDialog(mActivity).builder()
                .setCancelable(true)
                .setMsg("确定要撤销申请吗？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(mActivity, "撤销申请");
                    }
                })
                .show();
    }
}

/*
 * Shows the detail screen for a returned order. init sets the title and calls showReturnInfoView
 * with a return state code: 0 is in progress, 1 is failed and 2 is succeeded, and the shown code
 * always passes 2. showReturnInfoView sets the status label's text and icon, shows or hides the
 * refund line and the continue-shopping button, and records the state. onViewClicked later reads
 * that recorded state to decide whether a continue-shopping click does anything.
 */
package com.selnetec.shop.box.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.utils.ToastUtils;

public class ReturnDetailActivity extends BaseActivity {

    /**
     * Visible only in the success state, where it carries the refund amount text.
     */
    @BindView(R.id.tv_remainingPaymentTime)
    TextView tvRemainingPaymentTime;
    @BindView(R.id.btn_continueShop)
    TextView btnContinueShop;


    /**
     * Set to this activity in init and passed as the context for toasts.
     */
    private BaseActivity mActivity = null;
    @BindView(R.id.tv_orderDesc)
    TextView tvOrderDesc;
    /**
     * Last state given to showReturnInfoView; stays at the int default 0 until that runs.
     */
    private int currentReturnState;

    @Override
    protected void init() {
        setTitle("退货详情");
        // Must be assigned before any click, because onViewClicked passes it to ToastUtils.
        mActivity = this;
        // 状态为0 表示退货中,
        // 1为退货失败
        // 2 为退货成功
        showReturnInfoView(2);
    }

    /**
     * 根据获取到的退货状态 显示相应的布局内容
     */
    private void showReturnInfoView(int returnState) {
        // Stored before the switch, so even an unknown state code is recorded for onViewClicked.
        currentReturnState = returnState;
        // A value other than 0, 1 or 2 matches no case, so the views keep whatever they showed
        // before.
        switch (returnState) {
            case 0:
                //退货中

                Drawable drawable = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                // setCompoundDrawables uses the drawable's existing bounds, so without this call
                // the icon has zero size and does not appear.
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables( drawable, null, null, null);
                tvOrderDesc.setText("退货中");

                // In-progress and failed states hide both extra views and differ only in the label
                // text.
                tvRemainingPaymentTime.setVisibility(View.GONE);
                btnContinueShop.setVisibility(View.GONE);

                break;
            case 1:
                //退货失败

                Drawable fail_drawable = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                fail_drawable.setBounds( 0, 0, fail_drawable.getMinimumWidth(), fail_drawable.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables( fail_drawable, null, null, null);
                tvOrderDesc.setText("退货失败");

                tvRemainingPaymentTime.setVisibility(View.GONE);
                btnContinueShop.setVisibility(View.GONE);

                break;
            case 2:
                //退货成功

                Drawable success_drawable = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                success_drawable.setBounds( 0, 0, success_drawable.getMinimumWidth(), success_drawable.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables( success_drawable, null, null, null);
                tvOrderDesc.setText("退货成功");

                // Only the success state shows the refund line and the continue button.
                tvRemainingPaymentTime.setVisibility(View.VISIBLE);
                tvRemainingPaymentTime.setText("退款金额¥55将于七个工作日内到账");
                btnContinueShop.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_return_detail;
    }

    /**
     * Both buttons share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.btn_lxkefu, R.id.btn_continueShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lxkefu:
                ToastUtils.showToast(mActivity,"联系客服");
                break;
            case R.id.btn_continueShop:
                // The button is visible only in state 2, and this check also blocks any action in
                // the other states.
                if (currentReturnState == 2) {
                    //当退货状态为2  显示继续购物的是话才去做处理
                    // 处理继续购物的逻辑
                    ToastUtils.showToast(mActivity,"继续购物");
                }

                break;
        }
    }
}

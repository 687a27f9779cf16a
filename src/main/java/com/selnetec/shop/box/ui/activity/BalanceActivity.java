/*
 * Shows the balance and the estimated balance stored under the SPUtils keys "money" and "yugu",
 * reloading them on every resume. It fetches nothing itself and has no presenter work. It only
 * shows whatever was last saved under those keys. Buttons open the withdrawal screen (type "1"),
 * the balance detail screen and the estimate detail screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;

public class BalanceActivity extends BaseActivity {

    private BaseActivity mActivity = null;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yugu)
    TextView tvYugu;

    @Override
    protected void init() {
        setTitle("余额");
        mActivity = this;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }


    @OnClick({R.id.btn_applyWithdrawal, R.id.btn_detail, R.id.btn_estimateDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_applyWithdrawal:
                //申请提现
                Intent intent = new Intent(mActivity, BalanceWithdrawalActivity.class);
                // AvailablePaymentActivity uses type "2" for the same screen, and this value is
                // what separates the two entry points.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.btn_detail:
                //余额明细
                ActivityUtils.startActivity(BalanceDetailActivity.class);
                break;
            case R.id.btn_estimateDetail:
                //预估余额明细
                ActivityUtils.startActivity(YuguDetailActivity.class);
                break;
        }
    }

    /**
     * Reading on every resume picks up values saved while other screens were open; a key that was
     * never saved shows empty text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String money = SPUtils.getInstance().getString("money");
        tvMoney.setText(money);
        String yugu = SPUtils.getInstance().getString("yugu");
        tvYugu.setText(yugu);
    }

}

/*
 * Shows one withdrawal's summary, built from values passed in the launching Intent, above a fixed
 * three-step progress list. BaseActivity.onCreate binds the views and then calls init. init copies
 * six string extras into fields, then initView formats them into the text views, and
 * initRecycleView builds the list. The contact button asks for storage permission and hands off to
 * MQIntentUtils only when permission is granted.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CommonTypeBean;
import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.ui.adapter.BalanceWithdrawalDetailAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BalanceWithdrawalDetailActivity extends BaseActivity {
    private BaseActivity mActivity = null;
    @BindView(R.id.tv_txAmount)
    TextView tvTxAmount;
    @BindView(R.id.tv_actualArrival)
    TextView tvActualArrival;
    @BindView(R.id.tv_taxRate)
    TextView tvTaxRate;
    @BindView(R.id.tv_taxes)
    TextView tvTaxes;
    @BindView(R.id.tv_transferAccount)
    TextView tvTransferAccount;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.rv_txjd)
    RecyclerView rvTxjd;
    private List<CommonTypeBean> detailBeanList = new ArrayList<>();
    private BalanceWithdrawalDetailAdapter balanceWithdrawalDetailAdapter;
    private String txMoney, actualArrivalMoney, taxRate, rate, bankName, bankNo;

    @Override
    protected void init() {
        setTitle("提现详情");
        mActivity = this;
        // Each extra is read with getStringExtra, so a missing key leaves the field null, and the
        // label later reads "¥null" rather than failing.
        txMoney = mActivity.getIntent().getStringExtra("txMoney");
        actualArrivalMoney = mActivity.getIntent().getStringExtra("actualArrivalMoney");
        taxRate = mActivity.getIntent().getStringExtra("taxRate");
        rate = mActivity.getIntent().getStringExtra("rate");
        bankName = mActivity.getIntent().getStringExtra("bankName");
        bankNo = mActivity.getIntent().getStringExtra("bankNo");
        initView();
        initRecycleView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tvTxAmount.setText("¥" + txMoney);
        tvActualArrival.setText("¥" + actualArrivalMoney);
        // The rate is shown as a percentage with no conversion; for example, taxRate "6" gives
        // 扣除税费（6%）.
        tvTaxRate.setText("扣除税费（" + taxRate + "%）");
        tvTaxes.setText("¥" + rate);
        // VerifyUtils.cardIdHide masks the account number before it is joined to the bank name.
        tvTransferAccount.setText(bankName + "（" + VerifyUtils.cardIdHide(bankNo) + ")");
        // The date shown is today's device date as yyyy-MM-dd, not a value taken from the Intent.
        tvApplyTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_balance_withdrawal_detail;
    }

    @Override
    public void initPresenter() {
    }

    @OnClick(R.id.btn_contactKf)
    public void onViewClicked() {
        PermissionManager.checkMustStorage(
                mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean b) {
                        // b is the permission outcome; on denial a toast is shown instead of
                        // opening the contact screen.
                        if (b) {
                            MQIntentUtils.setCustomClientInfoOnline(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "当前没有媒体访问权限");
                        }
                    }
                });
    }

    /**
     * 介绍：初始化rv
     */
    private void initRecycleView() {
        // The first two steps both carry today's date; the second constructor argument numbers the
        // steps 0, 1 and 2 in the order they are listed.
        detailBeanList.add(new CommonTypeBean("申请提现", 0, TimeUtils
                .millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))));
        detailBeanList.add(new CommonTypeBean("处理中", 1, TimeUtils
                .millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))));
        // The last step holds a fixed note where the other steps hold a date.
        detailBeanList.add(new CommonTypeBean("到账时间", 2, "工作时间内预计两小时内到账"));
        balanceWithdrawalDetailAdapter = new BalanceWithdrawalDetailAdapter(this, detailBeanList);
        rvTxjd.setLayoutManager(new LinearLayoutManager(this));
        rvTxjd.setAdapter(balanceWithdrawalDetailAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate already runs the whole BaseActivity setup, including binding and init, so
        // the views are filled before the next line.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

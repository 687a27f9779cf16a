/*
 * Shows a recharge amount and a progress list of recharge steps. init reads the "rechargeAmount"
 * String extra and shows it after a "¥" sign. initRecycleView fills the list with two fixed steps,
 * the first flagged true and the second false, and hands it to ReviewDetailAdapter.
 */
package com.selnetec.shop.box.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ReviewDetailBean;
import com.selnetec.shop.box.ui.adapter.ReviewDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailActivity extends BaseActivity {

    /**
     * 充值金额
     */
    @BindView(R.id.tv_payment)
    TextView tvPayment;

    /**
     * 充值进度列表
     */
    @BindView(R.id.rv_rechargeProgress)
    RecyclerView rvRechargeProgress;

    private BaseActivity mActivity = null;

    private String rechargeAmount;

    private ReviewDetailAdapter reviewDetailAdapter;

    //进度列表数据源
    private List<ReviewDetailBean> reviewDetailBeanList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_review_detail;
    }

    @Override
    protected void init() {
        setTitle("审核详情");
        mActivity = this;
        rechargeAmount = mActivity.getIntent().getStringExtra("rechargeAmount");
        // If the extra is missing, string concatenation shows the text "null" after the sign.
        tvPayment.setText("¥" + rechargeAmount);
        initRecycleView();
    }

    @Override
    public void initPresenter() {

    }

    private void initRecycleView() {
        // The steps are fixed entries, not loaded from anywhere. Since this appends to the field's
        // list, each call adds another pair.
        reviewDetailBeanList.add(new ReviewDetailBean("充值申请已提交，系统处理中", true));
        reviewDetailBeanList.add(new ReviewDetailBean("货款到账", false));

        reviewDetailAdapter = new ReviewDetailAdapter(this, reviewDetailBeanList);
        rvRechargeProgress.setLayoutManager(new LinearLayoutManager(this));
        rvRechargeProgress.setAdapter(reviewDetailAdapter);
    }
}

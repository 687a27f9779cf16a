/*
 * Shows the tracking history of one shipment. init reads logisticsCode, type, id and from from the
 * launching intent, sets up a vertical list, shows a loading indicator and asks the presenter for
 * the data. The presenter replies with getLogisticsSuccess, which hides loading, fills the
 * carrier, number and status header and hands the entries to the adapter. On failure it replies
 * with showErrorTip, which hides loading and toasts the message.
 */
package com.selnetec.shop.box.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.mvp.contract.LogisticsDetailsActivityContract;
import com.selnetec.shop.box.mvp.model.LogisticsDetailsActivityModle;
import com.selnetec.shop.box.mvp.presenter.LogisticsDetailsActivityPresenter;
import com.selnetec.shop.box.ui.adapter.LogisticsDetailsAdapter;
import com.selnetec.shop.box.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailsActivity extends BaseActivity<LogisticsDetailsActivityPresenter, LogisticsDetailsActivityModle>
        implements LogisticsDetailsActivityContract.View {
    private BaseActivity mActivity = null;

    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    @BindView(R.id.tv_wuliuName)
    TextView tvWuliuName;
    @BindView(R.id.tv_logisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.tv_logisticsStatus)
    TextView tvLogisticsStatus;

    private LogisticsDetailsAdapter logisticsDetailsAdapter;
    /**
     * Starts empty and is given to the adapter at creation, so the list renders nothing until a
     * response supplies entries.
     */
    private List<LogisticsDetailsBean.DataBean> dataBeanList = new ArrayList<>();
    private String logisticsCode, type, id, from;

    @Override
    protected void init() {
        setTitle("物流详情");
        mActivity = LogisticsDetailsActivity.this;
        logisticsCode = mActivity.getIntent().getStringExtra("logisticsCode");
        type = mActivity.getIntent().getStringExtra("type");
        id = mActivity.getIntent().getStringExtra("id");
        from = mActivity.getIntent().getStringExtra("from");
        // The adapter is attached before the request so the success callback has one to update.
        initRecycleView();
        showLoading();
        mPresenter.getLogistics(logisticsCode, type, id, from);
    }

    private void showLogisticsInfo(LogisticsDetailsBean model) {
        // The number shown comes from the intent extra, not from the response.
        tvLogisticsNumber.setText(logisticsCode);
        tvLogisticsStatus.setText(model.getState_name());
        tvWuliuName.setText(model.getWuliu_name());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initRecycleView() {
        logisticsDetailsAdapter = new LogisticsDetailsAdapter(mActivity, dataBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvLogistics.setLayoutManager(layoutManager);
        rvLogistics.setAdapter(logisticsDetailsAdapter);
    }

    @Override
    public void getLogisticsSuccess(LogisticsDetailsBean model) {
        hideLoading();
        if (model != null) {
            showLogisticsInfo(model);
            // An empty entry list leaves the adapter on its initial empty list, so only the header
            // changes.
            if (model.getData().size() > 0) {
                logisticsDetailsAdapter.setNewData(model.getData());
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Loading is hidden on the error path as well, so the indicator shown in init never stays
        // up.
        hideLoading();
        ToastUtils.showToast(mActivity,msg);
    }

    @Override
    public void showErrorTip(String msg, int errorType) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics_details;
    }

}

/*
 * Shows a titled list in rv_noticeMessage, built in memory as NoticeMessageBean items and
 * displayed through MyAssetsAdapter. init sets the title, stores the activity and fills the list.
 * The presenter has no work to do on this screen.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.NoticeMessageBean;
import com.selnetec.shop.box.ui.adapter.MyAssetsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsActivity extends BaseActivity{

    private BaseActivity mActivity = null;
    private MyAssetsAdapter myAssetsAdapter;

    @BindView(R.id.rv_noticeMessage)
    RecyclerView rvNoticeMessage;

    @Override
    protected int getLayout() {
        // The layout must contain rv_noticeMessage, which the binding requires.
        return R.layout.activity_notice_message;
    }

    @Override
    protected void init() {
        setTitle("我的资产");
        mActivity = this;
        initView();
        initRecycleView();
    }

    private void initRecycleView() {
        final List<NoticeMessageBean> mList = new ArrayList<>();
        // The loop runs once, with i equal to 0, so the list holds a single item whose first text
        // ends in "0".
        for (int i = 0; i < 1; i++) {
            NoticeMessageBean bean = new NoticeMessageBean("邀请消息"+i,
                    "2019-09-09 12:00", "您的提现申请已通过，请注意查收！");
            mList.add(bean);
        }

        rvNoticeMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the parent.
        rvNoticeMessage.setHasFixedSize(true);
        myAssetsAdapter = new MyAssetsAdapter(mList);
        rvNoticeMessage.setAdapter(myAssetsAdapter);
    }

    private void initView() {

    }

    @Override
    public void initPresenter() {

    }

}

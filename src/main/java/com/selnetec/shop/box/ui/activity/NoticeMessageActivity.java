/*
 * Shows notice messages in a vertical RecyclerView. The list is built locally from three fixed
 * entries without any request, and it is handed to the adapter once during init.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.NoticeMessageBean;
import com.selnetec.shop.box.ui.adapter.NoticeMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageActivity extends BaseActivity {

    private BaseActivity mActivity = null;
    @BindView(R.id.rv_noticeMessage)
    RecyclerView rvNoticeMessage;
    private NoticeMessageAdapter noticeMessageAdapter ;
    @Override
    protected void init() {
        setTitle("通知消息");
        mActivity = this;
        initView();
        initRecycleView();
    }

    private void initRecycleView() {
        List<NoticeMessageBean> noticeMessageBeans = new ArrayList<>();
        // Builds three entries whose titles differ only by the index suffix 0, 1 and 2. The date
        // and body text are the same for each.
        for (int i = 0; i < 3; i++) {
            NoticeMessageBean noticeMessageBean = new NoticeMessageBean("邀请消息"+i, "2019-09-09 12:00", "恭喜您成功邀请王大锤成为店长，您的推荐奖励已到账，请注意查收！");
            noticeMessageBeans.add(noticeMessageBean);
        }
        rvNoticeMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        rvNoticeMessage.setHasFixedSize(true);
        noticeMessageAdapter = new NoticeMessageAdapter(noticeMessageBeans);
        rvNoticeMessage.setAdapter(noticeMessageAdapter);
    }

    private void initView() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_message;
    }

    @Override
    public void initPresenter() {

    }
}

/*
 * Binds notice beans to the notice message row layout, filling in each title, time and content;
 * the binding matches NoticeMessageAdapter line for line.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.NoticeMessageBean;

import java.util.List;

/**
 * 我的资产数据适配器
 */
public class MyAssetsAdapter extends BaseQuickAdapter<NoticeMessageBean, BaseViewHolder> {

    public MyAssetsAdapter(@Nullable List<NoticeMessageBean> data) {
        super(R.layout.activity_notice_message_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeMessageBean item) {
        // Values go in exactly as the bean returns them, with no empty check, so the row shows
        // whatever text the bean holds.
        helper.setText(R.id.tv_noticeMessageTitle, item.getNoticeMessageTitle())
                .setText(R.id.tv_noticeMessageTime, item.getNoticeMessageTime())
                .setText(R.id.tv_noticeMessageContent, item.getNoticeMessageContent());
    }
}

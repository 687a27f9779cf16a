/*
 * Shows the user's search history as tappable tags and starts a search from typed text. The
 * presenter loads history into data, and the tag adapter renders from that same list; the load,
 * add and delete callbacks change the list and then call notifyDataChanged. The delete and
 * complete buttons switch the adapter between two modes. In browse mode a tag opens
 * SearchResultActivity with its text, and in delete mode a tag asks the presenter to remove that
 * entry. A typed search is passed to addHistory and then opens the results screen with the text
 * under the "title" extra, and any CommonEvent closes the screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.SearchHistory;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.SearchContract;
import com.selnetec.shop.box.mvp.model.SearchModel;
import com.selnetec.shop.box.mvp.presenter.SearchPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements TagFlowLayout.OnTagClickListener, SearchContract.View {


    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    private MyFlowLayoutAdapter myFlowLayoutAdapter;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.complete)
    TextView complete;
    /**
     * Backing list shared with myFlowLayoutAdapter; the positions given to onTagClick and
     * deleteSuccess index into it, so every change here needs notifyDataChanged to keep the tags
     * and positions in step.
     */
    List<SearchHistory> data = new ArrayList<>();
    @BindView(R.id.searchContent)
    EditText searchContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy so that receiveEventBus can close this
        // screen while it exists.
        EventBus.getDefault().register(this);
        //初始化流布局
        initFlowLayout();
        // The adapter is built on the same list the callbacks below edit, and the list stays empty
        // until getSearchHistorySuccess fills it.
        myFlowLayoutAdapter = new MyFlowLayoutAdapter(data, this);
        flowLayout.setAdapter(myFlowLayoutAdapter);

        //获取搜索历史
        mPresenter.getSearchHistory();
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    private void initFlowLayout() {
        flowLayout.setOnTagClickListener(this);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The adapter's mode, not the tapped view, decides what a tap does; the mode starts as
        // NORMAL_TYPE (0) because the int field defaults to zero.
        switch (myFlowLayoutAdapter.getType()) {
            case MyFlowLayoutAdapter.NORMAL_TYPE://查看商品

                overridePendingTransition(0, 0);
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("title", data.get(position).content);
                ActivityUtils.startActivity(intent);
                break;
            case MyFlowLayoutAdapter.DELETE_TYPE://删除
                // The entry's id goes to the presenter together with its position, which
                // deleteSuccess later uses to remove the row.
                long id = data.get(position).id;
                mPresenter.delete(id, position);

                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void getSearchHistorySuccess(List<SearchHistory> searchHistories) {
        // A null result still refreshes the tags but leaves the list as it was.
        if (searchHistories != null)
            data.addAll(searchHistories);
        myFlowLayoutAdapter.notifyDataChanged();
    }

    @Override
    public void addHistorySuccess(SearchHistory searchHistory) {
        // The new entry is appended at the end, then the results screen opens with the typed text.
        data.add(searchHistory);
        myFlowLayoutAdapter.notifyDataChanged();
        goSearch();
    }

    @Override
    public void hasExist() {
        goSearch();
    }

    /**
     * Reads the text field at call time rather than the saved entry, so the results screen gets
     * exactly what was typed, including any leading or trailing spaces.
     */
    private void goSearch() {
        Intent intent = new Intent();
        intent.setClass(this, SearchResultActivity.class);
        intent.putExtra("title", searchContent.getText().toString());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes by index, so position must still match data as it was when the tag was tapped.
        data.remove(position);
        myFlowLayoutAdapter.notifyDataChanged();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    public static class MyFlowLayoutAdapter extends TagAdapter<SearchHistory> {
        public static final int NORMAL_TYPE = 0;
        public static final int DELETE_TYPE = 1;
        /**
         * Display mode, NORMAL_TYPE or DELETE_TYPE; any other value leaves the delete icon as the
         * layout inflates it.
         */
        private int type;
        private Context context;

        public MyFlowLayoutAdapter(List<SearchHistory> datas, Context context) {
            super(datas);
            this.context = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistory searchHistory) {
            //底部流动瀑布
            View view = View.inflate(context, R.layout.item_tag, null);
            TextView tag = view.findViewById(R.id.tag);
            ImageView delete = view.findViewById(R.id.delete_ic);
            tag.setText(searchHistory.content);
            switch (getType()) {
                case NORMAL_TYPE:
                    delete.setVisibility(View.GONE);
                    break;
                case DELETE_TYPE:
                    delete.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return view;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // Rebuilds every tag so the icon visibility follows the new mode at once.
            notifyDataChanged();
        }
    }

    @OnClick({R.id.back, R.id.complete, R.id.delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            // Entering delete mode swaps the delete button for complete; complete swaps them back
            // and returns the tags to browse mode.
            case R.id.delete:
                delete.setVisibility(View.GONE);
                complete.setVisibility(View.VISIBLE);
                myFlowLayoutAdapter.setType(MyFlowLayoutAdapter.DELETE_TYPE);
                break;
            case R.id.complete:
                delete.setVisibility(View.VISIBLE);
                complete.setVisibility(View.GONE);
                myFlowLayoutAdapter.setType(MyFlowLayoutAdapter.NORMAL_TYPE);
                break;
            case R.id.tv_search:
                //跳转到搜索结果页面
                if (TextUtils.isEmpty(searchContent.getText().toString().trim())) {
                    return;
                }
                SearchHistory searchHistory = new SearchHistory(searchContent.getText().toString());
                // The results screen opens only after the presenter answers, through
                // addHistorySuccess or hasExist.
                mPresenter.addHistory(searchHistory);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent commonEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}

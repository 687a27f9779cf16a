/*
 * Shows a two-pane category browser: the left list is filled from the presenter's category result,
 * and tapping a row swaps in a RightCategoryFragment for that row's id in the right container.
 * init registers on the default EventBus, reads the optional id and name extras, sets up the list,
 * then requests categories. getCateGorySuccess fills the list and chooses which category's
 * fragment to show first. Pressing Enter in the search box opens SearchResultActivity with the
 * typed text. Any CommonEvent posted on the bus finishes the screen, and onDestroy unregisters it.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.LeftCategoryContract;
import com.selnetec.shop.box.mvp.model.LeftCateGoryModel;
import com.selnetec.shop.box.mvp.presenter.LeftCateGoryPresenter;
import com.selnetec.shop.box.ui.adapter.CategoryLeftAdapter;
import com.selnetec.shop.box.ui.fragment.RightCategoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the click listener for left-list rows and as the view the presenter reports
 * category results and errors to.
 */
public class CategoryActivity extends BaseActivity<LeftCateGoryPresenter, LeftCateGoryModel> implements CategoryLeftAdapter.OnMyItemClickListener, LeftCategoryContract.View {

    @BindView(R.id.left)
    RecyclerView left;
    @BindView(R.id.right)
    FrameLayout right;
    @BindView(R.id.searchEt)
    EditText searchEt;
    private CategoryLeftAdapter leftAdapter;

    /**
     * Optional category id from the launching intent. When it is non-empty, getCateGorySuccess
     * highlights the matching row and opens that id on the right instead of the first category.
     */
    private String id;
    private String name;

    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setStatusBar(R.color.themeColor, false);
        // The adapter must exist before the category request is made, because getCateGorySuccess
        // writes the result straight into it.
        initLeft();
        mPresenter.getCateGory(1,100,0);
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means one Enter press starts one search, instead of one
                // for the down event and another for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String trim = searchEt.getText().toString();
                    // The text is not trimmed, so a query made only of spaces passes this check
                    // and is sent as typed.
                    if (!TextUtils.isEmpty(trim)) {
                        Intent intent = new Intent();
                        intent.setClass(CategoryActivity.this, SearchResultActivity.class);
                        intent.putExtra("title", trim);
                        ActivityUtils.startActivity(intent);
                    }

                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });
    }

    private void initLeft() {
        left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CategoryLeftAdapter(R.layout.item_category_left, null);
        left.setAdapter(leftAdapter);
        leftAdapter.setOnMyItemClickListener(this);
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public void onMyItemClick(BaseQuickAdapter adapter, View view, int position) {
        CategoryBean item = (CategoryBean) leftAdapter.getData().get(position);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment sits in the right container, so only the tapped
        // category's content remains.
        fragmentTransaction.replace(R.id.right, RightCategoryFragment.newInstance(item.getId()));
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
        // activity's state is saved, at the cost of losing this change if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCateGorySuccess(Level2CateGory body) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The list is replaced first so the index found below refers to the new data.
        leftAdapter.setNewData(body.getData());
        if (!TextUtils.isEmpty(id)) {
            // The loop stops at the first row with a matching id: with ids A, B, C and extra B it
            // selects index 1. If nothing matches, no row is highlighted, but the right pane still
            // opens the requested id.
            for (int i = 0; i < body.getData().size(); i++) {
                if (((CategoryBean) body.getData().get(i)).getId().equals(id)) {
                    leftAdapter.setCurrentSelect(i);
                    break;
                }
            }
            fragmentTransaction.replace(R.id.right, RightCategoryFragment.newInstance(id));
        } else if (body.getData() != null && !body.getData().isEmpty()) {
            fragmentTransaction.replace(R.id.right, RightCategoryFragment.newInstance(((CategoryBean) body.getData().get(0)).getId()));
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        // Any CommonEvent closes this screen, whatever it carries.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void showErrorTip(String msg, int errorCode) {
    }

}

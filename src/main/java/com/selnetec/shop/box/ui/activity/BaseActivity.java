/*
 * Frames every screen in a shared title bar and gives it a presenter and model chosen from its
 * type arguments. onCreate sets the base layout, inflates the subclass layout from getLayout into
 * the content area, and binds views with ButterKnife. It then creates the presenter, model and
 * loading dialog, and only after that calls initPresenter and init, so init can use both the views
 * and the presenter. Each activity is added to ActivitysManager on create and removed on destroy,
 * and onDestroy also ends the presenter and releases the bindings.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.manager.ActivitysManager;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.ui.widget.LoadingDialog;
import com.selnetec.shop.box.utils.TUtil;
import com.selnetec.shop.box.utils.statusbar.StatusBarUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    private TextView mTitle;
    private ImageView mLeftImage, mRightImage;
    private TextView mRightText;
    private FrameLayout mContent;
    private RelativeLayout mTitleBar;
    public P mPresenter;
    public M mModel;
    private Bundle mSavedInstanceState;
    private Dialog loadDialog;
    private Disposable disposable;
    private Unbinder bind;

    public RelativeLayout getmTitleBar() {
        return mTitleBar;
    }

    public TextView getmRightText() {
        return mRightText;
    }
    public TextView getmTitle() {
        return mTitle;
    }
    public ImageView getmLeftImage() {
        return mLeftImage;
    }
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_activity);
        // This registration is paired with removeActivity in onDestroy.
        ActivitysManager.getInstance().addActivity(this);
        initBaseView();
        // This must run before ButterKnife.bind, because the subclass's views exist only once this
        // layout is inside the content frame.
        setContentLayout(getLayout());
        setStatusBar(R.color.white, true);
        bind = ButterKnife.bind(this);
        // Index 0 fills the presenter field of type P, and index 1 fills the model field of type
        // M.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        loadDialog = new LoadingDialog(this);
        // initPresenter runs before init so that the presenter is already wired to its view and
        // model when init calls it, as BankListActivity.init does.
        initPresenter();
        init();

    }

    protected abstract int getLayout();

    protected abstract void init();

    public abstract void initPresenter();

    /**
     * b sets whether the dialog can be cancelled; the setting stays, so the no-argument version
     * reuses whatever was set last.
     */
    public void showLoading(boolean b){
        loadDialog.setCancelable(b);
        loadDialog.show();
    }
    public void showLoading(){
        loadDialog.show();
    }
    public void hideLoading() {
        loadDialog.dismiss();
    }

    /**
     * @param color  状态栏颜色
     * @param isFont 状态栏字体，true深色
     */
    public void setStatusBar(int color, boolean isFont) {
        StatusBarUtils.setStatusBar(this,color,isFont);
    }
    private void initBaseView() {
        mLeftImage = findViewById(R.id.leftImage);
        mContent = findViewById(R.id.content);
        mTitleBar = findViewById(R.id.titleBar);
        mTitle = findViewById(R.id.title);
        // By default the back arrow finishes the screen through leftImageClick.
        mLeftImage.setOnClickListener(view -> leftImageClick((ImageView) view));
        mRightText = findViewById(R.id.rightText);
        mRightText.setOnClickListener(view -> rightTextClick((TextView) view));
        mRightImage = findViewById(R.id.rightImage);
        mRightImage.setOnClickListener(view -> rightImageClick((ImageView) view));
    }

    protected boolean hasTitle() {
        return true;
    }

    protected void rightImageClick(ImageView imageView) {

    }

    /** The word stands on the title bar's right-hand button: unless a screen handles the word, its tap is the button's. */
    protected void rightTextClick(TextView textView) {
        rightImageClick(mRightImage);
    }

    protected void leftImageClick(ImageView imageView) {
        finish();
    }

    public void setRightTextContent(String str) {
        mRightText.setText(str);
    }
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setmRightImageIcon(int resId) {
        mRightImage.setImageResource(resId);
    }

    public void setContentLayout(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so the root's own size attributes are dropped;
        // the params below make it fill the content area. Each call appends another child.
        View contentView = inflater.inflate(layoutResID, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // hasTitle is read here, so a subclass override decides when the layout is added whether
        // the bar is shown.
        if (hasTitle()) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
        mContent.addView(contentView);
    }

    @Override
    protected void onDestroy() {
        // The disposable is released and the presenter ended before super.onDestroy runs.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
            mModel = null;
        }
        ActivitysManager.getInstance().removeActivity(this);
        super.onDestroy();
        // Unbinding clears the fields that ButterKnife set in onCreate.
        bind.unbind();
        // A loading dialog that is still showing is dismissed so it does not stay attached to a
        // destroyed activity.
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}

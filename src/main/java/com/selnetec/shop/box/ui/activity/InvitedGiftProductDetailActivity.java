/*
 * Shows one gift package, loaded by the id passed in the intent: a square image banner, title,
 * price, and a column of long detail images. It also shows the current inviter, read from
 * SharedPreferences on each resume. The buy button reads the "only" preference and either goes
 * straight to ConfirmPaymentActivity or opens a bottom dialog. In that dialog the user confirms
 * the inviter or switches into an edit mode to submit a new invitation code. A successful code
 * change through the presenter lands in editPidSuccess, which stores the new inviter and continues
 * to payment. The fields shared by these paths are id, upgradeType, detailBean and the isUpdate
 * mode flag.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftProductDetailActivityContract;
import com.selnetec.shop.box.mvp.model.InvitedGiftProductDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.InvitedGiftProductDetailActivityPresenter;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.HtmlUtils;
import com.selnetec.shop.box.utils.ProductDetailBannerLoader;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.youth.banner.Banner;

import java.io.File;
import java.util.List;

/**
 * @description : 商品详情
 */
public class InvitedGiftProductDetailActivity extends BaseActivity<InvitedGiftProductDetailActivityPresenter, InvitedGiftProductDetailActivityModel> implements InvitedGiftProductDetailActivityContract.View {

    @BindView(R.id.vp_item_goods_img)
    Banner vpItemGoodsImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goodNewPrice)
    TextView tvGoodNewPrice;
    @BindView(R.id.ll_goodDetail)
    LinearLayout llGoodDetail;
    @BindView(R.id.iv_tjrAvatar)
    ImageView ivTjrAvatar;
    @BindView(R.id.tv_tjrNick)
    TextView tvTjrNick;

    private BaseActivity mActivity = null;
    /**
     * Package id string from the intent; it is used for the detail request and forwarded to
     * payment as "packageId".
     */
    private String id;
    /**
     * Reloaded from preferences in every onResume; these are the inviter values passed to payment
     * when no dialog is needed.
     */
    private String pidAvatar;
    private String pidNick;
    private String upgradeType;
    /**
     * Rebuilt on every showBottomDialog call; the dialog listeners dismiss it through this field.
     */
    private Dialog bottomDialog;
    /**
     * Dialog mode flag: true means confirm the stored inviter, false means editing the invitation
     * code. Closing the dialog or submitting a code sets it back to true, so the next dialog opens
     * in confirm mode.
     */
    private boolean isUpdate = true;
    /**
     * Null until the detail request succeeds; it is passed to payment as a parcelable, so a tap
     * before loading finishes sends null.
     */
    private YqylProductBean.DataBean detailBean;
    private WebSettings webSettings;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitedgift_detail;
    }

    @Override
    protected void init() {
        setTitle("商品详情");
        mActivity = this;
        id = mActivity.getIntent().getStringExtra("id");
        upgradeType = mActivity.getIntent().getStringExtra("upgradeType");
        initView();
        // The loading indicator is hidden again by both getVipPackageDetailSuccess and
        // showErrorTip.
        showLoading();
        mPresenter.getVipPackageDetail(id);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so coming back from payment after editPidSuccess shows the newly
        // saved inviter.
        pidAvatar = SPUtils.getInstance().getString("pid_avatar");
        pidNick = SPUtils.getInstance().getString("pid_nick");

        //邀请人头像
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.ic_place_holder_200px).error(R.drawable.ic_place_holder_200px).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity, options, pidAvatar, ivTjrAvatar);
        tvTjrNick.setText(pidNick);
    }

    /**
     * 商品详情
     *
     * @param data
     */
    private void showGoodDetailInfo(YqylProductBean.DataBean data) {
        //商品图
        final List<String> goodsImgs = data.getImg();
        initBannerView(goodsImgs);

        //商品标题
        tvGoodsTitle.setText(VerifyUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());

        //商品价格
        tvGoodNewPrice.setText(VerifyUtils.isEmpty(data.getPrice()) ? "" : "\u00A5" + data.getPrice());

        //根据商品详情获取商品详情图片数组
        final List<String> imgDetails = HtmlUtils.getHtmlImgSrc(data.getDetail());
        //商品详情图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_place_holder_750px)
                .error(R.drawable.ic_place_holder_750px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Clearing first keeps a repeated call from stacking duplicate detail images.
        llGoodDetail.removeAllViews();
        // Each string returned for the detail HTML becomes its own full-width image view, in list
        // order.
        for (int i = 0; i < imgDetails.size(); i++) {
            SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(mActivity);
            // Zoom is turned off so that gestures scroll the page instead of scaling the image.
            subsamplingScaleImageView.setZoomEnabled(false);
            subsamplingScaleImageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            loadLongImage(mActivity, options, imgDetails.get(i), subsamplingScaleImageView);
            llGoodDetail.addView(subsamplingScaleImageView);
        }
    }

    /**
     * 商品轮播图片
     *
     * @param bannerList
     */
    public void initBannerView(List<String> bannerList) {
        /**
         * 轮播图
         */
        LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) vpItemGoodsImg.getLayoutParams();
        // Making the height equal to the screen width makes the banner square.
        bannerLayoutParams.height = ScreenUtils.getScreenWidth();
        vpItemGoodsImg.setLayoutParams(bannerLayoutParams);
        //设置图片加载器
        vpItemGoodsImg.setImages(bannerList)
                .setImageLoader(new ProductDetailBannerLoader())
                .start();
    }

    @OnClick(R.id.btn_yqylDetailBuyNow)
    public void onViewClicked(View view) {
        // This local id is the clicked view's id and shadows the package id field.
        int id = view.getId();
        if (id == R.id.btn_yqylDetailBuyNow) {
            /**
             * only 为 0 时直接确认付款，为 1 时先确认邀请人
             */
            int isPid = SPUtils.getInstance().getInt("only");
            // Any value other than 0 or 1 leaves the tap without effect.
            if (isPid == 0){
                goToConfirmPaymentActivity(pidAvatar, pidNick);
            }else if (isPid == 1){
                showBottomDialog();
            }
        }
    }

    private void showBottomDialog() {
        // Inflated without a parent; the Dialog created below becomes its container.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_invitedgift_dialog_view, null);
        //获取屏幕宽、高
        Display display = ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        //根布局
        LinearLayout lLayoutBg = view.findViewById(R.id.lLayout_bg);
        //个人信息布局
        LinearLayout llPersonalInfo = view.findViewById(R.id.ll_personalInfo);
        //选择提示,修改提示 控件
        TextView tvYqylDialogTitle = view.findViewById(R.id.tv_yqylDialogTitle);
        //关闭选择控件
        ImageView ivDialogClose = view.findViewById(R.id.iv_dialogClose);
        //头像
        ImageView ivPersonalImg = view.findViewById(R.id.iv_personalImg);
        //昵称
        TextView tvPersonalName = view.findViewById(R.id.tv_personalName);
        //邀请码 邀请人 修改邀请码
        TextView tvInvitaCode = view.findViewById(R.id.tv_invitaCode);
        //输入框 输入邀请码 隐藏
        EditText editInvitaCode = view.findViewById(R.id.edit_invitaCode);
        //不可修改提示 可修改示
        TextView tvYqylDialogDesc = view.findViewById(R.id.tv_yqylDialogDesc);
        //修改邀请人
        TextView btnEditInviter = view.findViewById(R.id.btn_editInviter);
        //继续下一步
        TextView btnGoAhead = view.findViewById(R.id.btn_goAhead);

        //个人信息
        String pidAvatar = SPUtils.getInstance().getString("pid_avatar");
        // These locals are read fresh when the dialog opens, hide the same-named fields, and are
        // the values the confirm button passes to payment.
        String pidNick = SPUtils.getInstance().getString("pid_nick");
        String invitationCode = SPUtils.getInstance().getString("pid_invitation_code");

        //头像
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.ic_place_holder_200px).error(R.drawable.ic_place_holder_200px).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity, options, pidAvatar, ivPersonalImg);
        tvPersonalName.setText(pidNick);
        tvInvitaCode.setText("邀请人：" + invitationCode);

        //关闭
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing alone would keep an edit-mode flag for the next dialog, so the flag
                // is reset here as well.
                bottomDialog.dismiss();
                isUpdate = true;
            }
        });

        //修改，
        btnEditInviter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips between the two modes, swapping the visible section and the
                // title, description and button labels.
                if (isUpdate) {
                    isUpdate = false;
                    llPersonalInfo.setVisibility(View.GONE);
                    editInvitaCode.setVisibility(View.VISIBLE);
                    tvYqylDialogTitle.setText("修改邀请人");
                    btnEditInviter.setText("取消");
                    btnGoAhead.setText("确定");
                    tvYqylDialogDesc.setText("请仔细核对邀请人，付款后无法修改");
                } else {
                    isUpdate = true;
                    llPersonalInfo.setVisibility(View.VISIBLE);
                    editInvitaCode.setVisibility(View.GONE);
                    tvYqylDialogTitle.setText("您将绑定的邀请人");
                    tvYqylDialogDesc.setText("请仔细核对邀请人，如需修改点击下方按钮");
                    btnEditInviter.setText("修改邀请人");
                    btnGoAhead.setText("继续下一步");
                }
            }
        });

        //确定
        btnGoAhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In confirm mode the inviter captured when the dialog opened goes straight to
                // payment.
                if (isUpdate) {
                    bottomDialog.dismiss();
                    goToConfirmPaymentActivity(pidAvatar, pidNick);
                } else {
                    String invitationCode = editInvitaCode.getText().toString().trim();
                    // A blank code, after trimming, shows a toast and keeps the dialog open in
                    // edit mode.
                    if (!VerifyUtils.isEmpty(invitationCode)) {
                        bottomDialog.dismiss();
                        isUpdate = true;
                        // The result arrives in editPidSuccess; the dialog is already gone and the
                        // mode is back to confirm.
                        mPresenter.editPid(invitationCode);
                    } else {
                        ToastUtils.showToast(mActivity, "请输入邀请码");
                    }
                }
            }
        });

        //自定义dialog
        bottomDialog = new Dialog(mActivity, R.style.AlertDialogStyle);

        bottomDialog.setContentView(view);
        // Not cancelable, so back and outside taps do nothing; only the close icon and the buttons
        // dismiss it.
        bottomDialog.setCancelable(false);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width, and 40 percent of the display height, e.g. 1920 px tall gives 768
        // px.
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.4);
        dialogWindow.setAttributes(lp);
        // Together with the full width, this makes the dialog a bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);

        //居中选择框
        lLayoutBg.setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * 跳转到确认付款
     */
    private void goToConfirmPaymentActivity(String pidAvatar, String pidNick) {
        Intent intent = new Intent(mActivity, ConfirmPaymentActivity.class);

        Bundle bundle = new Bundle();
        // The receiving screen reads these bundle keys; "packageId" carries the package id, and
        // "YqylDetailBean" may be null if the detail has not loaded.
        bundle.putString("pidAvatar", pidAvatar);
        bundle.putString("pidNick", pidNick);
        bundle.putString("packageId", id);
        bundle.putString("upgradeType", upgradeType);
        bundle.putParcelable("YqylDetailBean", detailBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    /**
     * Left empty: an error reported with a code neither hides the loading indicator nor shows a
     * message.
     */
    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void getVipPackageDetailSuccess(YqylProductBean.DataBean data) {
        hideLoading();
        if (data != null) {
            // Kept for goToConfirmPaymentActivity; a null result leaves the previous value and the
            // screen unchanged.
            detailBean = data;
            showGoodDetailInfo(data);
        }
    }

    @Override
    public void editPidSuccess(UserInfoBean bean) {
        if (bean != null) {
            // The five inviter fields are stored so that onResume and later dialogs read the new
            // inviter.
            SPUtils.getInstance().put("pid_nick", bean.getNick());
            SPUtils.getInstance().put("pid_avatar", bean.getAvatar());
            SPUtils.getInstance().put("pid_invitation_code", bean.getInvitation_code());
            SPUtils.getInstance().put("pid_weixin", bean.getWeixin());
            SPUtils.getInstance().put("pid_weixin_code", bean.getWeixin_code());
            ToastUtils.showToast(mActivity, "修改成功");
            // Payment opens directly with the new inviter, without going back through the dialog.
            goToConfirmPaymentActivity(bean.getAvatar(), bean.getNick());
        }
    }

    /**
     * Glide downloads the image to a cache file rather than decoding a bitmap.
     * SubsamplingScaleImageView then reads that file by URI and decodes it in tiles, which suits
     * very tall detail images. The options supply the placeholder and disk caching.
     */
    @SuppressLint("CheckResult")
    public static void loadLongImage(Context context, RequestOptions options, String imgUrl, SubsamplingScaleImageView imageView) {
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        //glide中图片是放到缓存中的，要想获取Bitmap还得从文件中解析出来
                        imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                    }
                });
    }
}

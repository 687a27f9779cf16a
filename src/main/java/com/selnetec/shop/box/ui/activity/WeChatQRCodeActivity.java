/*
 * Shows a WeChat QR code image passed in by the caller, or an upload prompt when none was given,
 * and lets the user pick a replacement picture. Tapping either view asks for storage permission,
 * then opens the gallery picker in single-select mode with a 1:1 crop. The picker callback built
 * in initGallery turns each chosen path into a multipart map and hands it to the presenter. When
 * the presenter reports success, the uploaded image address is returned to the calling screen
 * under WECHAT_CODE and the activity closes. initGallery must run before initGalleryConfig, since
 * the config captures the callback object.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.WeChatQRCodeActivityContract;
import com.selnetec.shop.box.mvp.model.WeChatQRCodeActivityModel;
import com.selnetec.shop.box.mvp.presenter.WeChatQRCodeActivityPresenter;
import com.selnetec.shop.box.photopick.GalleryConfig;
import com.selnetec.shop.box.photopick.GalleryPick;
import com.selnetec.shop.box.photopick.GlideImageLoader;
import com.selnetec.shop.box.photopick.IHandlerCallBack;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatQRCodeActivity extends BaseActivity<WeChatQRCodeActivityPresenter, WeChatQRCodeActivityModel> implements WeChatQRCodeActivityContract.View {

    /**
     * Result extra key under which uploadImgSuccess puts the uploaded image address for the
     * calling activity.
     */
    public final static String WECHAT_CODE = "WeChatCode";

    @BindView(R.id.ll_uploadWxQRCode)
    LinearLayout llUploadWxQRCode;
    @BindView(R.id.iv_wxQRCode)
    ImageView ivWxQRCode;
    private BaseActivity mActivity = null;
    /**
     * Image address read from the launching intent's "weixinCode" extra; an empty value means no
     * code exists yet, and initView uses it to decide the layout.
     */
    private String weixinCode;

    /**
     * Shared with the picker through pathList in initGalleryConfig; onSuccess clears it and
     * refills it with the paths of the latest pick.
     */
    private List<String> mSelectPath = new ArrayList<>();
    /**
     * Starts true and is set false only on the click path, so onSuccess uploads only after the
     * user has opened the picker through onViewClicked.
     */
    private boolean isMultiSelect = true;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_wechat_qrcode;
    }

    @Override
    protected void init() {
        setTitle("微信二维码");
        mActivity = this;
        weixinCode = mActivity.getIntent().getStringExtra("weixinCode");
        // The callback has to exist before initGalleryConfig builds the config, because the
        // builder stores the reference held at that moment.
        initGallery();
        initView();
    }

    private void initView() {
        // With no code, only the upload prompt is visible; otherwise only the image view is, so
        // exactly one of the two tap targets is shown.
        if (VerifyUtils.isEmpty(weixinCode)) {
            llUploadWxQRCode.setVisibility(View.VISIBLE);
            ivWxQRCode.setVisibility(View.GONE);
        } else {
            llUploadWxQRCode.setVisibility(View.GONE);
            ivWxQRCode.setVisibility(View.VISIBLE);
            // The placeholder also serves as the error image, so a failed load still shows a
            // tappable square.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_200px)
                    .error(R.drawable.ic_place_holder_200px)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideUtils.loadImage(mActivity, options, weixinCode, ivWxQRCode);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @OnClick({R.id.iv_wxQRCode, R.id.ll_uploadWxQRCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both targets share one path, so replacing an existing code and uploading a first one
            // behave the same.
            case R.id.iv_wxQRCode:
            case R.id.ll_uploadWxQRCode:
                PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean isGranted) {
                        if (isGranted) {
                            // Stored in the field as well as passed on, because onSuccess reads
                            // the field to decide whether to upload.
                            isMultiSelect = false;
                            initGalleryConfig(isMultiSelect);
                            // The config is rebuilt on each tap so that it carries the current
                            // mode and the shared path list.
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "请在应用管理中打开存储权限");
                        }
                    }
                });
                break;
        }
    }

    /**
     * 上传成功后将二维码地址返回给上一页面
     */
    @Override
    public void uploadImgSuccess(UploadImageBean bean) {
        // A null bean leaves the screen open without setting a result.
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra(WECHAT_CODE, bean.getImage());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // The list is cleared first so that paths from an earlier pick are not uploaded
                // again.
                mSelectPath.clear();
                if (!isMultiSelect) {
                    for (String temp : photoList) {
                        mSelectPath.add(temp);
                    }
                    String path;
                    // Each path starts its own upload request; in single-select mode the list
                    // normally holds one path.
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        Map<String, RequestBody> postMap = new HashMap<>();
                        // The "type" part travels as plain text next to the file part.
                        RequestBody typeBody = RequestBody.create(MediaType.parse("text/Plain"), "6");
                        postMap.put("type", typeBody);
                        File file = new File(mSelectPath.get(i));
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key closes the quoted part name and adds a filename attribute, so
                        // for a file a.jpg a header written as name="key" reads name="upload_img";
                        // filename="a.jpg".
                        path = "upload_img\"; filename=\"" + file.getName();
                        postMap.put(path, requestBody);
                        mPresenter.uploadImg(postMap);
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * 配置相册拍照的参数
     *
     * @param multiSelect 是否支持多选 true支持  false不支持
     */
    private void initGalleryConfig(boolean multiSelect) {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    //图片加载引擎
                .iHandlerCallBack(iHandlerCallBack)     //监听接口
                .provider("com.selnetec.shop.box.fileprovider")   //FileProvider 的 authorities
                .pathList(mSelectPath)                  //记录已选的图片
                .multiSelect(multiSelect)               //是否多选
                .multiSelect(multiSelect, 9)            //配置是否多选的同时 配置多选数量
                .maxSize(9)                             //配置多选时 的多选数量
                .crop(true)                             //开启裁剪功能
                .crop(true, 1, 1, 500, 500)             //配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     //是否显示相机按钮
                .filePath("/ShopBox/Gallery")          //图片存放路径
                .build();
    }
}

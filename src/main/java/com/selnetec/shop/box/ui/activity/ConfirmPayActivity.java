/*
 * Lets the user confirm a recharge payment by choosing a payment method, copying the receiving
 * account details and uploading proof images. Picking images sends one upload request per file
 * through the presenter. Each successful upload appends the server's two returned paths to
 * httpImgList, which the grid shows, and to localImgList, which is sent on submit. The paid button
 * calls the presenter's manger with upgradeType, the joined localImgList and pay_type, but only
 * after at least one image has uploaded. A successful submit opens ReviewDetailActivity with the
 * amount and closes this screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.ConfirmPayActivityContract;
import com.selnetec.shop.box.mvp.model.ConfirmPayActivityModel;
import com.selnetec.shop.box.mvp.presenter.ConfirmPayActivityPresenter;
import com.selnetec.shop.box.photopick.GalleryConfig;
import com.selnetec.shop.box.photopick.GalleryPick;
import com.selnetec.shop.box.photopick.GlideImageLoader;
import com.selnetec.shop.box.photopick.IHandlerCallBack;
import com.selnetec.shop.box.ui.adapter.ImageSelectorGvAdapter;
import com.selnetec.shop.box.ui.widget.MyGridView;
import com.selnetec.shop.box.utils.StringUtils;
import com.selnetec.shop.box.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 充值 - 确认打款
 */
public class ConfirmPayActivity extends BaseActivity<ConfirmPayActivityPresenter, ConfirmPayActivityModel> implements ConfirmPayActivityContract.View {

    /**
     * Points at this activity once init runs, and is used as the context for toasts, permission
     * checks and the gallery.
     */
    private BaseActivity mActivity = null;

    @BindView(R.id.rg_documentType)
    RadioGroup rgDocumentType;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tv_rechargeAmount)
    TextView tvRechargeAmount;


    /**
     * Rebuilt by initGalleryConfig on every tap of the last grid cell, so each pick uses the
     * current callback and the just-emptied path list.
     */
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    private ImageSelectorGvAdapter imageSelectorGvAdapter;

    private List<String> mSelectPath = new ArrayList<>();//本地图片路径
    private List<String> httpImgList = new ArrayList<>();//网络图片路径
    private List<String> localImgList = new ArrayList<>();//上传服务器后返回的图片路径

    /**
     * Set to true before each pick; onSuccess uploads the chosen photos only while it is true.
     */
    private boolean isMultiSelect = true;
    /**
     * Caps how many images the picker allows, and is also handed to the grid adapter.
     */
    private int maxSize = 9;
    private String upgradeType;
    private String rechargeAmount;//充值金额
    /**
     * Keeps this default unless the radio group reports a change, so submitting without touching
     * it sends Alipay.
     */
    private String pay_type = "2";//支付方式：2支付宝 3银行卡


    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_pay; //确认打款
    }

    @Override
    protected void init() {
        setTitle("确认打款");
        mActivity = this;
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            upgradeType = mActivity.getIntent().getStringExtra("upgradeType");
            rechargeAmount = extras.getString("rechargeAmount");
        }


        // initView must come before initListener, which sets a callback on the adapter that
        // initView creates. initGallery must run before any initGalleryConfig call so the config
        // captures a non-null callback.
        initView();
        initGallery();
        initListener();

    }

    private void initView() {
        tvRechargeAmount.setText(rechargeAmount + "元");


        // The grid is redrawn with notifyDataSetChanged whenever httpImgList changes, both in
        // uploadImgSuccess and in the delete callback.
        imageSelectorGvAdapter = new ImageSelectorGvAdapter(mActivity, R.drawable.ic_tianjia, maxSize, httpImgList);
        gvPic.setAdapter(imageSelectorGvAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initListener() {
        rgDocumentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is found by id and matched on its label; any label other than
                // the two handled leaves pay_type as it was.
                RadioButton radioButton = findViewById(checkedId);
                String text = radioButton.getText().toString();
                if (text.equals("支付宝")) {
                    pay_type = "2";

                } else if (text.equals("银行卡")) {
                    pay_type = "3";
                }

            }
        });

        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell starts a pick; taps on other cells are ignored here.
                if (position == parent.getCount() - 1) {
                    PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                        @Override
                        public void result(boolean result) {
                            if (result) {
                                // All three lists are emptied first, so a new pick replaces
                                // earlier images instead of adding to them, and the picker opens
                                // with nothing preselected.
                                mSelectPath.clear();
                                httpImgList.clear();
                                localImgList.clear();

                                isMultiSelect = true;
                                initGalleryConfig(true);//更改配置
                                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);

                            } else {
                                ToastUtils.showToast(mActivity, "请在应用管理中打开存储权限");
                            }
                        }
                    });
                }
            }
        });

        imageSelectorGvAdapter.setmCallback(new ImageSelectorGvAdapter.ImageSelectorCallback() {
            @Override
            public void delectImgClick(View v, int position) {
                // The same position is removed from all three lists before the grid redraws.
                mSelectPath.remove(position);
                httpImgList.remove(position);
                localImgList.remove(position);
                imageSelectorGvAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 初始化图库帮助类 相关操作
     */
    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // mSelectPath is rebuilt from this pick's result alone.
                mSelectPath.clear();
                if (isMultiSelect) {
                    for (String s : photoList) {
                        mSelectPath.add(s);
                    }

                    // One upload request is sent per file, so picking three photos starts three
                    // uploadImg calls, and each success later adds one grid entry.
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("type", RequestBody.create(MediaType.parse("text/Plain"), "6"));
                        File file = new File(mSelectPath.get(i));
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key closes the quoted part name and appends a filename attribute.
                        // Placed inside a form-data name="..." header, the key for a.jpg yields a
                        // part named upload_img that also carries the file name a.jpg.
                        params.put("upload_img\"; filename=\"" + file.getName(), requestFile);

                        mPresenter.uploadImg(params);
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

    private void initGalleryConfig(boolean isMulti) {
        // pathList receives mSelectPath, which the grid listener empties just before this runs.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.selnetec.shop.box.fileprovider")   // provider
                .pathList(mSelectPath)               // 记录已选的图片
                .multiSelect(isMulti)                   // 是否多选
                .multiSelect(isMulti, maxSize)          // 配置是否多选的同时 配置多选数量
                .maxSize(maxSize)                       // 配置多选时 的多选数量
                .crop(true)                             // 开启裁剪功能
                .crop(true, 1, 1, 500, 500)             // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     // 显示相机按钮
                .filePath("/ShopBox/Gallery")          // 图片存放路径
                .build();
    }

    @Override
    public void showErrorTip(String throwable, int errorCode) {

    }

    @OnClick({R.id.btn_copyCardNo, R.id.btn_copyZfb, R.id.btn_alreadyPaid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copyCardNo:
                // Puts a fixed account string on the clipboard under the label Label, then
                // confirms with a toast; the btn_copyZfb case below does the same with its own
                // string.
                ClipboardManager clipboardManager1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData1 = ClipData.newPlainText("Label", "0000000000000000");//这里的文本内容会被复制到剪切板
                //添加ClipData对象到剪切板中
                clipboardManager1.setPrimaryClip(clipData1);
                ToastUtils.showToast(mActivity, "银行卡号已复制到剪切板");
                break;
            case R.id.btn_copyZfb:
                ClipboardManager clipboardManager2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData2 = ClipData.newPlainText("Label", "pay@merchant.example");//这里的文本内容会被复制到剪切板
                //添加ClipData对象到剪切板中
                clipboardManager2.setPrimaryClip(clipData2);
                ToastUtils.showToast(mActivity, "支付宝账号已复制到剪切板");
                break;
            case R.id.btn_alreadyPaid://已支付
                // Submitting needs at least one uploaded image. httpImgList is checked while
                // localImgList is sent, and uploadImgSuccess and the delete callback change both
                // lists together. The loader shown here is hidden in mangerSuccess or
                // showErrorTip(String).
                if (httpImgList.size() > 0) {
                    showLoading();
                    mPresenter.manger(upgradeType, StringUtils.linkString(localImgList), pay_type);//pay_type 支付方式：2支付宝 3银行卡

                } else {
                    ToastUtils.showToast(mActivity, "请上传凭证");
                }
                break;
        }
    }

    @Override
    public void mangerSuccess(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
        // Passes the amount on and then finishes, so going Back from the review screen does not
        // return here.
        Intent intent = new Intent(mActivity, ReviewDetailActivity.class);//审核详情
        intent.putExtra("rechargeAmount", rechargeAmount);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadImgSuccess(UploadImageBean uploadImageBean) {
        // A null result is ignored; otherwise one entry goes to each list and the grid redraws.
        if (uploadImageBean != null) {
            httpImgList.add(uploadImageBean.getHttp_image());//网络图片
            localImgList.add(uploadImageBean.getImage());//本地图片
            imageSelectorGvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String s) {
        hideLoading();
        ToastUtils.showToast(mActivity, s);
    }


}

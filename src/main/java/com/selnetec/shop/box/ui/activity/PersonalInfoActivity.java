/*
 * Shows the user's profile (avatar, nickname, phone, WeChat id and QR-code status) and lets the
 * user change the avatar, nickname, WeChat id or QR code. init() asks the presenter for the
 * profile, and userInfoSuccess stores it in mUserInfoBean and fills the views. Every change goes
 * through the presenter's infoEdit with all four editable values, taking the unchanged ones from
 * mUserInfoBean. infoEditSuccess then reloads the profile so the screen shows the edited values.
 * For the avatar, the picked image is uploaded first, and uploadImgSuccess sends the returned
 * image to infoEdit.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.PersonalInfoActivityContract;
import com.selnetec.shop.box.mvp.model.PersonalInfoActivityModel;
import com.selnetec.shop.box.mvp.presenter.PersonalInfoActivityPresenter;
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

public class PersonalInfoActivity extends BaseActivity<PersonalInfoActivityPresenter, PersonalInfoActivityModel>
        implements PersonalInfoActivityContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_txWechatNum)
    TextView tvTxWechatNum;
    @BindView(R.id.tv_weChatQRCode)
    TextView tvWeChatQRCode;

    private Dialog bottomDialog;
    /**
     * Holds this activity for use as a Context inside anonymous listeners and callbacks; it stays
     * null until init() runs.
     */
    private BaseActivity mActivity = null;
    /**
     * Last profile from userInfoSuccess; the edit paths read the untouched values from it, and
     * onViewClicked refuses to edit while it is null.
     */
    private UserInfoBean mUserInfoBean;
    private List<String> mSelectPath = new ArrayList<>();
    /**
     * Set to false just before the avatar gallery opens; the gallery callback uploads picks only
     * while it is false.
     */
    private boolean isMultiSelect = true;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Request code for WeChatQRCodeActivity, matched again in onActivityResult.
     */
    public static final int UPLOAD_WXQRCODE = 0x110;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void init() {
        setTitle("个人信息");
        mActivity = this;
        //初始化Gallery
        initGallery();
        // The loading indicator is hidden again by userInfoSuccess or showErrorTip.
        showLoading();
        mPresenter.userInfo();
    }

    private void showUserInfo() {
        // The avatar is cropped to a circle, and the same placeholder shows both while loading and
        // when the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity, options, mUserInfoBean.getAvatar(), ivAvatar);
        tvNickName.setText(mUserInfoBean.getNick());
        tvPhoneNumber.setText(mUserInfoBean.getMobile());
        tvTxWechatNum.setText(mUserInfoBean.getWeixin());
        // The QR code itself is not shown here, only one of two labels chosen by whether
        // weixin_code is empty.
        tvWeChatQRCode.setText(VerifyUtils.isEmpty(mUserInfoBean.getWeixin_code()) ? "未上传" : "已上传");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.ll_avatar, R.id.ll_nickName, R.id.ll_txWechatNum, R.id.ll_weChatQRCode})
    public void onViewClicked(View view) {
        // Every edit keeps the other values of the loaded profile, so it is loaded again first.
        if (mUserInfoBean == null) {
            // The click is dropped: after userInfoSuccess fills mUserInfoBean, the user has to tap
            // the row again.
            showLoading();
            mPresenter.userInfo();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Picking an avatar needs storage permission; if it is refused, only a toast is
                // shown and no gallery opens.
                PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean pass) {
                        if (pass) {
                            isMultiSelect = false;
                            initGalleryConfig(false);
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "请在应用管理中打开存储权限");
                        }
                    }
                });
                break;
            case R.id.ll_nickName:
                // The dialog starts from the text on screen; typeState 1 selects the nickname
                // branch of the confirm handler, and 2 selects the WeChat id branch.
                showUpdateDialog(1, "修改昵称", tvNickName.getText().toString().trim());
                break;
            case R.id.ll_txWechatNum:
                showUpdateDialog(2, "修改微信号", tvTxWechatNum.getText().toString().trim());
                break;
            case R.id.ll_weChatQRCode:
                Intent pi = new Intent(mActivity, WeChatQRCodeActivity.class);
                pi.putExtra("weixinCode", mUserInfoBean.getWeixin_code());
                // The current code is passed in, and the new one comes back through
                // onActivityResult.
                startActivityForResult(pi, UPLOAD_WXQRCODE);
                break;
        }
    }

    /**
     * 初始化图库
     */
    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Cleared first so that each success handles only the newest pick.
                mSelectPath.clear();
                if (!isMultiSelect) {
                    for (String s : photoList) {
                        mSelectPath.add(s);
                    }
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        Map<String, RequestBody> map = new HashMap<>();
                        // Each upload is a form body made of a text part keyed type plus the image
                        // file part.
                        RequestBody type = RequestBody.create(MediaType.parse("text/Plain"), "6");
                        map.put("type", type);
                        File file = new File(mSelectPath.get(i));
                        RequestBody requestImgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key embeds the filename: for a.jpg it becomes upload_img";
                        // filename="a.jpg, so if the key is set in quotes as a part name, the
                        // quotes close the name and add a filename attribute.
                        map.put("upload_img" + "\"; filename=\"" + file.getName(), requestImgFile);
                        // The result of each upload arrives in uploadImgSuccess, which sends the
                        // new image as the avatar through infoEdit.
                        mPresenter.uploadImg(map);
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
        // For the avatar path (isMulti false) the gallery allows one pick, crops it square at 1:1
        // and 500 by 500, shows the camera option, and gets mSelectPath as the list of already
        // selected images.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())//自定义加载引擎
                .iHandlerCallBack(iHandlerCallBack)     //监听接口
                .provider("com.selnetec.shop.box.fileprovider")   //provider
                .pathList(mSelectPath)                         //记录已选的图片
                .multiSelect(isMulti)                           //是否多选
                .multiSelect(isMulti, 9)                   //配置是否多选的同时 配置多选数量
                .maxSize(9)                                //配置多选时 的多选数量
                .crop(true)                             //快捷开启裁剪功能
                .crop(true, 1, 1, 500, 500)             //配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     //是否显示相机按钮
                .filePath("/ShopBox/Gallery")          //图片存放路径
                .build();
    }

    private void showUpdateDialog(final int typeState, String title, String content) {
        // Builds a fresh Dialog on every call and stores it in bottomDialog, which both buttons
        // dismiss.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.activity_personal_info_dialog_view, null);

        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        LinearLayout lLayout_bg = dialogView.findViewById(R.id.lLayout_bg);
        TextView txt_title = dialogView.findViewById(R.id.txt_title);
        final EditText edit_content = dialogView.findViewById(R.id.edit_content);
        Button btn_neg = dialogView.findViewById(R.id.btn_neg);
        Button btn_pos = dialogView.findViewById(R.id.btn_pos);
        txt_title.setText(title);
        edit_content.setText(content);
        btn_neg.setText("取消");
        btn_pos.setText("确定");
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent. The new text fills one of the four
                // infoEdit arguments and the other three come from mUserInfoBean; any other
                // typeState sends nothing.
                bottomDialog.dismiss();
                String etContent = edit_content.getText().toString().trim();
                switch (typeState) {
                    case 1:
                        mPresenter.infoEdit(mUserInfoBean.getAvatar(), etContent,
                                mUserInfoBean.getWeixin(), mUserInfoBean.getWeixin_code());
                        break;
                    case 2:
                        mPresenter.infoEdit(mUserInfoBean.getAvatar(), mUserInfoBean.getNick(),
                                etContent, mUserInfoBean.getWeixin_code());
                        break;
                }
            }
        });

        //自定义对话框Dialog
        bottomDialog = new Dialog(mActivity, R.style.CommonAlertDialogStyle);
        bottomDialog.setContentView(dialogView);
        //设置可取消
        bottomDialog.setCancelable(true);

        //设置宽度
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(layoutParams);

        //设置显示
        bottomDialog.show();
    }

    @Override
    public void userInfoSuccess(UserInfoBean userInfoBean) {
        hideLoading();
        // A null profile leaves the previous profile and the views as they were, though loading is
        // already hidden.
        if (userInfoBean != null) {
            AppCommonUtils.saveUserInfo(userInfoBean);

            mUserInfoBean = userInfoBean;
            showUserInfo();
        }
    }

    @Override
    public void infoEditSuccess(String msg) {
        ToastUtils.showToast(mActivity, "修改成功");
        // Reloading refreshes mUserInfoBean and the views, so the next edit starts from the
        // changed values.
        mPresenter.userInfo();
    }

    @Override
    public void uploadImgSuccess(UploadImageBean uploadImageBean) {
        if (uploadImageBean != null) {
            // Only the avatar changes here; the nickname, WeChat id and QR code come from the
            // current mUserInfoBean.
            mPresenter.infoEdit(uploadImageBean.getImage(), mUserInfoBean.getNick(),
                    mUserInfoBean.getWeixin(), mUserInfoBean.getWeixin_code());
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Hides the loading indicator left by any pending request and shows the message as a
        // toast.
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the QR-code request is handled; the returned WeChatCode
        // replaces weixin_code, and the other three values are kept.
        if (resultCode == RESULT_OK && requestCode == UPLOAD_WXQRCODE) {
            String WeChatCode = data.getStringExtra("WeChatCode");
            mPresenter.infoEdit(mUserInfoBean.getAvatar(), mUserInfoBean.getNick(),
                    mUserInfoBean.getWeixin(), WeChatCode);
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}

/*
 * Shows the user's invite QR image and invite code, both read from SPUtils, and lets the user copy
 * the code or share a snapshot of the page. Pressing share opens a bottom dialog with three rows,
 * and each row sets shareType and then calls shareLocalImage(). That method asks for storage
 * permission. viewSaveToImage() then draws rootView into a bitmap, writes it as a JPEG under
 * DCIM/Camera, dismisses the dialog and acts on shareType. shareType and shareDialog are shared
 * between the dialog and the save step, so a dialog must exist before any save runs.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.selnetec.shop.box.utils.WxShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class InviteCodeActivity extends BaseActivity {

    @BindView(R.id.iv_QRCode)
    ImageView ivQRCode;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private BaseActivity mActivity = null;
    /**
     * Read in initView() and passed to GlideUtils.loadImage as the source of the QR image.
     */
    private String weixinCode;
    private String invitationCode;

    private Dialog shareDialog;
    /**
     * Set to 1, 2 or 3 by the dialog rows and read after the save to choose between the two WeChat
     * targets and a plain save.
     */
    private int shareType;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void init() {
        setTitle("邀请码");
        mActivity = this;
        initView();
    }

    /**
     * 加载二维码和邀请码
     */
    private void initView() {
        weixinCode = SPUtils.getInstance().getString("weixin_code");
        invitationCode = SPUtils.getInstance().getString("invitation_code");
        // The same placeholder is used while loading and on error. DiskCacheStrategy.ALL caches
        // both the source image and the resized result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity, options, weixinCode, ivQRCode);
        tvInviteCode.setText("邀请码：" + invitationCode);
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.btn_shareQRCode, R.id.btn_copyInviteCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shareQRCode:
                showShareDialog();
                break;
            case R.id.btn_copyInviteCode:
                // The code is copied as plain text under the clip label "Label". The toast is
                // shown without checking invitationCode.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", invitationCode));
                ToastUtils.showToast(mActivity, "邀请码已复制到剪切板");
                break;
        }
    }

    /**
     * 底部分享提示框
     */
    private void showShareDialog() {
        // The view is inflated with a null parent, so its root layout params are ignored. The
        // dialog's size is set on its window further down.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_invite_code_shaerdialog_view, null);
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();//获取屏幕宽、高用
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        LinearLayout ll_shareWx = view.findViewById(R.id.shareWX);
        LinearLayout ll_shareFriends = view.findViewById(R.id.shareFriends);
        LinearLayout ll_saveAlbume = view.findViewById(R.id.saveAlbume);

        // 微信
        ll_shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 1;
                shareLocalImage();
            }
        });

        // 朋友圈
        ll_shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 2;
                shareLocalImage();
            }
        });

        // 保存到相册
        ll_saveAlbume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 3;
                shareLocalImage();
            }
        });
        // A new dialog is built each time share is pressed. The field keeps the latest one so that
        // viewSaveToImage() can dismiss it.
        shareDialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        shareDialog.setContentView(view);
        shareDialog.setCancelable(true);
        Window dialogWindow = shareDialog.getWindow(); // 获取对话框所在的窗体
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获得窗体的属性
        // Full screen width and 20% of the height: on a display 1920 px tall the dialog is 384 px
        // high.
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.2);
        dialogWindow.setAttributes(lp);
        lLayout_bg.setGravity(Gravity.CENTER);
        shareDialog.show();
    }

    /**
     * 分享本地图片
     */
    private void shareLocalImage() {
        // The snapshot is taken only when the permission is granted. Otherwise a toast asks the
        // user to enable storage, and the dialog stays open.
        PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
            @Override
            public void result(boolean auth) {
                if (auth) {
                    viewSaveToImage(rootView);
                } else {
                    ToastUtils.showToast(mActivity, "请在权限管理中打开存储权限");
                }
            }
        });
    }

    /**
     * 将视图保存为图片，再按分享类型处理
     */
    private void viewSaveToImage(View view) {
        // These drawing-cache settings are reset by destroyDrawingCache() below. The pixels saved
        // come from loadBitmapFromView(), which draws onto its own canvas.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap = loadBitmapFromView(view);

        // 保存到本地
        FileOutputStream fos = null;
        String imagePath = "";
        try {
            // A path is built only when external storage is mounted. Otherwise the exception jumps
            // to the catch block, which leaves imagePath empty.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String state = Environment.getExternalStorageState();
                File foder = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    if (!foder.exists()) {
                        foder.mkdirs();
                    }
                    // The file is named after the current time in milliseconds, so repeated saves
                    // get distinct names unless two happen in the same millisecond.
                    String imageName = System.currentTimeMillis() + ".jpg";
                    File myCaptureFile = new File(foder, imageName);

                    fos = new FileOutputStream(myCaptureFile);
                    imagePath = myCaptureFile.getAbsolutePath();
                }
            } else {
                throw new Exception("创建文件失败!");
            }

            // JPEG at quality 100. If compress() returns false the path is cleared, so the steps
            // below report failure.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                imagePath = "";
            }
            // The bitmap is recycled right after it is written, because nothing else uses it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            imagePath = "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        view.destroyDrawingCache();
        Log.e("ImageShareFragment", "imagePath=" + imagePath);
        // The dialog closes before the result toast or the WeChat share, whether or not the save
        // succeeded.
        shareDialog.dismiss();
        // imagePath stays empty when saving fails, which every option reports as a failure. Options 1
        // (微信) and 2 (朋友圈) pass 0 and 1 as the last argument of WxShareUtils.shareImage().
        if (VerifyUtils.isEmpty(imagePath)) {
            ToastUtils.showToast(mActivity, "图片保存失败");
            return;
        }
        switch (shareType) {
            case 1:
                WxShareUtils.shareImage(mActivity, imagePath, 0);
                break;
            case 2:
                WxShareUtils.shareImage(mActivity, imagePath, 1);
                break;
            case 3:
                if (!VerifyUtils.isEmpty(imagePath)) {
                    ToastUtils.showToast(mActivity, "图片已保存至相册");
                } else {
                    ToastUtils.showToast(mActivity, "图片保存失败");
                }
                break;
        }
    }

    /**
     * 根据视图生成图片
     */
    private Bitmap loadBitmapFromView(View v) {
        // The snapshot uses the view's current laid-out size. RGB_565 takes 2 bytes per pixel and
        // has no alpha, so a 1080×1920 view needs 4,147,200 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // The view is laid out at its own size from (0, 0), so it draws from the bitmap's top-left
        // corner and not at its offset in the parent.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}

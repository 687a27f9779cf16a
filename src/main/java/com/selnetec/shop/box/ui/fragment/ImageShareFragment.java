/*
 * Builds a product share card inside a dialog and turns it into a JPEG that is shared or kept in
 * the gallery. newInstance packs the product and four price strings into the arguments,
 * onCreateView reads them back into fields, and initView fills the card from them and from SPUtils
 * values (nick, avatar, invitation code), including a QR code. A button click stores shareType
 * before it starts the storage permission check, because viewSaveToImage runs later from the
 * permission callback and reads that field to pick the action. The card view rlGoodInfoView is
 * drawn into a bitmap, written under DCIM/Camera, and its path goes to WxShareUtils or to a
 * "saved" toast.
 */
package com.selnetec.shop.box.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.selnetec.shop.box.utils.WxShareUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ImageShareFragment extends DialogFragment {

    /**
     * Set in onAttach and used as the Glide context in initView.
     */
    private Context mContext;
    @BindView(R.id.iv_goodImage)
    ImageView ivGoodImage;
    @BindView(R.id.tv_goodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.ll_vipGradePriceLayout)
    VipGradePriceLayout llVipGradePriceLayout;
    @BindView(R.id.buyCount)
    TextView buyCount;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_appDownloadCode)
    ImageView ivAppDownloadCode;
    @BindView(R.id.rl_goodInfoView)
    RelativeLayout rlGoodInfoView;
    @BindView(R.id.tv_goodPrice)
    TextView tvGoodPrice;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;


    /**
     * All five fields below are filled in onCreateView and read by initView; they are null until
     * then.
     */
    private ProductdetailBean.DetailBean detailBean;
    private View rootView;
    private String salesPrice;//商品售价
    private String vipPrice;  //VIP会员
    private String mangerPrice;//店长
    private String superMangerPrice;//超级店长
    /**
     * 分享类型
     * 1：微信
     * 2：朋友圈
     * 3：保存相册
     */
    private int shareType;


    /**
     * The argument keys written here must match the ones read in onCreateView. mangerPrice is
     * stored as "storeManagerPrice" and superMangerPrice as "superStoreManagerPrice".
     */
    public static ImageShareFragment newInstance(ProductdetailBean.DetailBean detailBean, String salesPrice, String vipPrice, String mangerPrice, String superMangerPrice) {
        Bundle args = new Bundle();
        ImageShareFragment imageShareFragment = new ImageShareFragment();
        args.putParcelable("detailBean", detailBean);
        args.putString("salesPrice", salesPrice);
        args.putString("vipPrice", vipPrice);
        args.putString("storeManagerPrice", mangerPrice);
        args.putString("superStoreManagerPrice", superMangerPrice);
        imageShareFragment.setArguments(args);
        return imageShareFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach so it is set before any later lifecycle call uses it.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment needs setStyle before its dialog is created, so it is called here and not
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fully transparent window background leaves only the inflated layout visible.
        // requireNonNull throws if the fragment has no dialog or window, such as when it is
        // embedded instead of shown as a dialog.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000));
        rootView = inflater.inflate(R.layout.fragment_image_share, container, false);
        ButterKnife.bind(this, rootView);

        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        detailBean = getArguments().getParcelable("detailBean");
        salesPrice = getArguments().getString("salesPrice");
        vipPrice = getArguments().getString("vipPrice");
        mangerPrice = getArguments().getString("storeManagerPrice");
        superMangerPrice = getArguments().getString("superStoreManagerPrice");

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        GlideUtils.loadImage(mContext, detailBean.getImg(), ivGoodImage);
        tvGoodTitle.setText(detailBean.getTitle());
        // Appends the sales volume to a fixed suffix, so a volume of 25 gives "25人买过".
        buyCount.setText(detailBean.getSales_volume() + "人买过");


        //根据用户类型显示价格(vip会员或游客显示售价，其他显示等级价格)
        if (AppCommonUtils.checkIsVipOrTourist()) {
            tvGoodPrice.setVisibility(View.VISIBLE);
            llVipGradePriceLayout.setVisibility(View.GONE);
            tvGoodPrice.setText("¥" + salesPrice);
        } else {
            tvGoodPrice.setVisibility(View.GONE);
            llVipGradePriceLayout.setVisibility(View.VISIBLE);
        }

        //积分商品价格
        if (detailBean.getType() == 3) {
            tvGoodPrice.setVisibility(View.VISIBLE);
            llVipGradePriceLayout.setVisibility(View.GONE);
            if (!VerifyUtils.isEmpty(salesPrice)) {
                if (salesPrice.equals("0.00")) {
                    tvGoodPrice.setText(detailBean.getExchange_integral() + "积分");
                } else {
                    if (detailBean.getExchange_integral() == 0) {
                        tvGoodPrice.setText("¥" + salesPrice);
                    } else {
                        tvGoodPrice.setText("¥" + salesPrice + "+" + detailBean.getExchange_integral() + "积分");
                    }
                }
            }
        } else if (!AppCommonUtils.checkIsVipOrTourist()) {
            // Non-points items show the tier prices to the users the branch above gives them to.
            // The map keys are the ones passed to VipGradePriceLayout.
            tvGoodPrice.setVisibility(View.GONE);
            llVipGradePriceLayout.setVisibility(View.VISIBLE);
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("vipPrice", vipPrice);
            priceMap.put("storeManagerPrice", mangerPrice);
            priceMap.put("superStoreManagerPrice", superMangerPrice);
            llVipGradePriceLayout.setPriceMap(priceMap);
        }

        //1.添加个人信息
        String nick = SPUtils.getInstance().getString("nick");
        String avatar = SPUtils.getInstance().getString("avatar");
        String invitationCode = SPUtils.getInstance().getString("invitation_code");
        tvNickName.setText(nick);
        GlideUtils.loadCircleImage(mContext, avatar, ivAvatar);

        //2.添加邀请码
        if (!AppCommonUtils.checkIsVipOrTourist()) {
            tvInviteCode.setVisibility(View.VISIBLE);
            tvInviteCode.setText("邀请码：" + invitationCode);
        } else {
            tvInviteCode.setVisibility(View.GONE);
        }

        //3.添加二维码
        String url = UrlConstant.URL + "index/index/question4?code=" + invitationCode + "&";
        // Renders the invite URL as an 800x800 QR bitmap with no logo overlay (the null argument).
        Bitmap bitmap = CodeUtils.createImage(url, 800, 800, null);
        ivAppDownloadCode.setImageBitmap(bitmap);
    }


    @OnClick({R.id.cancel, R.id.shareWX, R.id.shareFriends, R.id.saveAlbum})
    public void onViewClicked(View view) {
        // Cancel only closes the dialog. The other three buttons record their shareType first,
        // because shareLocalImage finishes asynchronously and viewSaveToImage switches on that
        // field.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.shareWX://微信好友
                shareType = 1;
                shareLocalImage();
                break;
            case R.id.shareFriends://微信朋友圈
                shareType = 2;
                shareLocalImage();
                break;
            case R.id.saveAlbum://保存相册
                shareType = 3;
                shareLocalImage();
                break;
        }
    }


    /**
     * 分享本地图片（保存图片成功后，分享图片）
     */
    private void shareLocalImage() {
        // The capture runs only from the permission result. On denial a toast asks the user to
        // grant storage access and nothing is saved.
        PermissionManager.checkMustStorage(getActivity(), new PermissionManager.PermissionListener() {
            @Override
            public void result(boolean success) {
                if (success) {
                    // Captures only the card container, not the whole dialog, so the share buttons
                    // are not in the image.
                    viewSaveToImage(rlGoodInfoView);
                } else {
                    ToastUtils.showToast(getActivity(), "请在权限管理中打开存储权限");
                }
            }
        });
    }

    /**
     * 保存控件图片（保存视图，而不是保存本地图片）
     */
    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // 保存
        Bitmap loadBitmapFromView = loadBitmapFromView(view);
        // An empty filePath marks failure. It stays empty unless a file stream was opened, and the
        // catch block resets it, so any exception leads to the failure toast below.
        String filePath = "";
        FileOutputStream fos = null;
        try {
            // Shared storage that is not mounted aborts the save through the catch block.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }
            String state = Environment.getExternalStorageState();
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                if (!path.exists()) {
                    path.mkdirs();
                }
                // The file name is the current time in milliseconds plus ".jpg".
                String jpgName = System.currentTimeMillis() + ".jpg";
                File picFile = new File(path, jpgName);
                fos = new FileOutputStream(picFile);
                filePath = picFile.getAbsolutePath();
            }
            // JPEG at quality 100. A false return from compress is turned into an exception so it
            // takes the same failure path.
            if (!loadBitmapFromView.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new Exception("保存图片失败!");
            }
            // The bitmap is recycled after compressing, because it is not needed once the file is
            // written.
            if (loadBitmapFromView != null && !loadBitmapFromView.isRecycled()) {
                loadBitmapFromView.recycle();
                loadBitmapFromView = null;
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            filePath = "";
        } finally {
            // Closes the stream again on every path, including failures where it was opened but
            // never reached the close call in the try block.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        view.destroyDrawingCache();
        Log.e("ImageShareFragment", "imagePath=" + filePath);
        // The dialog is closed before sharing or showing a toast, whether or not the save
        // succeeded.
        dismiss();
        if (VerifyUtils.isEmpty(filePath)) {
            ToastUtils.showToast(getActivity(), "图片保存失败");
            return;
        }

        //分享图片
        switch (shareType) {
            case 1://微信
                WxShareUtils.shareImage(getActivity(), filePath, 0);
                break;
            case 2://朋友圈
                WxShareUtils.shareImage(getActivity(), filePath, 1);
                break;
            case 3://保存相册
                if (!VerifyUtils.isEmpty(filePath)) {
                    ToastUtils.showToast(getActivity(), "图片已保存至相册");
                } else {
                    ToastUtils.showToast(getActivity(), "图片保存失败");
                }
                break;
        }
    }

    /**
     * 把一个View的对象转换成bitmap  （不是复制View！！）
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // RGB_565 stores 2 bytes per pixel and has no alpha channel. A 600x900 card therefore
        // takes 1,080,000 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bmp);

        // 白色背景
        canvas.drawColor(Color.WHITE);

        // 把view中的内容绘制在画布上
        view.layout(0, 0, w, h);
        view.draw(canvas);

        return bmp;
    }

}

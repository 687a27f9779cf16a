/*
 * Runs the manager-upgrade screen. init reads the intent extras and initView styles the screen for
 * the tier. A click on the upgrade button or the open-now image either opens ConfirmPayActivity or
 * first shows a bottom sheet about the inviter. The sheet is filled from the inviter data kept in
 * SPUtils and switches between a view mode and an edit mode through the shared isUpdate flag.
 * Submitting a new code calls the presenter's editPid. editPidSuccess then stores the returned
 * inviter under the same SPUtils keys and moves on to payment, and presenter errors appear as
 * toasts.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.UpgradeManagerActivityContract;
import com.selnetec.shop.box.mvp.model.UpgradeManagerActivityModel;
import com.selnetec.shop.box.mvp.presenter.UpgradeManagerActivityPresenter;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

/**
 * Screen for upgrading to a manager tier. The "upgradeType" extra picks the artwork, the button
 * text and the amount passed on to payment. The "isUpdate" extra decides whether the inviter dialog
 * appears before payment.
 */
public class UpgradeManagerActivity extends BaseActivity<UpgradeManagerActivityPresenter, UpgradeManagerActivityModel> implements UpgradeManagerActivityContract.View
{

    /**
     * Copy of the "isUpdate" extra, fixed once init has run.
     */
    private boolean update;
    private BaseActivity mActivity = null;
    private String upgradeType;
    /**
     * Mode of the inviter sheet: true shows the current inviter, false shows the code entry field.
     * Each sheet is built in view mode, so every path that dismisses a sheet (close icon,
     * continue, or a submitted code) leaves this flag true for the next one.
     */
    private boolean isUpdate=true;
    /**
     * Replaced on each showBottomDialog call; the sheet's button listeners dismiss it through this
     * field.
     */
    private Dialog bottomDialog;
    @BindView(R.id.iv_upgradeManagerTop)
    ImageView ivUpgradeManagerTop;
    @BindView(R.id.iv_upgradeManager)
    ImageView ivUpgradeManager;
    @BindView(R.id.btn_upgradeManager)
    TextView btnUpgradeManager;

    @Override
    protected void init() {
        setTitle("升级店长");
        mActivity =this;
        upgradeType = mActivity.getIntent().getStringExtra("upgradeType");
        // Defaults to false, so when the extra is absent a click goes straight to payment without
        // the inviter sheet.
        update = mActivity.getIntent().getBooleanExtra("isUpdate", false);
        initView();
    }

    private void initView()
    {
        // Any type other than "2" or "3" keeps the images and button text from the layout.
        if (upgradeType.equals("2"))
        {
            ivUpgradeManagerTop.setImageResource(R.drawable.ic_manager_top);
            ivUpgradeManager.setImageResource(R.drawable.ic_manager);
            btnUpgradeManager.setText("立即成为店长");
        } else if (upgradeType.equals("3"))
        {
            ivUpgradeManagerTop.setImageResource(R.drawable.ic_supermanager_top);
            ivUpgradeManager.setImageResource(R.drawable.ic_supermanager);
            btnUpgradeManager.setText("立即成为超级店长");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upgrade_manager;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; showBottomDialog needs this link when it
        // calls editPid.
        mPresenter.setVM(this,mModel);
    }

    /**
     * Both views reach this method through debounced listeners attached in
     * UpgradeManagerActivity_ViewBinding, and both take the same path.
     */
    @OnClick({R.id.btn_upgradeManager,R.id.iv_openImmediately})
    public void onViewClicked(View v) {
        switch (v.getId())
        {
            case R.id.btn_upgradeManager:
            case R.id.iv_openImmediately:
                // With "isUpdate" set, the user first confirms or changes the inviter. Otherwise
                // payment opens directly.
                if (update)
                {
                    showBottomDialog();
                } else
                {
                    goToConfirmPayActivity();
                }
                break;
        }
    }

    /**
     * Builds a new sheet each time it is called, with no view reuse. It reads the inviter's
     * avatar, nickname and code from SPUtils, wires the three controls, then sizes the window to
     * the full display width and 40% of its height and pins it to the bottom.
     */
    private void showBottomDialog()
    {
        //1、使用Dialog、设置style
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.activity_invitedgift_dialog_view, null);
        WindowManager manager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        LinearLayout lLayout_bg = rootView.findViewById(R.id.lLayout_bg);
        LinearLayout llPersonalInfo = rootView.findViewById(R.id.ll_personalInfo);
        TextView tvYqylDialogTitle = rootView.findViewById(R.id.tv_yqylDialogTitle);
        TextView tvYqylDialogDesc = rootView.findViewById(R.id.tv_yqylDialogDesc);
        ImageView ivDialogClose = rootView.findViewById(R.id.iv_dialogClose);
        ImageView ivPersonalImg = rootView.findViewById(R.id.iv_personalImg);
        TextView tvPersonalName = rootView.findViewById(R.id.tv_personalName);
        TextView tvInvitaCode = rootView.findViewById(R.id.tv_invitaCode);
        EditText editInvitaCode = rootView.findViewById(R.id.edit_invitaCode);
        TextView btnEditInviter = rootView.findViewById(R.id.btn_editInviter);
        TextView btnGoAhead = rootView.findViewById(R.id.btn_goAhead);
        // These keys are the ones editPidSuccess writes, so after a successful change the next
        // sheet shows the new inviter.
        String pid_avatar = SPUtils.getInstance().getString("pid_avatar");
        String pid_nick = SPUtils.getInstance().getString("pid_nick");
        String pid_invitation_code = SPUtils.getInstance().getString("pid_invitation_code");
        // Shows the avatar as a circle, and uses the same placeholder while loading and on
        // failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity,options,pid_avatar,ivPersonalImg);
        tvPersonalName.setText(pid_nick);
        tvInvitaCode.setText("邀请人："+pid_invitation_code);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                bottomDialog.dismiss();
                // Closing the sheet in edit mode must restore view mode, because the next sheet is
                // laid out for view mode.
                isUpdate = true;
            }
        });
        btnEditInviter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the two modes. Each branch rewrites the title, the description
                // and both button labels, so the labels always match the mode.
                if (isUpdate)
                {
                    isUpdate = false;
                    llPersonalInfo.setVisibility(View.GONE);
                    editInvitaCode.setVisibility(View.VISIBLE);
                    tvYqylDialogTitle.setText("修改邀请人");
                    btnEditInviter.setText("取消");
                    btnGoAhead.setText("确定");
                    tvYqylDialogDesc.setText("请仔细核对邀请人，付款后无法修改");
                }else   {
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
        btnGoAhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // In view mode the current inviter is accepted and payment opens. In edit mode the
                // trimmed code must pass VerifyUtils.isEmpty as non-empty. Otherwise a toast
                // appears and the sheet stays open, still in edit mode.
                if (isUpdate)
                {
                    bottomDialog.dismiss();
                    goToConfirmPayActivity();
                }else   {
                    String editInviterCode = editInvitaCode.getText().toString().trim();
                    if (!VerifyUtils.isEmpty(editInviterCode))
                    {
                        bottomDialog.dismiss();
                        // Resets the mode before the request. Payment opens only later, from
                        // editPidSuccess, and a failed request leaves the user on this screen.
                        isUpdate = true;
                        mPresenter.editPid(editInviterCode);
                    }else   {
                        ToastUtils.showToast(mActivity,"请输入邀请码");
                    }
                }
            }
        });
        bottomDialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        bottomDialog.setContentView(rootView);
        // Blocks the back key and outside taps, so the sheet closes only through the close icon or
        // the continue button.
        bottomDialog.setCancelable(false);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a 1080×1920 display the sheet is 1080 wide and (int)(1920*0.4) = 768 high.
        lp.width = display.getWidth(); // 设置宽度
        lp.height = (int) (display.getHeight()*0.4); // 设置高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        lLayout_bg.setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    @Override
    public void editPidSuccess(UserInfoBean bean) {
        // With a null bean nothing is stored and payment does not open. The sheet was already
        // dismissed, so the user stays on this screen.
        if (bean != null) {
            // Stores all five inviter fields. The avatar, nickname and invitation code also refill
            // the next inviter sheet.
            SPUtils.getInstance().put("pid_nick", bean.getNick());
            SPUtils.getInstance().put("pid_avatar", bean.getAvatar());
            SPUtils.getInstance().put("pid_invitation_code", bean.getInvitation_code());
            SPUtils.getInstance().put("pid_weixin", bean.getWeixin());
            SPUtils.getInstance().put("pid_weixin_code", bean.getWeixin_code());
            ToastUtils.showToast(mActivity,"修改成功");
            goToConfirmPayActivity();
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity,msg);
    }

    /**
     * Passes the tier on with a fixed amount string: "2" gets "5500" and "3" gets "110000". Any
     * other type sends upgradeType only, with no "rechargeAmount".
     */
    private void goToConfirmPayActivity() {
        Intent intent = new Intent(mActivity, ConfirmPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("upgradeType",upgradeType);
        if (upgradeType.equals("2"))
        {
            bundle.putString("rechargeAmount","5500");
        } else if (upgradeType.equals("3"))
        {
            bundle.putString("rechargeAmount","110000");
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

}

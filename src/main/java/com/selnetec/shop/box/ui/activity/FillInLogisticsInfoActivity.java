/*
 * Lets the user record how goods from an order are being returned: pick a courier from a
 * server-supplied list, enter tracking and contact numbers, and attach up to three proof images.
 * init reads the order from the intent and asks the presenter for the courier list;
 * getWuliuappSuccess then builds the spinner and, if the order already has return data, pre-fills
 * the form. Tapping the last grid cell, once storage permission is granted, clears the image lists
 * and opens the gallery picker. Each picked file is uploaded on its own, and uploadImgSuccess adds
 * the returned remote and server paths to the lists the grid and the submit request read. Submit
 * validates the form, sends one string map through the presenter, and on success posts an EventBus
 * event chosen by goods type before closing.
 */
package com.selnetec.shop.box.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.FillInLogisticsInfoActivityContract;
import com.selnetec.shop.box.mvp.model.FillInLogisticsInfoActivityModel;
import com.selnetec.shop.box.mvp.presenter.FillInLogisticsInfoActivityPresenter;
import com.selnetec.shop.box.photopick.GalleryConfig;
import com.selnetec.shop.box.photopick.GalleryPick;
import com.selnetec.shop.box.photopick.GlideImageLoader;
import com.selnetec.shop.box.photopick.IHandlerCallBack;
import com.selnetec.shop.box.ui.adapter.ImageSelectorGvAdapter;
import com.selnetec.shop.box.ui.widget.MyGridView;
import com.selnetec.shop.box.utils.StringUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter and model come from BaseActivity; this class implements the view callbacks the
 * presenter calls when its requests finish.
 */
public class FillInLogisticsInfoActivity extends BaseActivity<FillInLogisticsInfoActivityPresenter, FillInLogisticsInfoActivityModel> implements FillInLogisticsInfoActivityContract.View {

    @BindView(R.id.gv_certificate)
    MyGridView gvCertificate;
    @BindView(R.id.et_logisticsNumber)
    EditText etLogisticsNumber;
    @BindView(R.id.et_contactNumber)
    EditText etContactNumber;
    @BindView(R.id.spinner_logisticsCompany)
    AppCompatSpinner spinnerLogisticsCompany;

    private BaseActivity mActivity = null;
    private ImageSelectorGvAdapter imageSelectorGvAdapter;
    private OrderDetailBean orderDetailBean;

    /**
     * Local paths picked in the gallery. This list is also handed to the gallery config as its
     * pre-selected paths, so it is cleared before each new pick.
     */
    private List<String> mSelectPath = new ArrayList<>();
    /**
     * Remote image URLs returned by uploads. The grid adapter holds this same list, so adding to
     * it and calling notifyDataSetChanged redraws the grid, and checkInput needs at least one
     * entry.
     */
    private List<String> httpImgList = new ArrayList<>();
    /**
     * Server-side image values from the same uploads, joined into the "img" submit field.
     */
    private List<String> localImgList = new ArrayList<>();

    private IHandlerCallBack iHandlerCallBack;
    private GalleryConfig galleryConfig;
    private boolean isMultiSelect = true;
    /**
     * Used both as the grid adapter's limit and as the gallery's multi-select and max size.
     */
    private int maxSize = 3; //最大选图数量

    private String logisticsNumber, contactNumber;
    /**
     * Card code of the chosen courier, set by the spinner or by the edit pre-fill and sent as
     * "logistics_company".
     */
    private String logisticsCompanyCard;

    @Override
    protected void init() {
        mActivity = this;
        // orderDetailBean can be null here; the title only says "edit" when it exists and already
        // carries goods_return data.
        orderDetailBean = mActivity.getIntent().getParcelableExtra("orderDetailBean");
        if (orderDetailBean != null && orderDetailBean.getGoods_return() != null) {
            setTitle("编辑物流信息");
        } else {
            setTitle("填写物流信息");
        }
        // The courier list comes back asynchronously, so the spinner is only built later in
        // getWuliuappSuccess.
        mPresenter.getWuliuapp();
        // initView must run before initListener, because initListener sets a callback on the
        // adapter that initView creates.
        initView();
        // Builds the picker callback before any tap can call initGalleryConfig, which passes
        // iHandlerCallBack into the config.
        initGallery();
        initListener();
    }

    /**
     * Builds name and card lists in the same index order as wuLiuBeanList. For example, couriers A
     * (card "x") and B (card "y") give names ["A","B"] and cards ["x","y"], so choosing row 1
     * stores "y".
     */
    private void initSpinner(List<WuLiuBean> wuLiuBeanList) {
        List<String> dataList = new ArrayList<>();
        final List<String> dataCard = new ArrayList<>();
        for (int i = 0; i < wuLiuBeanList.size(); i++) {
            dataList.add(wuLiuBeanList.get(i).getName());
            dataCard.add(wuLiuBeanList.get(i).getCard());
        }
        // 适配器
        final ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, dataList);
        // 设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 加载适配器
        spinnerLogisticsCompany.setAdapter(arr_adapter);
        spinnerLogisticsCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner rows match wuLiuBeanList one to one, so the row position indexes the
                // bean list directly.
                logisticsCompanyCard = wuLiuBeanList.get(position).getCard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When editing, restores the saved courier card and numbers, then selects the spinner row
        // whose card matches. If several rows match, the last one wins; if none match, the
        // selection is left as it is.
        if (orderDetailBean != null && orderDetailBean.getGoods_return() != null) {
            logisticsCompanyCard = orderDetailBean.getGoods_return().getLogistics_company();
            etLogisticsNumber.setText(orderDetailBean.getGoods_return().getLogistics_num());
            etContactNumber.setText(orderDetailBean.getGoods_return().getMobile());
            for (int i = 0; i < dataCard.size(); i++) {
                if (dataCard.get(i).equals(logisticsCompanyCard)) {
                    spinnerLogisticsCompany.setSelection(i, true);
                }
            }
        }
    }

    private void initView() {
        // Passes httpImgList by reference, so the grid always shows the current uploaded URLs.
        imageSelectorGvAdapter = new ImageSelectorGvAdapter(mActivity, R.drawable.ic_return_upload, maxSize, httpImgList);
        gvCertificate.setAdapter(imageSelectorGvAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initListener() {
        gvCertificate.setOnItemClickListener((parent, view, position, id) -> {
            // Only a tap on the last grid cell opens the picker; taps on other cells do nothing
            // here.
            if (position == parent.getCount() - 1) {
                //选图片
                PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean result) {
                        if (result) {
                            // Clears all three lists before picking, so a new selection replaces
                            // every earlier upload rather than adding to it.
                            mSelectPath.clear();
                            httpImgList.clear();
                            localImgList.clear();
                            isMultiSelect = true;
                            // Rebuilds the config on each open so it picks up the now-empty
                            // mSelectPath and the current callback.
                            initGalleryConfig(isMultiSelect);
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).
                                    open(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "请在应用管理中打开存储权限");
                        }
                    }
                });
            }
        });

        imageSelectorGvAdapter.setmCallback(new ImageSelectorGvAdapter.ImageSelectorCallback() {
            @Override
            public void delectImgClick(View v, int position) {
                // Removes the tapped position from each of the three lists, then redraws the grid
                // from httpImgList.
                mSelectPath.remove(position);
                httpImgList.remove(position);
                localImgList.remove(position);
                imageSelectorGvAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // checkInput also copies the trimmed text fields into logisticsNumber and contactNumber,
        // so it has to run before the map is built.
        if (!checkInput())
            return;

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("order_id", String.valueOf(orderDetailBean.getId()));
        stringMap.put("logistics_company", logisticsCompanyCard);
        stringMap.put("logistics_num", logisticsNumber);
        stringMap.put("mobile", contactNumber);
        // Sends the server-side image values joined by StringUtils.linkString, not the remote
        // URLs.
        stringMap.put("img", StringUtils.linkString(localImgList));

        mPresenter.orderBackLogistics(stringMap);
    }

    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Replaces the previous selection with the picker's result. Uploads only happen in
                // multi-select mode, which the listener always sets before opening.
                mSelectPath.clear();
                if (isMultiSelect) {
                    // 多选
                    for (String path : photoList) {
                        mSelectPath.add(path);
                    }

                    //上传图片
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        // Each file gets its own part map and its own upload request; each
                        // response is then appended by uploadImgSuccess.
                        Map<String, RequestBody> bodyMap = new HashMap<>();
                        // Plain-text "type" part sent with every upload, with the fixed value "5".
                        bodyMap.put("type", RequestBody.create(MediaType.parse("text/Plain"), "5"));

                        File file = new File(mSelectPath.get(i));
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        bodyMap.put("upload_img\"; filename=\"" + file.getName(), requestBody);
                        mPresenter.uploadImg(bodyMap);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        };
    }

    /**
     * multiSelect and crop are each set twice; the later calls also pass the size limit and the
     * crop ratio and output size.
     */
    private void initGalleryConfig(boolean multiSelect) {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.selnetec.shop.box.fileprovider")
                .pathList(mSelectPath)
                .multiSelect(multiSelect)
                .multiSelect(multiSelect, maxSize)
                .maxSize(maxSize)
                .crop(true)
                .crop(true, 1.0f, 1.0f, 500, 500) // 开启剪裁功能，参数：是否开启，宽比例，高比例，裁剪后图片的最终宽高。
                .isShowCamera(true)  // 是否开启相机  true_开启；false_关闭
                .filePath("/ShopBox/Gallery")  // 图片存放路径
                .build();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. For example, with a
     * courier chosen but an empty tracking number, only the tracking-number prompt shows.
     */
    private boolean checkInput() {
        logisticsNumber = etLogisticsNumber.getText().toString().trim();
        contactNumber = etContactNumber.getText().toString().trim();

        if (VerifyUtils.isEmpty(logisticsCompanyCard)) {
            ToastUtils.showToast(mActivity, "请选择物流公司");
            return false;
        } else if (VerifyUtils.isEmpty(logisticsNumber)) {
            ToastUtils.showToast(mActivity, "请输入物流单号");
            return false;
        } else if (VerifyUtils.isEmpty(contactNumber)) {
            ToastUtils.showToast(mActivity, "请输入联系电话");
            return false;
        } else if (httpImgList.size() < 1) {
            ToastUtils.showToast(mActivity, "请上传凭证");
            return false;
        }

        return true;
    }

    @Override
    public void showErrorTip(String msg, int errorCode) {

    }

    @Override
    public void getWuliuappSuccess(List<WuLiuBean> wuLiuBeanList) {
        // With an empty list, both the spinner setup and the edit pre-fill are skipped, so
        // checkInput later stops at the courier check unless a card was already set.
        if (wuLiuBeanList.size() > 0) {
            initSpinner(wuLiuBeanList);
        }
    }

    @Override
    public void orderBackLogisticsSuccess(String msg) {
        ToastUtils.showToast(mActivity, "提交成功");
        // goods_type picks which order-detail screen is told to refresh: 2 and 3 each post their
        // own tag and finish. Any other value shows the toast but keeps this screen open.
        if (orderDetailBean.getGoods_type() == 2) {
            EventBus.getDefault().post(new CommonEvent<>("ReturnAfterSaleToBrandOrderDetailActivity", ""));
            finish();
        } else if (orderDetailBean.getGoods_type() == 3) {
            EventBus.getDefault().post(new CommonEvent<>("ReturnAfterSaleToIntegralOrderDetailActivity", ""));
            finish();
        }
    }

    @Override
    public void uploadImgSuccess(UploadImageBean uploadImageBean) {
        // A null result is ignored; otherwise the remote and server paths are appended together,
        // so both lists grow in step.
        if (uploadImageBean != null) {
            httpImgList.add(uploadImageBean.getHttp_image());
            localImgList.add(uploadImageBean.getImage());
            imageSelectorGvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click handler through the generated
        // FillInLogisticsInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fillin_logisticsinfo;
    }

}

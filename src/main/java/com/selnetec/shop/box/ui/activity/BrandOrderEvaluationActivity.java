/*
 * Lets the user write a review of one ordered item and attach up to nine images before submitting.
 * Images chosen in the gallery picker are each uploaded through the presenter as soon as the
 * picker reports success. Every successful upload appends to two result lists, which feed both the
 * thumbnail grid and the submit request. Submitting needs non-empty text and at least one uploaded
 * image; on success the screen opens the order list and closes. The order id and goods id come
 * from the launching intent.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.BrandOrderEvaluationActivityContract;
import com.selnetec.shop.box.mvp.model.BrandOrderEvaluationActivityModel;
import com.selnetec.shop.box.mvp.presenter.BrandOrderEvaluationActivityPresenter;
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

public class BrandOrderEvaluationActivity extends BaseActivity<BrandOrderEvaluationActivityPresenter, BrandOrderEvaluationActivityModel> implements BrandOrderEvaluationActivityContract.View {

    /**
     * Holds this activity, so the listeners and callbacks below can use it as their context.
     */
    private BaseActivity mActivity = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_brandorder_evaluation;
    }

    @Override
    protected void init() {
        setTitle("发表评价");
        mActivity = this;
        // Both ids are read from the intent without a default, so they stay null when the caller
        // omits them, and they are sent as is on submit.
        order_id = mActivity.getIntent().getStringExtra("order_id");
        goods_id = mActivity.getIntent().getStringExtra("goods_id");
        initView();
        // initGallery must run before any tap on the grid, because initGalleryConfig passes
        // iHandlerCallBack into the picker config and would otherwise pass null.
        initGallery();
        initListener();
    }
    private void initView() {
        // The adapter is given httpImgList itself, so each finished upload shows up after
        // notifyDataSetChanged.
        imageSelectorGvAdapter = new ImageSelectorGvAdapter(mActivity, R.drawable.ic_add_image, maxSize, httpImgList);
        // The adapter receives httpImgList itself, so later adds and removes on that list appear
        // in the grid after notifyDataSetChanged.
        gvCertificate.setAdapter(imageSelectorGvAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    private void initListener() {
        gvCertificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell opens the picker; taps on other cells do nothing
                // here.
                if (position == parent.getCount() - 1) {
                    PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                        @Override
                        public void result(boolean allGranted) {
                            if (allGranted) {
                                // Picking again starts over: all earlier selections and uploads
                                // are dropped, so the new pick replaces them rather than adding to
                                // them.
                                mSelectPath.clear();
                                httpImgList.clear();
                                localImgList.clear();
                                isMultiSelect =true;
                                initGalleryConfig(true);
                                // The config is rebuilt on every open, and its path list is the
                                // now-empty mSelectPath.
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
            public void delectImgClick(View view, int position) {
                // The same position is removed from all three lists, so they must hold the same
                // number of entries in matching order; a position past the end of any list throws
                // IndexOutOfBoundsException.
                mSelectPath.remove(position);
                httpImgList.remove(position);
                localImgList.remove(position);
                imageSelectorGvAdapter.notifyDataSetChanged();
            }
        });

    }



    @BindView(R.id.gv_Certificate)
    MyGridView gvCertificate;
    private ImageSelectorGvAdapter imageSelectorGvAdapter;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    //已选择的图片集合
    private List<String> mSelectPath = new ArrayList<>();
    /**
     * httpImgList feeds the grid and the empty check, while localImgList supplies the values sent
     * on submit; both grow only in uploadImgSuccess.
     */
    private List<String> httpImgList = new ArrayList<>();
    private List<String> localImgList = new ArrayList<>();
    //是否多选
    private boolean isMultiSelect = true;
    //图片最大数量
    private int maxSize = 9;
    private String goods_id;
    private String order_id;

    @OnClick(R.id.btn_submitReview)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提交评价
            case R.id.btn_submitReview:
                if (checkInput()) {
                    Map<String,String> params = new HashMap<>();
                    params.put("order_id", order_id);
                    params.put("msg", evaluation);
                    // Sends the getImage value of each upload, combined by StringUtils.linkString,
                    // and not the local file paths.
                    params.put("img", StringUtils.linkString(localImgList));
                    params.put("goods_id", goods_id);
                    mPresenter.evaluate(params);
                }

                break;
            default:
                break;
        }
    }
    @BindView(R.id.edit_evaluation)
    EditText editEvaluation;
    private String evaluation;
    private boolean checkInput() {
        // The text is trimmed first, so input of only spaces counts as empty and is rejected.
        evaluation = editEvaluation.getText().toString().trim();
        if (VerifyUtils.isEmpty(evaluation)){
            ToastUtils.showToast(mActivity, "请输入您的评价");
            return false;
        }
        // Checks the uploaded images, not the picked ones, so a pick whose uploads have not yet
        // succeeded still fails this check.
        if (httpImgList.size()<1){
            ToastUtils.showToast(mActivity, "请选择图片");
            return false;
        }
        return true;
    }

    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(List<String> photoList) {
                mSelectPath.clear();
                // isMultiSelect is always set to true before the picker opens, so in practice this
                // branch runs on every pick.
                if (isMultiSelect) {
                    for (String info : photoList) {
                        mSelectPath.add(info);
                    }
                    // Starts one upload request per picked file; with three files, uploadImg is
                    // called three times, each with its own map.
                    for (int i=0;i<mSelectPath.size();i++) {
                        Map<String, RequestBody> map = new HashMap<>();
                        // Every upload carries a plain-text type field with the value 5.
                        RequestBody type = RequestBody.create(MediaType.parse("text/Plain"), "5");
                        map.put("type",type);
                        File file = new File(mSelectPath.get(i));
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The quotes in this key end the part name and add a filename attribute if
                        // the key is written into a Content-Disposition header, so the part
                        // carries the file's own name.
                        map.put("upload_img\"; filename=\"" + file.getName(), requestBody);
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
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.selnetec.shop.box.fileprovider")   // provider
                .pathList(mSelectPath)                  // 记录已选的图片
                .multiSelect(isMulti)                   // 是否多选
                .multiSelect(isMulti, maxSize)          // 配置是否多选的同时 配置多选数量
                .maxSize(maxSize)                       // 配置多选时 的多选数量
                .crop(true)                            // 开启裁剪功能
                .crop(true, 1, 1, 500, 500)        // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     // 显示相机按钮
                .filePath("/ShopBox/Gallery")           // 图片存放路径
                .build();
    }

    @Override
    public void evaluateSuccess(String data) {//评价
        ToastUtils.showToast(mActivity, "评价成功");
        // After a successful review, the order list opens at index 0 and this screen finishes, so
        // Back does not return to the finished form.
        Intent intent = new Intent(mActivity, BrandAllOrderActivity.class);
        intent.putExtra("index",0);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadImgSuccess(UploadImageBean data) {//上传图片
        // A null result is ignored, so that image simply never appears in the grid or in the
        // submitted list.
        if (data!=null){
            httpImgList.add(data.getHttp_image());
            localImgList.add(data.getImage());
            imageSelectorGvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }

}

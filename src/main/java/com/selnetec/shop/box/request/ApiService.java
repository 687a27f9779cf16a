/*
 * Declares the shop backend's HTTP calls as a Retrofit service. Each method names one POST
 * endpoint path and the form, map or multipart fields it sends, and its return type tells the
 * configured converter how to decode the reply. Every reply is wrapped in BaseResponse: typed with
 * a bean such as LoginBean or PayBean, or left raw where the caller reads only the envelope.
 * Methods return RxJava Observables, so a request goes out only when the Observable is subscribed,
 * and each new subscription sends it again. Paths have no leading slash, so they resolve after the
 * last slash of the base URL the Retrofit instance was built with.
 */
package com.selnetec.shop.box.request;

import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.bean.BankBean;
import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.bean.BaseResponse;
import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.CategoryInHomeBean;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.bean.DataSelectBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.bean.LoginBean;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.bean.MapBean;
import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.OrderLookBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.bean.RecommendInHomeBean;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.bean.RoomIndexBean;
import com.selnetec.shop.box.bean.RoomLikeBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.bean.TongJiBean;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.VipOrderBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.bean.WxLoginBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.bean.product.ProductdetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApiService {
    //分类基础
    @FormUrlEncoded
    @POST("index/index/classify")
    Observable<BaseResponse<Level2CateGory>> getLevel2CateGory(@Field("page") int page, @Field("limit") int limit, @Field("pid") int pid, @Field("del") int del);

    //详情
    @FormUrlEncoded
    @POST("index/index/detail")
    Observable<BaseResponse<ProductdetailBean>> getProductDetail(@Field("id") String id);

    //首页
    @FormUrlEncoded
    @POST("index/room/index")
    Observable<BaseResponse<List<RoomIndexBean>>> roomIndex(@Field("page") String page,
                                                            @Field("limit") String limit);

    //首页代理
    @FormUrlEncoded
    @POST("index/room/index_1")
    Observable<BaseResponse<RoomIndex1Bean>> roomIndex1(@Field("page") String page,
                                                            @Field("limit") String limit);
    //猜你喜欢
    @POST("index/room/like")
    Observable<BaseResponse<List<RoomLikeBean>>> roomLike();

    //完成试用
    @FormUrlEncoded
    @POST("index/user/finish_try_room")
    Observable<BaseResponse> finishTryRoom(@Field("id") String id);

    //收货地址管理
    @FormUrlEncoded
    @POST("index/user/address_manage")
    Observable<BaseResponse> addressManger(@FieldMap Map<String, String> param);

    //获取用户地址
    @FormUrlEncoded
    @POST("index/user/address_more")
    Observable<BaseResponse<AddressBean>> getUserAddress(@Field("page") int page, @Field("limit") int limit);

    //获取当前默认地址
    @POST("index/user/address_default")
    Observable<BaseResponse<DefaultAddressBean>> address_default();
    //删除地址 id
    @FormUrlEncoded
    @POST("index/user/address_del")
    Observable<BaseResponse> deleteAddress(@Field("id") String id);

    //获取行政区域
    @FormUrlEncoded
    @POST("index/base/map")
    Observable<BaseResponse<MapBean>> regionMap(@Field("page") int page, @Field("limit") int limit, @Field("pid") String id);

    //积分兑换列表意见分页
    @FormUrlEncoded
    @POST("index/shopping/select_data")
    Observable<BaseResponse<List<CategoryBean>>> shoppingSelectData(@Field("page") int page, @Field("limit") int limit);

    //获取积分详情
    @FormUrlEncoded
    @POST("index/shopping/goods_list")
    Observable<BaseResponse<IntegralGoodMoreBean>> shop_list(@FieldMap Map<String, String> map);


    //支付宝微信登陆
    @FormUrlEncoded
    @POST("index/user/third_login")
    Observable<BaseResponse<WxLoginBean>> WxLogin(@Field("nick") String nick, @Field("avatar") String avatar, @Field("openid") String openid);

    //绑定手机号码
    @FormUrlEncoded
    @POST("index/user/third_login_band")
    Observable<BaseResponse<WxBindBean>> thirdLoginBand(@Field("mobile") String mobile, @Field("code") String code, @Field("invitation_code") String invitation_code, @Field("id") String id, @Field("openid") String openid);


    //商城首页
    @POST("index/index/data_select")
    Observable<BaseResponse<DataSelectBean>> dataSelect();

    //商城-获取品牌列表
    @POST("index/index/brand")
    Observable<BaseResponse<BrandCustomBean>> getBrand();

    //商城-获取品牌详情商品
    @FormUrlEncoded
    @POST("index/index/brand_detail")
    Observable<BaseResponse<List<HomeProductInfoBean>>> brandDetail(@Field("page") int page, @Field("limit") int limit, @Field("advertisement_id") String advertisement_id);

    //商城-获取物流信息
    @FormUrlEncoded
    @POST("index/base/logistics")
    Observable<BaseResponse<LogisticsDetailsBean>> logistics(@Field("code") String code,@Field("type") String type,
                                                             @Field("id") String id,@Field("from") String from
                                                             );

    //商城-获取分类列表
    @POST("index/index/classify_index")
    Observable<BaseResponse<Level2CateGory>> getclassifyIndex();

    //退货
    @FormUrlEncoded
    @POST("index/user/tuihuo")
    Observable<BaseResponse<PayBean>> tuihuo(@FieldMap Map<String, String> params);

    //修改pid
    @FormUrlEncoded
    @POST("index/user/edit_pid")
    Observable<BaseResponse<UserInfoBean>> editPid(@Field("invitation_code") String invitation_code);

    //商城-商品类型&推荐&热销获取商品
    @FormUrlEncoded
    @POST("index/index/goods_type")
    Observable<BaseResponse<CategoryInHomeBean>> goodsType(@Field("goods_type") String goods_type);

    //商城-推荐获取商品
    @POST("index/index/recommend")
    Observable<BaseResponse<RecommendInHomeBean>> recommend();

    //商城-获取商品评论
    @FormUrlEncoded
    @POST("index/index/evaluate")
    Observable<BaseResponse<ProductReviewsBean>> evaluateList(@Field("page") int page, @Field("limit") int limit, @Field("goods_id") String goods_id,@Field("img") int img);

    //商城-全部专题
    @FormUrlEncoded
    @POST("index/index/special")
    Observable<BaseResponse<GoodTypeListBean>> special(@Field("page") int page, @Field("limit") int limit, @Field("special_id") String special_id);

    //商城-搜索商品
    @FormUrlEncoded
    @POST("index/index/goods_search")
    Observable<BaseResponse<SearchResultBean>> goodsSearch(@FieldMap Map<String,String> map);



    //商城-获取购物车
    @FormUrlEncoded
    @POST("index/index/shopcar")
    Observable<BaseResponse<ShopCarBean>> shopcar(@Field("page") String page, @Field("limit") String limit);

    //商城-删除购物车
    @FormUrlEncoded
    @POST("index/room/shopcar_del")
    Observable<BaseResponse> shopcarDel(@Field("id") String id);
    //确认购买，生成数据
    @FormUrlEncoded
    @POST("index/user/buy_confirm")
    Observable<BaseResponse<BuyConfirmBean>> buy_confirm(@Field("goods_info") String goods_info);


    //商品搜索
    @FormUrlEncoded
    @POST("index/index/goods_search")
    Observable<BaseResponse<GoodsSearchBean>> goodsSearch(@Field("page") String page, @Field("limit") String limit, @Field("title") String title, @Field("warehouse_id") String warehouse_id);

    @POST("index/shopping/shop")
    Observable<BaseResponse<ShopListBean>> shop();

    /**
     * Posts a goods entry to index/user/shopcar: the goods id, the chosen attribute id and the
     * quantity, all as text, for example goods_id=15, attribute_id=3 and buy_num=2. The result is
     * a raw BaseResponse, so only the envelope is read. Java names are case-sensitive, so this
     * shopCar coexists with shopcar, which reads paged cart contents from index/index/shopcar,
     * while shopcarDel removes entries by id through index/room/shopcar_del.
     */
    @FormUrlEncoded
    @POST("index/user/shopcar")
    Observable<BaseResponse> shopCar(@Field("goods_id") String goods_id, @Field("attribute_id") String attribute_id, @Field("buy_num") String buy_num);

    //免费试用列表
    @FormUrlEncoded
    @POST("index/index/goods_type_list")
    Observable<BaseResponse<GoodTypeListBean>> goods_type_list(@Field("advertisement_id") String advertisement_id, @Field("page") int page, @Field("limit") int limit, @Field("classify_id") String classify_id);

    //我的 我的邀请榜单
    @FormUrlEncoded
    @POST("index/user/friend_list")
    Observable<BaseResponse<FriendPKBean>> friendList(@Field("page") String page, @Field("limit") String limit, @Field("type") String type);

    //我的 我的收入
    @FormUrlEncoded
    @POST("index/user/shouru_list")
    Observable<BaseResponse<List<MyIncomeBean>>> shouru_list(@Field("page") String page, @Field("limit") String limit);

    //会员开通
    @FormUrlEncoded
    @POST("index/user/vip_grade")
    Observable<BaseResponse<PayBean>> vipGrade(@Field("type") String type, @Field("package_id") String package_id,
                                                        @Field("pay_type") String pay_type, @Field("address_id") String address_id
    );

    //获取全部订阅单
    @POST("index/user/vip_order")
    Observable<BaseResponse<VipOrderBean>> vipOrder();

    //退换货记录
    @FormUrlEncoded
    @POST("index/user/order_back")
    Observable<BaseResponse> orderBack(@FieldMap Map<String, String> params);

    //修改退货物流为
    @FormUrlEncoded
    @POST("index/user/order_back_logistics")
    Observable<BaseResponse> orderBackLogistics(@FieldMap Map<String, String> params);

    //获取充值取现明细
    @FormUrlEncoded
    @POST("index/user/money_huokuan_list")
    Observable<BaseResponse<RechargeDetailBean>> moneyHuokuanList(@Field("page") String page, @Field("limit") String limit);


    //店铺信息
    @POST("index/user/info")
    Observable<BaseResponse<UserInfoBean>> userInfo();

    //修改个人信息
    @FormUrlEncoded
    @POST("index/user/info_edit")
    Observable<BaseResponse> infoEdit(@Field("avatar") String avatar, @Field("nick") String nick, @Field("weixin") String weixin, @Field("weixin_code") String weixin_code);

    //充值
    @FormUrlEncoded
    @POST("index/user/money_huokuan_recharge")
    Observable<BaseResponse<PayBean>> moneyHuokuanRecharge(@Field("money") String money, @Field("paytype") String paytype);

    //获取现金
    @FormUrlEncoded
    @POST("index/user/withdraw")
    Observable<BaseResponse> withdraw(@Field("money") String money, @Field("bankcard_id") String bankcard_id,
                                      @Field("code") String code, @Field("type") String type);

    //积分明细
    @FormUrlEncoded
    @POST("index/user/integral_more")
    Observable<BaseResponse<IntegralDetailBean>> integralMore(@Field("page") String page, @Field("limit") String limit);

    //取现记录
    @FormUrlEncoded
    @POST("index/user/huokuan_withdrawal")
    Observable<BaseResponse<HuokuanDetailBean>> huokuanWithdrawal(@Field("page") String page, @Field("limit") String limit);

    //积分转让接口
    @FormUrlEncoded
    @POST("index/user/integral_transfer")
    Observable<BaseResponse> integralTransfer(@Field("mobile") String mobile, @Field("integral") String integral);

    //充值记录
    @FormUrlEncoded
    @POST("index/user/recharge")
    Observable<BaseResponse<HuokuanDetailBean>> recharge(@Field("page") String page, @Field("limit") String limit);

    //余额明细
    @FormUrlEncoded
    @POST("index/user/money_log")
    Observable<BaseResponse<BalanceDetailBean>> moneyLog(@Field("page") String page, @Field("limit") String limit,@Field("type") String type);

    //收藏多个接口-获取多个商品(通过收藏id表)
    @FormUrlEncoded
    @POST("index/user/collect_more")
    Observable<BaseResponse<List<CollectionBean>>> collectMore(@Field("page") String page, @Field("limit") String limit);

    //添加收藏
    @FormUrlEncoded
    @POST("index/user/collect_manage")
    Observable<BaseResponse> collectManage(@Field("goods_id") String goods_id);
    //退货完成取消
    @FormUrlEncoded
    @POST("index/user/order_finish")
    Observable<BaseResponse> orderFinish(@Field("id") String id);

    //取消订单
    @FormUrlEncoded
    @POST("index/user/order_cancel")
    Observable<BaseResponse> orderCancel(@Field("id") String id, @Field("remarks") String remarks);
    //会员升级
    @FormUrlEncoded
    @POST("index/user/manger")
    Observable<BaseResponse> manger(@Field("vip_grade") String vipGrade, @Field("img") String img, @Field("pay_type") String pay_type);

    //验证码登录
    @FormUrlEncoded
    @POST("index/user/login")
    Observable<BaseResponse<LoginBean>> login(@Field("mobile") String mobile, @Field("code") String code);

    //退出登录
    @POST("index/user/login_out")
    Observable<BaseResponse> loginOut();

    //获取注册验证码
    @FormUrlEncoded
    @POST("index/base/sendsms")
    Observable<BaseResponse> sendSms(@Field("mobile") String mobile, @Field("type") String type);

    //注册
    @FormUrlEncoded
    @POST("index/user/register")
    Observable<BaseResponse> register(@Field("mobile") String mobile, @Field("code") String code, @Field("invitation_code") String invitation_code);

    //榜单
    @FormUrlEncoded
    @POST("index/user/translate")
    Observable<BaseResponse> translate(@Field("user_id") String user_id, @Field("translate_name") String translate_name);


    //订单记录
    @FormUrlEncoded
    @POST("index/user/order_log_1")
    Observable<BaseResponse<OrderLogBean>> orderLog(@Field("page") String page, @Field("limit") String limit,@Field("type") String type,@Field("index") String index);

    //订单详情
    @FormUrlEncoded
    @POST("index/user/order_detail")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@Field("id") String id);

    //录单楼数
    @POST("index/user/order_look")
    Observable<BaseResponse<OrderLookBean>> orderLook();

    //清空录单数据
    @FormUrlEncoded
    @POST("index/user/order_del")
    Observable<BaseResponse> orderDel(@Field("id") String id);

    //提交录单
    @FormUrlEncoded
    @POST("index/user/buy")
    Observable<BaseResponse<String>> buyRespone(@Field("goods_info") String goods_info, @Field("address_id") String address_id, @Field("pay_type") int pay_type, @Field("cart_id") String cart_id);
    //提交录单
    @FormUrlEncoded
    @POST("index/user/buy")
    Observable<BaseResponse<PayBean>> buy(@Field("goods_info") String goods_info, @Field("address_id") String address_id, @Field("pay_type") int pay_type, @Field("cart_id") String cart_id);

    //提交录单
    @FormUrlEncoded
    @POST("index/user/buy_brand")
    Observable<BaseResponse<PayBean>> buyBrand(@Field("goods_info") String goods_info, @Field("address_id") String address_id, @Field("pay_type") int pay_type, @Field("cart_id") String cart_id);

    //退货物流公司
    @POST("index/base/wuliuapp")
    Observable<BaseResponse<List<WuLiuBean>>> wuliuapp();

    //银行列表
    @POST("index/base/bank")
    Observable<BaseResponse<List<BankBean>>> bank_list();


    @Multipart
    @POST("index/base/upload")
    Observable<BaseResponse<UploadImageBean>> upload(@PartMap Map<String, RequestBody> file);

    //绑定微信
    @FormUrlEncoded
    @POST("index/user/bind_weixin")
    Observable<BaseResponse> bindWx(@Field("openid") String openid);

    //充值记录
    @FormUrlEncoded
    @POST("index/user/huokuan_log")
    Observable<BaseResponse<HuoKuanLogBean>> huokuan_log(@Field("page") int page, @Field("limit") int limit);

    //全款预购列表

    @FormUrlEncoded
    @POST("index/user/yugu")
    Observable<BaseResponse<YuguDetailBean>> yugu(@Field("page") String page, @Field("limit") String limit);
    //撤回全款
    @FormUrlEncoded
    @POST("index/user/huokuan_remove")
    Observable<BaseResponse> huokuanRemove(@Field("money_huokuan_withdrawal") String orderNum);
    //银行卡详情
    @POST("index/user/bankcard_detail")
    Observable<BaseResponse<BankInfoBean>> bankcardDetail();
    //绑定
    @FormUrlEncoded
    @POST("index/user/bankcard")
    Observable<BaseResponse> bindBankCard(@FieldMap Map<String, String> params);
    //会员套餐
    @FormUrlEncoded
    @POST("index/user/package")
    Observable<BaseResponse<YqylProductBean>> vipPackage(@Field("page") String page, @Field("limit") String limit);
    //完成订阅
    @FormUrlEncoded
    @POST("index/user/order_vip_finish")
    Observable<BaseResponse> orderVipFinish(@Field("id") String id);
    //点击进入订阅
    @FormUrlEncoded
    @POST("index/user/subscribe")
    Observable<BaseResponse> subscribe(@Field("id") String id,@Field("address_id") String address_id);

    //提交评价
    @FormUrlEncoded
    @POST("index/user/evaluate")
    Observable<BaseResponse> evaluate(@FieldMap Map<String, String> param);
    //获取套餐详情
    @FormUrlEncoded
    @POST("index/user/package_detail")
    Observable<BaseResponse<YqylProductBean.DataBean>> vipPackageDetail(@Field("id") String id);
     //统计

    @POST("index/user/tongji")
    Observable<BaseResponse<TongJiBean>> tongji();
}

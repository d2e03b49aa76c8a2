/*
 * A membership purchase screen: it loads products for the TK_TEACHER feature into a checkable
 * list, lets the user pick a product and an Alipay or WeChat payment method, and submits an order
 * with a contact phone. Confirmed orders come back through view-model LiveData: the Alipay branch
 * runs the SDK's blocking pay call on a network thread and posts the result map back, while the
 * WeChat branch builds a PayReq from the server's payment JSON. After an Alipay success,
 * getOrderStatus polls the order once a second until a final state, refreshes cached user
 * features, and finishes with RESULT_OK.
 */
package com.bj.questionbank.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bj.questionbank.R;
import com.bj.questionbank.databinding.ActivityPayBinding;
import com.bj.questionbank.ui.adapter.PayAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.CheckableBean;
import com.solneto.xbqcore.bean.WxPayAppOrderResult;
import com.solneto.xbqcore.bean.WxPayExtraData;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.ui.login.PayViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.LogUtils;
import com.solneto.xbqcore.utils.PayResult;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> {
    /**
     * Backing list shared with the adapter; each load clears and refills this same instance, so
     * the adapter and selectPosition keep pointing at it.
     */
    private List<CheckableBean<ProductVO>> list;
    private PayAdapter adapter;
    /**
     * Index into list used by both order paths and by the WeChat extra data; it starts at 0,
     * matching the first product checked on load.
     */
    private int selectPosition;
    /**
     * Payment method chosen by the user; confirmOrder dispatches on it and it is also sent inside
     * the order DTO.
     */
    PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;
    /**
     * Last confirmed order; the Alipay result observer reads its order number to start status
     * polling.
     */
    ConfirmOrderVO confirmOrderVO;
    /**
     * Loop flag for the polling thread in getOrderStatus; any final order status sets it to false
     * and ends the loop.
     */
    AtomicBoolean shouldLoading = new AtomicBoolean(true);
    /**
     * Alipay resultStatus values compared in the alipayResultLiveData observer; a status matching
     * none of these five is treated as success.
     */
    private static final String ALI_TYPE_REPEAT = "5000";//重复请求
    private static final String ALI_TYPE_CANCEL = "6001";//用户取消
    private static final String ALI_TYPE_FAILURE = "4000";//支付失败
    private static final String ALI_TYPE_Network_Error = "6002";//网络错误
    private static final String ALI_TYPE_OTHER = "其它";//其他支付错误

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("购买会员");
        list = new ArrayList<>();
        adapter = new PayAdapter(list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(layoutManager);
        // Stores the position both here and in the adapter, so the highlighted item is the one the
        // order is built from.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            this.selectPosition = position;
            this.adapter.setSelectPosition(position);
        });
        viewBinding.scrollView.smoothScrollTo(0, 20);
        viewBinding.recyclerview.setFocusable(false);
        // 加载数据
        viewModel.loadProducts(FeatureEnum.TK_TEACHER);
        viewBinding.tvPay.setOnClickListener((v -> confirmOrder()));

        // Config comes from the cached login data; an empty wxappId keeps the WeChat row hidden.
        String wxappId = CacheUtils.getLoginData().getConfig("wxappId", "");
        boolean hasNotWxId = TextUtils.isEmpty(wxappId);
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        // Both rows start hidden and are re-shown only by the rules below.
        viewBinding.flAlipay.setVisibility(View.GONE);
        viewBinding.flWxPay.setVisibility(View.GONE);

        // Alipay is shown unless the disableAlipay config is true.
        boolean isAliVisible = !disableAlipay;//都没有表示，默认显示
        if (isAliVisible) {//开启了阿里支付
            viewBinding.flAlipay.setVisibility(View.VISIBLE);
        }

        //启用了微信支付，并且微信开启，阿里支付关闭，或者阿里支付可用但是微信可用支付宝不可用
        boolean isWxVisible = !hasNotWxId
                && (!isAliVisible
                || (hasWeixin() && !hasAliPay()));

        // Example: wxappId set, Alipay enabled, WeChat installed and Alipay not installed shows
        // both rows; with Alipay installed the WeChat row stays hidden; with Alipay disabled
        // WeChat shows whenever wxappId is set, whatever is installed.
        if (isWxVisible) {//开启了微信支付
            viewBinding.flWxPay.setVisibility(View.VISIBLE);
        }

        // Both rows go through changePayType so the field and the checkbox icons change together.
        viewBinding.vbtnAliPay.setOnClickListener(v -> {
            changePayType(PayTypeEnum.ALIPAY_APP);
        });
        viewBinding.vbtnWxPay.setOnClickListener(v -> {
            changePayType(PayTypeEnum.WXPAY_APP);
        });
    }

    /**
     * Any value other than ALIPAY_APP shows the WeChat row as checked.
     */
    void changePayType(PayTypeEnum payTypeEnum) {
        payType = payTypeEnum;
        if (payType == PayTypeEnum.ALIPAY_APP) {
            viewBinding.ivAlipayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            viewBinding.ivWxPayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_unchecked));
        } else {
            viewBinding.ivWxPayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            viewBinding.ivAlipayCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkbox_unchecked));
        }
    }

    @Override
    protected void initViewModel() {
        // Wraps each ProductVO in a CheckableBean and checks the first; an empty result leaves the
        // list empty with nothing checked.
        viewModel.productListLiveData.observe(this, listDataResponse -> {
            if (listDataResponse.success()) {
                List<CheckableBean<ProductVO>> productVOList = Linq.<ProductVO>of(listDataResponse.getData())
                        .map(p -> new CheckableBean<>(p)).toList();
                if (productVOList.size() > 0) {
                    productVOList.get(0).setChecked(true);
                }
                // Clear then addAll keeps the list instance that the adapter and selectPosition
                // depend on.
                list.clear();
                list.addAll(productVOList);
                adapter.setNewData(list);
            } else {
                showToast(listDataResponse.getMessage());
            }
        });
        // WeChat path: the order is stored, then on a network thread the paymentData JSON is
        // parsed into WxPayAppOrderResult and its fields are copied into a PayReq.
        viewModel.wxConfirmOrderLiveData.observe(this, new Observer<DataResponse<ConfirmOrderVO>>() {
            @Override
            public void onChanged(DataResponse<ConfirmOrderVO> confirmOrderVODataResponse) {
                if (confirmOrderVODataResponse.success()) {
                    confirmOrderVO = confirmOrderVODataResponse.getData();
                    //启动调起微信支付
                    AppExecutors.runNetworkIO(() -> {
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, CacheUtils.getLoginData().getConfig("wxappId", ""));
                        //参数json转换为实体类
                        WxPayAppOrderResult appOrderResult = new Gson().fromJson(confirmOrderVODataResponse.getData().getPaymentData(), WxPayAppOrderResult.class);
                        // The selected product is read again here so its name and price go into
                        // extData together with the order number.
                        CheckableBean<ProductVO> selectedProduct = list.get(selectPosition);;
                        PayReq req = new PayReq();
                        req.appId = appOrderResult.getAppId();
                        req.partnerId = appOrderResult.getPartnerId();
                        req.prepayId = appOrderResult.getPrepayId();
                        req.packageValue = appOrderResult.getPackageValue();
                        req.nonceStr = appOrderResult.getNonceStr();
                        req.timeStamp = appOrderResult.getTimeStamp();
                        req.sign = appOrderResult.getSign();
                        req.extData = new Gson().toJson(new WxPayExtraData(confirmOrderVODataResponse.getData().getOrderNo(), selectedProduct.getData().getName(), selectedProduct.getData().getPrice()));  //自定义数据，json格式
                        // sendReq reports only whether the request was handed to WeChat; the
                        // outcome is just logged.
                        boolean sendReqFlag = api.sendReq(req);
                        if (sendReqFlag) {
                            LogUtils.d("支付调起");
                        } else {
                            LogUtils.d("支付没调起");
                        }
                    });
                } else {
                    showToast(confirmOrderVODataResponse.getMessage());
                }
            }

        });
        // Alipay path: payV2 blocks until the user finishes in the Alipay UI, so it runs off the
        // main thread and the result map is posted back with postValue.
        viewModel.confirmOrderLiveData.observe(this, confirmOrderVODataResponse -> {
            if (confirmOrderVODataResponse.success()) {
                confirmOrderVO = confirmOrderVODataResponse.getData();
                //启动调起阿里支付
                AppExecutors.runNetworkIO(() -> {
                    PayTask alipay = new PayTask(this);
                    Map<String, String> result = alipay.payV2(confirmOrderVO.getPaymentData(), true);
                    viewModel.alipayResultLiveData.postValue(result);
                });
            } else {
                showToast(confirmOrderVODataResponse.getMessage());
            }
        });

        viewModel.alipayResultLiveData.observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> payres) {
                // PayResult wraps the SDK map; only its resultStatus decides the branch below.
                PayResult payResult = new PayResult(payres);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // Each known failure status shows a toast; any other status, including a success,
                // starts getOrderStatus with the order number stored by the confirm observer.
                if (TextUtils.equals(resultStatus, ALI_TYPE_FAILURE)) {        //订单支付失败
                    showToast("订单支付失败");
                } else if (TextUtils.equals(resultStatus, ALI_TYPE_REPEAT)) { //重复请求
                    showToast("重复请求");
                } else if (TextUtils.equals(resultStatus, ALI_TYPE_CANCEL)) { //取消订单
                    showToast("用户取消");
                } else if (TextUtils.equals(resultStatus, ALI_TYPE_Network_Error)) { //网络错误
                    showToast("网络错误");
                } else if (TextUtils.equals(resultStatus, ALI_TYPE_OTHER)) {   //其他支付错误
                    showToast("其它支付错误");
                } else { //支付成功
                    //异步从服务器同步用户数据
                    getOrderStatus(confirmOrderVO.getOrderNo());
                }
            }
        });

        // Dismisses the loading dialog shown by getOrderStatus; success returns RESULT_OK to the
        // caller and closes the screen, failure shows the posted message.
        viewModel.orderStatusLiveData.observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                hideLoading();
                if (apiResponse.success()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(apiResponse.getMessage());
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Both branches validate input the same way and differ only in the view-model call and hence
     * which LiveData answers.
     */
    private void confirmOrder() {
        switch (payType) {
            case ALIPAY_APP:
                aliAppPay();
                break;
            case WXPAY_APP:
                wxPay();
                break;
        }

    }

    private void wxPay() {
        // The product is taken by selectPosition from the loaded list.
        CheckableBean<ProductVO> selectedProduct = list.get(selectPosition);
        if (selectedProduct == null) {
            showToast("请选择商品");
            return;
        }
        String productSku = selectedProduct.getData().getSku();
        String contactPhone = viewBinding.etContactPhone.getText().toString().trim();
        // The trimmed phone must be non-empty before any order is sent.
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showToast("请填写手机号");
            return;
        }
        // The DTO carries sku, payType, phone, the installed-apps description from getPaydesc and
        // BigDecimal.ZERO; the answer arrives on wxConfirmOrderLiveData.
        ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productSku, payType, contactPhone, getPaydesc(), BigDecimal.ZERO);
        viewModel.wxConfirmOrder(payType, confirmOrderDto);
    }

    private void aliAppPay() {
        CheckableBean<ProductVO> selectedProduct = list.get(selectPosition);
        if (selectedProduct == null) {
            showToast("请选择商品");
            return;
        }
        String productSku = selectedProduct.getData().getSku();
        String contactPhone = viewBinding.etContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showToast("请填写手机号");
            return;
        }
        ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productSku, payType, contactPhone, getPaydesc(), BigDecimal.ZERO);
        // Answer arrives on confirmOrderLiveData, which launches the Alipay SDK.
        viewModel.confirmOrder(payType, confirmOrderDto);
    }

    private void getOrderStatus(String orderNo) {
        // Resetting the flag to true lets a new poll run after an earlier one has stopped.
        showLoading("温馨提示", "正在同步支付数据,请稍后...");
        shouldLoading.set(true);
        CommonApiService httpUtils = HttpUtils.getService(CommonApiService.class);
        // The service calls are synchronous, so the loop runs on a network thread and reports back
        // only through postValue.
        AppExecutors.runNetworkIO(() -> {
            while (shouldLoading.get()) {
                DataResponse<OrderVO> response = httpUtils.orderStatus(new OrderStatusDto(orderNo));
                // Only a successful response changes state; PENDING sleeps one second before the
                // next query.
                if (response.success()) {
                    switch (response.getData().getPayStatus()) {
                        case PENDING:
                            try {
                                Thread.sleep(1000);//一秒钟查一次
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        // The loop is stopped first, then user features are fetched and written
                        // into the cached LoginVO so later CacheUtils.getLoginData reads include
                        // the purchase.
                        case PAID:
                            shouldLoading.set(false);
                            DataResponse<List<UserFeatureVO>> userFeatureResponse = httpUtils.userFeatures(new BaseDto());
                            if (userFeatureResponse.success()) {
                                LoginVO loginVO = CacheUtils.getLoginData();
                                loginVO.setUserFeatures(userFeatureResponse.getData());
                                CacheUtils.setLoginData(loginVO);
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok());
                            } else {
                                Log.d("PayActivity", "获取功能出错");
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                        // REFUNDED and CLOSED also stop the loop and post a failure whose message
                        // the observer shows as a toast.
                        case REFUNDED://已退款
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"));
                            break;
                        case CLOSED: //交易已关闭
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"));
                            break;
                    }
                }
            }

        });

    }

    /**
     * 是否安装支付宝
     *
     * @return true为已安装
     */
    public boolean hasAliPay() {
        // Checks by package name through PublicUtils; used with hasWeixin to decide whether the
        // WeChat row appears.
        return PublicUtils.checkApkExist("com.eg.android.AlipayGphone");
    }

    /**
     * 判断微信是否安装
     *
     * @return true为已安装
     */
    public boolean hasWeixin() {
        return PublicUtils.checkApkExist("com.tencent.mm");
    }

    /**
     * Builds the device note sent with each order; with both apps installed it returns "有 支付宝；有
     * 微信。", with neither "无 支付宝；无 微信。".
     */
    private String getPaydesc() {
        StringBuilder sb = new StringBuilder();
        if (PublicUtils.checkApkExist("com.eg.android.AlipayGphone")) {
            sb.append("有 支付宝；");
        } else {
            sb.append("无 支付宝；");
        }
        if (PublicUtils.checkApkExist("com.tencent.mm")) {
            sb.append("有 微信。");
        } else {
            sb.append("无 微信。");
        }
        return sb.toString();
    }
}

/*
 * Payment screen model that runs each service call on the network executor and publishes the
 * response to a public LiveData field for the UI to observe. Products are loaded per feature.
 * Orders are confirmed through one service call, and the caller's choice of method decides whether
 * the result lands in the plain or the wx field.
 */
package com.solneto.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.List;
import java.util.Map;

public class PayViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<List<ProductVO>>> productListLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> confirmOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> wxConfirmOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> alipayResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> orderStatusLiveData = new MutableLiveData<>();

    public void loadProducts(FeatureEnum feature) {
        // The blocking service call runs off the main thread, so results reach observers by
        // posting, not setting.
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<ProductVO>> response = HttpUtils.getService(CommonApiService.class)
                    .productList(new ProductListDto(feature));
            // With postValue, if several results arrive before the main thread handles them,
            // observers see only the last one.
            productListLiveData.postValue(response);
        });
    }

    /**
     * Only dto is sent to the service; the response goes to confirmOrderLiveData.
     */
    public void confirmOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<ConfirmOrderVO> response = HttpUtils.getService(CommonApiService.class).confirmOrder(dto);
            confirmOrderLiveData.postValue(response);
        });
    }

    /**
     * Sends the same confirmOrder request as confirmOrder but posts to wxConfirmOrderLiveData, so
     * the two fields let observers tell which flow started the order.
     */
    public void wxConfirmOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<ConfirmOrderVO> response = HttpUtils.getService(CommonApiService.class).confirmOrder(dto);
            wxConfirmOrderLiveData.postValue(response);
        });
    }
}

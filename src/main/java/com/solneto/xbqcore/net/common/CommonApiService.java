package com.solneto.xbqcore.net.common;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account, product and order calls. Like TikuApiService, methods block and return the response
 * directly. Calls about the current user (userFeatures, confirmOrder, orderStatus) name the user
 * through the X-User header that HttpUtils adds.
 */
public interface CommonApiService {

    /**
     * The leading slash resolves against the host of API_BASE_URL, so any path part of the base
     * URL is dropped.
     */
    @POST("/webplatform/api/common/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("/webplatform/api/common/register")
    ApiResponse register(@Body RegisterDto dto);

    /**
     * The server names the user from the X-User header. Before any login, the header is left out.
     */
    @POST("/webplatform/api/common/user_features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    @POST("/webplatform/api/common/product_list")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);

    /**
     * orderNo from the result is what orderStatus takes. paymentData goes on to the payment app.
     */
    @POST("/webplatform/api/common/confirm_order")
    DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);

    @POST("/webplatform/api/common/order_status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);
}

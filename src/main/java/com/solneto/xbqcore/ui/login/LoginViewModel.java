/*
 * Runs the login and register calls on the network executor and posts each response to its own
 * LiveData. Each call blocks that executor thread through HttpUtils' synchronous adapter, so the
 * lambda gets a response object even on failure: a dropped connection, HTTP error or unreadable
 * body arrives as a response whose success is false and whose message says why.
 */
package com.solneto.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;

/**
 * Login and registration; results are posted, so observers get them on the main thread.
 */
public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> registerLiveData = new MutableLiveData<>();

    /**
     * On success the login answer and the credentials are cached before the result is posted, so
     * observers already see the account.
     */
    public void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class)
                    .login(new LoginDto(userName, password));
            // Only a successful login is cached; a failed one leaves any earlier account in place,
            // so HttpUtils keeps sending the earlier user's name in X-User.
            if (response.success()) {
                CacheUtils.setLoginData(response.getData());
                // HttpUtils reads these credentials on every request to set X-User, so storing
                // them is what makes later calls name this user.
                CacheUtils.setUserPassword(new UserPassword(userName, password));
            }
            loginLiveData.postValue(response);
        });
    }

    public void register(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = HttpUtils.getService(CommonApiService.class)
                    .register(new RegisterDto(userName, password));
            // Registration caches nothing, so it does not log the user in by itself.
            registerLiveData.postValue(response);
        });
    }
}

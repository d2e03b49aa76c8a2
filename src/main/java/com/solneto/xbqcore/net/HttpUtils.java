package com.solneto.xbqcore.net;

import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. Their methods return the ApiResponse/DataResponse body itself: the call
 * runs synchronously on the calling thread (so never on the main thread), and a failed connection,
 * an HTTP error or an unreadable body comes back as a failed response with a message.
 */
public class HttpUtils {
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    // The server knows the user by this header; BaseDto carries no user name.
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        UserPassword user = CacheUtils.getUserPassword();
                        if (user != null && user.getUserName() != null) {
                            request = request.newBuilder().header("X-User", user.getUserName()).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtils.metadata("API_BASE_URL"))
                    .client(client)
                    .addCallAdapterFactory(new SyncCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Adapts methods whose return type is ApiResponse or a subclass of it.
     */
    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<ApiResponse, ApiResponse>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public ApiResponse adapt(Call<ApiResponse> call) {
                    try {
                        Response<ApiResponse> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        return failure(rawType, "服务器错误(" + response.code() + ")");
                    } catch (Exception e) {
                        return failure(rawType, "网络错误：" + e.getMessage());
                    }
                }
            };
        }
    }

    /**
     * A failed response of the method's declared class, so a DataResponse method gets a
     * DataResponse with null data.
     */
    private static ApiResponse failure(Class<?> rawType, String message) {
        ApiResponse response;
        try {
            response = (ApiResponse) rawType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            response = new ApiResponse();
        }
        response.success = false;
        response.message = message;
        return response;
    }
}

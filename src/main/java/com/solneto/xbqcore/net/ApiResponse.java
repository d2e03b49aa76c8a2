package com.solneto.xbqcore.net;

/**
 * The server's answer to a call with no data: whether it succeeded and, if not, why.
 */
public class ApiResponse {
    boolean success;
    String message;

    public boolean success() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public static ApiResponse ok() {
        ApiResponse response = new ApiResponse();
        response.success = true;
        return response;
    }

    /**
     * success stays false by default, so every fail result reports failure.
     */
    public static ApiResponse fail(String message) {
        ApiResponse response = new ApiResponse();
        response.message = message;
        return response;
    }
}

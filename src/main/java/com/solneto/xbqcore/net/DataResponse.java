package com.solneto.xbqcore.net;

/**
 * An ApiResponse that also carries the call's data; the data is null when the call failed.
 */
public class DataResponse<T> extends ApiResponse {
    /**
     * Filled by Gson from the body's data field, and there is no setter.
     */
    T data;

    /**
     * null on every failed call, so check success before reading it.
     */
    public T getData() {
        return data;
    }
}

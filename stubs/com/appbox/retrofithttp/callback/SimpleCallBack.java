// Stands in for com.appbox.retrofithttp.callback.SimpleCallBack (HTTP library not served by Maven
// Central): receives a request's outcome on the main thread.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack<T> {

    /** The response body. */
    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
    }
}

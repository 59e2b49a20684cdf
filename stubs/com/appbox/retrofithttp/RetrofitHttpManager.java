// Stands in for com.appbox.retrofithttp.RetrofitHttpManager (HTTP library not served by Maven
// Central): builds requests sent through OkHttp.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import okhttp3.OkHttpClient;

public class RetrofitHttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RetrofitHttpManager() {
    }

    public static PostRequest post(String url) {
        return new PostRequest(CLIENT, url, CookieUtils.header());
    }
}

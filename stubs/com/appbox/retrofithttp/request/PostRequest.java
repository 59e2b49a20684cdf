// Stands in for com.appbox.retrofithttp.request.PostRequest (HTTP library not served by Maven
// Central): a form-encoded POST sent through OkHttp with the stored cookies; the outcome reaches the
// callback on the main thread. The host api.example (http or https) is replaced by the system
// property api.base (e.g. http://127.0.0.1:8123) when it is set.
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.regex.Matcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;
    private final String url;
    private final String cookie;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(OkHttpClient client, String url, String cookie) {
        this.client = client;
        this.url = url;
        this.cookie = cookie;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value);
        return this;
    }

    /** Sends the request; the body is handed over as it arrives (T is String or Object at every caller). */
    @SuppressWarnings("unchecked")
    public <T> void execute(SimpleCallBack<T> callBack) {
        Request.Builder request = new Request.Builder().url(mapHost(url)).post(form.build());
        if (!cookie.isEmpty()) {
            request.header("Cookie", cookie);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onError(new ApiException(e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        ApiException error = new ApiException("HTTP " + r.code() + " " + r.message(), null);
                        MAIN.post(() -> callBack.onError(error));
                        return;
                    }
                    String body = r.body().string();
                    MAIN.post(() -> callBack.onSuccess((T) body));
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onError(new ApiException(e.getMessage(), e)));
                }
            }
        });
    }

    static String mapHost(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return url.replaceFirst("^https?://api\\.example(?=[/?#]|$)", Matcher.quoteReplacement(base));
    }
}

/*
 * WebViewClient for the Tencent X5 WebView that can fetch http and https GET requests itself and
 * hand the page a buffered copy of the response. shouldInterceptRequest2 opens its own
 * HttpURLConnection with the page's request headers and works out MIME type and charset. Only for
 * text-like responses with a charset does it buffer the body, set jumpLocked when a script body
 * contains "weixin:", and return the bytes with the server's status and headers. Everything else,
 * and any failure, falls back to the superclass handling.
 */
package com.dalnora.pack.web;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import common.Logger;

/**
 * web防护
 */
public class GuardWebViewClient extends WebViewClient {
    private static final String TAG = "GuardWebViewClient";
    public static boolean shouldIntercept = true;
    /**
     * Charset from the most recent Content-Type that named one, reused for text and script
     * responses that name none; being static, it carries over between instances and pages.
     */
    private static String lastCharset;
    /**
     * Set once a script containing "weixin:" passes through; only setJumpLocked clears it.
     */
    private boolean jumpLocked;

    /**
     * Reads the stream into memory in 1 KB chunks, up to its end or the first failed read.
     */
    private byte[] consumeInputStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int nRead;
        while (true) {
            try {
                if (!((nRead = inputStream.read(buffer)) != -1)) break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
            outputStream.write(buffer, 0, nRead);
        }
        return outputStream.toByteArray();
    }

    private String getCharset(String mime, String contentType) {
        if (contentType == null) {
            return null;
        }
        String charset = null;
        // Only the segment after the first ';' is read: "text/html; charset=utf-8" yields "utf-8",
        // which is also remembered, while a parameter without '=' gives null.
        String[] values = contentType.split(";");
        if (values.length > 1) {
            String value = values[1];
            if (value.contains("=")) {
                charset = value.substring(value.indexOf("=") + 1);

                lastCharset = charset;
            }
        } else {
            // With no parameters, text and script types borrow lastCharset, e.g. a bare "text/css"
            // after a utf-8 page gets "utf-8"; other types get null.
            if (mime != null && ("application/javascript".equals(mime) || "application/x-javascript".equals(mime) || mime.startsWith("text"))) {
                charset = lastCharset;
            }
        }
        return charset;
    }

    private String getMime(String contentType, String url) {
        if (!TextUtils.isEmpty(contentType)) {
            String[] values = contentType.split(";");
            // Keeps the type before any parameters, e.g. "application/json" from
            // "application/json; charset=utf-8".
            return values[0];
        } else {
            // With no Content-Type the suffix decides, with or without a query string, e.g.
            // ".../app.js?v=2" becomes application/javascript; unknown suffixes give "", which the
            // caller treats as not interceptable.
            if (url.contains(".js?") || url.endsWith(".js")) {
                return "application/javascript";
            } else if (url.contains(".css?") || url.endsWith(".css")) {
                return "text/css";
            } else if (url.contains(".html?") || url.endsWith(".html") || url.contains(".htm?") || url.endsWith(".htm")) {
                return "text/html";
            } else {
                return "";
            }
        }
    }


    private WebResourceResponse injectIntercept(String url, String mime, String charset, WebResourceResponse webResourceResponse) {
        InputStream data = webResourceResponse.getData();
        try {
            // The body is read in full here so it can be searched; the check decodes it as UTF-8
            // whatever charset was declared.
            byte[] dataBytes = consumeInputStream(data);
            //脚本中含有 weixin: 跳转时锁定跳转
            if (("application/javascript".equals(mime) || "application/x-javascript".equals(mime) || "text/javascript".equals(mime)) && new String(dataBytes, StandardCharsets.UTF_8).contains("weixin:")) {
                setJumpLocked(true);
                Logger.log(TAG, "## jumpLocked: " + url);
            }
            // The original stream is spent, so the WebView gets a fresh stream over the same
            // bytes.
            data = new ByteArrayInputStream(dataBytes);
        } catch (Exception th) {
            //do nothing
        }
        return new WebResourceResponse(mime, charset, data);
    }

    private boolean isBinaryRes(String mime) {
        return !mime.startsWith("application/javascript") && !mime.startsWith("application/x-javascript") && !mime.startsWith("application/json") && !mime.startsWith("text");
    }


    /**
     * Takes the same parameters as the superclass hook but has a different name, so it runs only
     * where it is called directly.
     */
    public WebResourceResponse shouldInterceptRequest2(WebView view, WebResourceRequest mRequest) {
        String scheme = mRequest.getUrl().getScheme().trim();
        String method = mRequest.getMethod();
        //仅处理 http/https 的 GET 请求
        if ((scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) && method.equalsIgnoreCase("get")) {

            try {
                URL url = new URL(mRequest.getUrl().toString());
                URLConnection urlConnection = url.openConnection();
                if (urlConnection == null) {
                    return super.shouldInterceptRequest(view, mRequest);
                }

                Map<String, String> requestHeaders = mRequest.getRequestHeaders();
                // Headers must be set before getContentType, which connects; setting a request
                // property after connecting throws IllegalStateException, which would send the
                // request down the fallback path.
                for (Map.Entry<String, String> kv : requestHeaders.entrySet()) {
                    urlConnection.setRequestProperty(kv.getKey(), kv.getValue());
                }
                String contentType = urlConnection.getContentType();

                String mime = getMime(contentType, url.toString());
                String charset = getCharset(mime, contentType);
                // These casts hold because only http and https URLs reach this point.
                int responseCode = ((HttpURLConnection) urlConnection).getResponseCode();
                String responseMessage = ((HttpURLConnection) urlConnection).getResponseMessage();
                Set<String> headerKeys = ((HttpURLConnection) urlConnection).getHeaderFields().keySet();

                //只处理带字符集的文本类资源，二进制资源不拦截
                if (!TextUtils.isEmpty(mime) && !TextUtils.isEmpty(charset) && !isBinaryRes(mime)) {

                    WebResourceResponse webResourceResponse = new WebResourceResponse(mime, charset, ((HttpURLConnection) urlConnection).getInputStream());
                    webResourceResponse = injectIntercept(url.toString(), mime, charset, webResourceResponse);
                    webResourceResponse.setStatusCodeAndReasonPhrase(responseCode, responseMessage);
                    Map<String, String> responseHeaders = new HashMap<>();
                    // Copies each response header so the WebView sees the server's headers
                    // alongside its status code.
                    for (String key : headerKeys) {
                        responseHeaders.put(key, ((HttpURLConnection) urlConnection).getHeaderField(key));
                    }
                    webResourceResponse.setResponseHeaders(responseHeaders);
                    return webResourceResponse;
                }
                // Left to the WebView, so this connection is released.
                ((HttpURLConnection) urlConnection).disconnect();
            } catch (Exception th) {
                th.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, mRequest);
    }

    public boolean isJumpLocked() {
        return jumpLocked;
    }

    public void setJumpLocked(boolean jumpLocked) {
        this.jumpLocked = jumpLocked;
    }
}

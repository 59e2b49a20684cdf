// Stands in for com.appbox.retrofithttp.CookieUtils (HTTP library not served by Maven Central):
// cookies kept in memory and sent with every request.
package com.appbox.retrofithttp;

import java.util.LinkedHashMap;
import java.util.Map;

public class CookieUtils {

    private static final Map<String, String> COOKIES = new LinkedHashMap<>();

    private CookieUtils() {
    }

    public static synchronized void addCookie(String name, String value) {
        COOKIES.put(name, value);
    }

    public static synchronized void removeCookie(String name) {
        COOKIES.remove(name);
    }

    /** The Cookie header value ("a=1; b=2"), or "" when there are none. */
    static synchronized String header() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> cookie : COOKIES.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return sb.toString();
    }
}

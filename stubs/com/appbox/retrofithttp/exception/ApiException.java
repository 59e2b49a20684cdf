// Stands in for com.appbox.retrofithttp.exception.ApiException (HTTP library not served by Maven
// Central): a failed request, by HTTP status or transport error.
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Turns a throwable from the network layer into an ErrorResponse carrying the HTTP status code,
 * and reports whether a failure was a network error. Only RetrofitException is understood, and
 * anything else gives null or false.
 */
package com.galmerex.data.network.retrofit;

import com.galmerex.data.model.response.error.ErrorResponse;

import retrofit2.Response;

public class ErrorResponseMapper {

    public static ErrorResponse toErrorResponse(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            // Any throwable that is not a RetrofitException yields null.
            return parseErrorBody(((RetrofitException) throwable));
        } else {
            return null;
        }
    }

    private static ErrorResponse parseErrorBody(RetrofitException retrofitException) {
        ErrorResponse errorResponse;

        // Any failure while decoding the error body yields an empty ErrorResponse, so the status
        // code can still be attached.
        try {
            errorResponse = retrofitException.convertErrorBody(ErrorResponse.class);
        } catch (Throwable e) {
            errorResponse = new ErrorResponse();
        }

        return applyErrorCode(retrofitException, errorResponse);
    }

    private static ErrorResponse applyErrorCode(RetrofitException retrofitException, ErrorResponse body) {
        Response response = retrofitException.getResponse();
        // NETWORK and UNEXPECTED errors have no Response, so they return null here. The result is
        // also null when there is no error body, because convertErrorBody then returns null.
        if (response != null && body != null) {
            body.setErrorCode(response.code());
            return body;
        }

        return null;
    }

    public static boolean isNetworkError(Throwable throwable) {
        if (throwable != null && throwable instanceof RetrofitException) {
            // Only the NETWORK kind, created from an IOException, counts. HTTP and UNEXPECTED
            // errors give false.
            return ((RetrofitException) throwable).getKind() == RetrofitException.ErrorKind.NETWORK;
        }
        return false;
    }
}

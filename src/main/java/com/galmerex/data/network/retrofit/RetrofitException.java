/*
 * A single exception type for failed Retrofit calls. It records which of three kinds of failure
 * occurred and, for HTTP failures, the response and the Retrofit instance needed to decode the
 * error body later. Each static factory method fills a fixed subset of the fields and leaves the
 * rest null.
 */
package com.galmerex.data.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {
    private final String url;
    private final Response response;
    private final ErrorKind kind;
    private final Retrofit retrofit;

    /**
     * The message is the status code plus the reason phrase, for example "500 " followed by the
     * server's text. There is no cause, because the failure is the response itself.
     */
    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, ErrorKind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // url, response and retrofit stay null, so convertErrorBody returns null for network
        // errors. The original exception becomes the cause and supplies the message.
        return new RetrofitException(exception.getMessage(), null, null, ErrorKind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        // Same layout as a network error, but with kind UNEXPECTED, so isNetworkError reports
        // false.
        return new RetrofitException(exception.getMessage(), null, null, ErrorKind.UNEXPECTED, exception, null);
    }

    public enum ErrorKind {
        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    /**
     * Package-private, so code outside this package builds instances through the static methods.
     */
    RetrofitException(String message, String url, Response response, ErrorKind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public Response getResponse() {
        return response;
    }

    public ErrorKind getKind() {
        return kind;
    }

    /**
     * Looks up the converter that the stored Retrofit would choose for the type, with no
     * annotations, and applies it to the error body. An IOException from the converter goes to the
     * caller. Without a response or error body the result is null.
     */
    public <T> T convertErrorBody(Class<T> type) throws IOException {
        if (response != null && response.errorBody() != null) {
            return retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(response.errorBody());
        } else {
            return null;
        }
    }
}

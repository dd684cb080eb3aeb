/*
 * Wraps Retrofit's RxJava2 call adapters so that failures from Single, Observable and Completable
 * calls reach subscribers as RetrofitException instead of raw HTTP or IO exceptions. The factory
 * checks the raw return type to decide whether to handle a method and verifies its generic shape.
 * It then asks a private RxJava2CallAdapterFactory for the real adapter and wraps it. At call
 * time, adapt lets the delegate build the reactive type and attaches onErrorResumeNext, which
 * sorts each error into HTTP, network or unexpected. Flowable and Maybe are accepted but come back
 * unwrapped.
 */
package com.galmerex.data.network.retrofit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Created once in the constructor and used for every return type this factory accepts.
     */
    private final RxJava2CallAdapterFactory rxAdapterFactory;

    /**
     * Private, so create() is the only way to get an instance.
     */
    private ErrorHandlingCallAdapterFactory() {
        rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new ErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {

        Class<?> rawType = getRawType(type);

        // Completable is checked first because it takes no type parameter. It skips the
        // parameterized checks below and is wrapped directly.
        if (rawType == Completable.class) {
            return new ErrorHandlingCallAdapter<>(retrofit,
                    (CallAdapter<Object, Object>)
                            rxAdapterFactory.get(type, annotations, retrofit));
        }

        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        // Any other raw type, such as Call<Foo>, gets null.
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
            return null;
        }

        // A bare Single fails here when the service is set up, with the message "Single return
        // type must be parameterized as Single<Foo> or Single<? extends Foo>".
        if (!(type instanceof ParameterizedType)) {
            String name = isFlowable ? "Flowable" : isSingle ? "Single" : isMaybe ? "Maybe" : "Observable";
            throw new IllegalStateException(
                    name + " return type must be parameterized as "
                            + name + "<Foo> or " + name + "<? extends Foo>");
        }

        // For Single<? extends Foo> the upper bound is Foo. For Single<Response<Foo>> it is
        // Response<Foo>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) type);

        Class<?> rawObservableType = getRawType(responseType);
        // Response and Result wrappers must carry their own type argument. A bare Response or
        // Result throws before any request is made.
        if (rawObservableType == Response.class) {
            if (!(responseType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized"
                        + " as Response<Foo> or Response<? extends Foo>");
            }
        } else if (rawObservableType == Result.class) {
            if (!(responseType instanceof ParameterizedType)) {
                throw new IllegalStateException("Result must be parameterized"
                        + " as Result<Foo> or Result<? extends Foo>");
            }
        }

        // The unchecked cast lets the wrapper hold any delegate adapter without knowing its type
        // arguments.
        return new ErrorHandlingCallAdapter<>(retrofit,
                (CallAdapter<Object, Object>)
                        rxAdapterFactory.get(type, annotations, retrofit));
    }

    /**
     * Decorates one delegate adapter. It keeps the Retrofit instance so that HTTP errors can later
     * decode their error body.
     */
    private static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, Object> delegate;

        public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter<R, Object> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            // The response type comes from the delegate, so body conversion is unchanged by the
            // wrapping.
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The delegate builds the reactive type first, and the runtime class of its result
            // picks the branch below.
            Object delegated = delegate.adapt(call);

            // Only Single, Observable and Completable get the error mapping. Flowable and Maybe
            // match none of these branches and reach the final return as built.
            if (delegated instanceof Single) {
                // Example: an HttpException for status 404 becomes a RetrofitException of kind
                // HTTP whose message starts with "404 ".
                return ((Single) delegated).onErrorResumeNext((Function<Throwable, SingleSource>) throwable -> Single.error(toRetrofitException(throwable)));

            } else if (delegated instanceof Observable) {
                return ((Observable) delegated).onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> Observable.error(toRetrofitException(throwable)));

            } else if (delegated instanceof Completable) {
                return ((Completable) delegated).onErrorResumeNext((Function<Throwable, CompletableSource>) throwable -> Completable.error(toRetrofitException(throwable)));
            }

            // Reached for Flowable and Maybe, whose errors pass through as thrown.
            return delegated;
        }

        private RetrofitException toRetrofitException(final Throwable throwable) {
            // Sorts the failure into three kinds. An HttpException becomes HTTP and keeps the
            // response plus the URL of the request that produced it. An IOException becomes
            // NETWORK. Any other throwable becomes UNEXPECTED, with the original kept as the
            // cause.
            if (isHttpException(throwable)) {
                final Response response = ((HttpException) throwable).response();

                // URL of the request that produced the raw response
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);

            } else if (isIOException(throwable)) {
                return RetrofitException.networkError((IOException) throwable);

            } else {
                return RetrofitException.unexpectedError(throwable);
            }
        }

        private boolean isHttpException(final Throwable throwable) {
            return throwable instanceof HttpException;
        }

        private boolean isIOException(final Throwable throwable) {
            return throwable instanceof IOException;
        }
    }
}

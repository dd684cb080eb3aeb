/*
 * Interceptor hooks, each returning false by default, that requestWithInterceptors calls at start,
 * success, error and disposal.
 */
package com.galmerex.architecture.base

abstract class ServerCallbackInterceptor<in T> {
    open fun shouldIntercept() = false
    open fun interceptData(data: T) = false
    open fun interceptError(throwable: Throwable) = false
    open fun shouldCancel() = false
}

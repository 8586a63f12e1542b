/*
 * Receives the outcome of a request: the parsed model of type T, or an RxError.
 */
package com.pu.una

interface RxModelCallback<T> {
    fun success(dataModel: T)

    fun failed(error: RxError)
}

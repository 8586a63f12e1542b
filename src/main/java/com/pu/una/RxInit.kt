/*
 * Builds the parameters of the app.init request from the force-login flag, the package name and
 * any extra login parameters, then runs it on one shared main-thread coroutine scope. The setters
 * return the same instance so they chain before init, which reads their values when it is called.
 */
package com.pu.una

import android.content.Context
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Logs the user in and loads the app's configuration ("app.init"): the login parameters go to the
 * server, and the callback gets the configuration or the error.
 */
class RxInit private constructor(private val context: Context) {
    private var forceLogin = false
    private var loginParams: Map<String, Any> = emptyMap()

    fun setForceLogin(forceLogin: Boolean): RxInit {
        this.forceLogin = forceLogin
        return this
    }

    fun setLoginParams(params: Map<String, Any>): RxInit {
        loginParams = params
        return this
    }

    fun <T> init(callback: RxModelCallback<T>, clazz: Class<T>) {
        // forceLogin and packageName go in first; an extra parameter with the same key replaces
        // the value but keeps its place.
        val model = KeyModel.create().of("forceLogin", forceLogin).of("packageName", context.packageName)
        loginParams.forEach { (key, value) -> model.of(key, value) }
        scope.launch {
            // Errors the request reports reach failed through the lambda; an exception thrown by
            // the flow becomes code "-1" with its message, or its toString when the message is
            // null.
            okhttpFlowRequest("app.init", clazz, model) { callback.failed(it) }
                .catchError { callback.failed(RxError("-1", it.message ?: it.toString())) }
                .collect { callback.success(it) }
        }
    }

    companion object {
        /** Login outlives the screen that starts it; its callbacks run on the main thread. */
        private val scope = MainScope()

        @JvmStatic
        fun with(context: Context): RxInit = RxInit(context.applicationContext ?: context)
    }
}

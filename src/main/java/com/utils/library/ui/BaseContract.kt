/*
 * Defines an empty view contract and a presenter contract; a presenter registered as a lifecycle
 * observer gets dettach called on destroy.
 */
package com.utils.library.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

/**
 * mvp以及mvvm架构模式的基类
 */
interface BaseContract {
    /**
     * 通用的view基类
     * 如果需要一些其他的通用方法可以放在这里面
     */
    interface BaseView

    /**
     * 通用的[BasePresenter]
     */
    interface BasePresenter {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun dettach()
    }
}

/*
 * Turns the library's refresh callback into a parameterless onRefresh(), so implementers ignore
 * the RefreshLayout and only write the refresh action.
 */
package com.utils.library.refresh.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

//将父类的onRefresh方法转换成无参的接口方法
interface OnCRefreshListener : OnRefreshListener {
    fun onRefresh()//开放刷新方法

    /**
     * 刷新的时候，转调 [onRefresh]
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }
}

/*
 * Turns the library's load-more callback into a parameterless onLoadMore(), so implementers never
 * handle the layout argument.
 */
package com.utils.library.refresh.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

//将父类的onLoadMore方法转换成无参的接口方法
interface OnCLoadMoreListener : OnLoadMoreListener {
    fun onLoadMore()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore()
    }
}

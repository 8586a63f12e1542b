// Stand-in for the novel SDK's book data sources (com.bytedance.novel.data.source).
package com.bytedance.novel.data.source

interface DataSource

object NovelDataSource {
    var defaultSource: DataSource? = null
        private set

    @JvmStatic
    fun setDefaultSource(source: DataSource) {
        defaultSource = source
    }
}

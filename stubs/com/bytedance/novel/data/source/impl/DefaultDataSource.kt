// Stand-in for the novel SDK's default book data source (com.bytedance.novel.data.source.impl).
package com.bytedance.novel.data.source.impl

import android.content.Context
import com.bytedance.novel.data.source.DataSource

class DefaultDataSource(val context: Context) : DataSource

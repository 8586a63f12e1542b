// Stand-in for the novel SDK's request header pair and page router (com.bytedance.novel.proguard).
package com.bytedance.novel.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.view.NovelReaderActivity

/** One header: a() its name, b() its value. */
class `by`(private val name: String, private val value: String) {
    fun a(): String = name
    fun b(): String = value
}

/** Opens the reader for a novel address. */
class hj {
    fun a(context: Context, uri: Uri, bundle: Bundle?, dataSource: DataSource?) {
        val intent = Intent(context, NovelReaderActivity::class.java).setData(uri)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

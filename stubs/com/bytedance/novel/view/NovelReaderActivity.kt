// Stand-in for the novel SDK's reader screen (com.bytedance.novel.view).
package com.bytedance.novel.view

import android.app.Activity

open class NovelReaderActivity : Activity()

// Stand-in for the novel SDK's book info (com.bytedance.novel.data.item).
package com.bytedance.novel.data.item

class NovelInfo(val bookId: String, val bookName: String, val author: String)

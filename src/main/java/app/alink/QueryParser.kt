package app.alink

object QueryParser {
    fun findQueryValue(url: String?, key: String?): String? {
        // Pieces are split on "?" and "&", so "a?k=v" with key "k" gives "v".
        val split = url?.split("?", "&")?.toTypedArray() ?: return null
        for (q in split) {
            val parts = q.split("=").toTypedArray()
            // A piece with zero or several "=" signs is skipped.
            if (parts.size != 2) continue
            if (key == parts[0]) return parts[1]
        }
        return null
    }
}

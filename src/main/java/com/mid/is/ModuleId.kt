/*
 * Names the modules whose on or off switch the server config can carry.
 */
package com.mid.`is`

/** The app modules that the server's config can switch off. */
enum class ModuleId {
    TAB_RECOMMEND_VIDEO_DRAW, NEWS
}

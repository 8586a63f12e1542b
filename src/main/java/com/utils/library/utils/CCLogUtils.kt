package com.utils.library.utils

/**
 * Logging entry points; all of them are no-ops in this build.
 */
object CCLogUtils {

    public fun v(cls: Class<*>, msg: String = "") {
    }

    public fun e(cls: Class<*>, msg: String = "") {
    }

    /**
     * Overload taking a String tag for callers without a Class; like the others it ignores its
     * arguments.
     */
    public fun e(string: String, msg: String = "") {
    }

    public fun d(cls: Class<*>, msg: String = "") {
    }

    public fun throwable(cls: Class<*>, errorMsg: String = "") {
    }

}

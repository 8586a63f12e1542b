/*
 * Creates a new FAdsNative on each call, for use as a lazy initializer.
 */
package com.tortelix.jibu.ui

import com.quanefen.did.FAdsNative

object NativeAdFactory : () -> FAdsNative {
    override fun invoke(): FAdsNative = FAdsNative()
}

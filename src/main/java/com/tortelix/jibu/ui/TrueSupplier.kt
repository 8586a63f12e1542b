/*
 * Lazy initializer that returns true each time it is invoked.
 */
package com.tortelix.jibu.ui

object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}

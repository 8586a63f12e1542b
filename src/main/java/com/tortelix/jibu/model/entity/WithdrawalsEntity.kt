/*
 * Mutable holder for a single Long value, num, starting at zero.
 */
package com.tortelix.jibu.model.entity

class WithdrawalsEntity {

    var num : Long = 0

}

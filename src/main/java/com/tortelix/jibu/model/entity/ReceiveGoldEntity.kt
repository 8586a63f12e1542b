/*
 * Gold reward fields; moreNum always reads num times three, 450 by default.
 */
package com.tortelix.jibu.model.entity

class ReceiveGoldEntity {

    var taskId = 0L

    var totalNum = 0

    var num = 150

    var moreNum : Int = 0
        get() {
            return num * 3
        }

    var totalCash : Double = 0.0
}

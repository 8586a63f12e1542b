/*
 * Describes a red-packet reward whose title, amount text and unit are all worked out from type.
 */
package com.tortelix.jibu.model.entity

class ReceiveRedPacketEntity {

    var taskId = 0

    //0 新人红包   1现金红包
    var type = 0

    var money : Double = 0.30

    var redNum : Int = 150

    var title : String = ""
        get() {
            return when (type) {
                0 -> {
                    "新人红包"
                }
                1 -> {
                    "现金红包"
                }
                else -> {
                    ""
                }
            }
        }

    var subTitle : String = ""
          get() {
            return "无套路 无门槛"
        }

    /**
     * Type 0 gives money as text, for example "0.3"; type 1 gives redNum, doubled on request (150
     * becomes "300"); any other type gives empty text.
     */
    fun getNum(isDouble: Boolean = false): String {
        return when (type) {
            0 -> {
                "$money"
            }
            1 -> {
               val num =  if(isDouble) redNum * 2 else redNum
                "$num"
            }
            else -> {
                ""
            }
        }
     }

    /**
     * Every type other than 0, not just type 1, gets the packet unit.
     */
    val unit: String
        get() = if(type == 0) "元" else "红包"

}

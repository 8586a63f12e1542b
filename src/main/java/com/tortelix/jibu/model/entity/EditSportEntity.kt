/*
 * Mutable holder for a sport being edited; time defaults to 10.
 */
package com.tortelix.jibu.model.entity

data class EditSportEntity(var imgResource: Int = 0, var title: String = "", var time: Int = 10) {

}

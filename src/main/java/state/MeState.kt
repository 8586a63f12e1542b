/*
 * Points wraps the whole preview response and SignList only a day count; because the class is
 * sealed, a when over both needs no else.
 */
package state

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * States of the Me tab: the points preview and the number of sign-in days.
 */
sealed class MeState {
    data class Points(val response: PointsPrivewResponse) : MeState()
    data class SignList(val days: Int) : MeState()
}

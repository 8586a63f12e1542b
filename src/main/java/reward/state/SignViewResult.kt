/*
 * Outcomes of the sign-in flows passed to the view: the sign list, a sign-in response with its
 * taskId, pulled bonus pop-ups, a shown bonus, or an error text.
 */
package reward.state

import com.galmera.clibrary.net.model.response.BonusPopPullResponse
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.model.response.SignInResponse
import com.galmera.clibrary.net.model.response.SignListResponse

sealed class SignViewResult {
    data class SignListData(val signListResponse: SignListResponse) : SignViewResult()
    data class SignResult(val signResponse: SignInResponse, val taskId : Long) : SignViewResult()
    data class BonusPullResult(val popResponses : List<BonusPopPullResponse>) : SignViewResult()
    data class BonusShowResult(val showResponse: BonusShowResponse) : SignViewResult()
    data class ErrorMessageResult(val message : String) : SignViewResult()
}

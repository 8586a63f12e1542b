/*
 * Results the points screen observes: a points preview, the bubble list, the new-user reward
 * check, a taken bubble, and the main fragment's loading and error state.
 */
package reward.state

import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse

sealed class PointsViewState {
    data class PointsPreview(val pointsResponse:PointsPrivewResponse) : PointsViewState()
    data class PointsBubbles(val bubbleList:List<BubbleListPopResponse>):PointsViewState()
    data class CheckNewUserRewarded(val checkRewardResponse:CheckNewUserRewardResponse) : PointsViewState()
    /**
     * cash tells a cash bubble from a points bubble for the same response type.
     */
    data class TakeBubble(val bubbleResponse:BubbleResponse, val cash : Boolean) : PointsViewState()
    /**
     * The defaults describe an idle screen that is not loading and has an empty error message.
     */
    data class MainFragmentViewState(
        val loading: Boolean = false,
        val errorMsg: String = ""
    ) : PointsViewState()
}

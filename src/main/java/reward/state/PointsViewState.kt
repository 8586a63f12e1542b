package reward.state

import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * States for the points screen; MainFragmentViewState defaults to not loading with an empty error
 * text.
 */
sealed class PointsViewState {
    data class GoldsPrivewData(val pointsPrivewResponse:PointsPrivewResponse) : PointsViewState()
    data class PointsBubbleData(val mutableList:List<BubbleListPopResponse>):PointsViewState()
    data class CheckNewUserRewarded(val checkNewUserRewardResponse:CheckNewUserRewardResponse) : PointsViewState()
    /**
     * isCash tells a cash bubble from a points bubble for the same response type.
     */
    data class TakeBubbleData(val bubbleResponse:BubbleResponse, val isCash : Boolean) : PointsViewState()
    data class MainFragmentViewState(
        val loading: Boolean = false,
        val errorMsg: String = ""
    ) : PointsViewState()
}

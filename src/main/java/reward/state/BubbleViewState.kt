package reward.state

import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse

/**
 * Only RewardTimeState and errorMsg are readable outside; bubbleResponse and loading are private.
 */
sealed class BubbleViewState {
    data class GetMoreRewardState(
        private val bubbleResponse: BubbleResponse
    ) : BubbleViewState()

    data class RewardTimeState(
        val rewardTimeResponse: RewardTimeResponse
    ) : BubbleViewState()

    data class ViewState(
        private val loading: Boolean = false,
        val errorMsg: String = ""
    ) : BubbleViewState()
}

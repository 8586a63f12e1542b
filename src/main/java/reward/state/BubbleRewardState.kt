/*
 * States sent to the bubble reward screen: a reward-time response, a further-reward response, or
 * loading and error flags. The private fields still count in the generated equals and hashCode.
 */
package reward.state

import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse

sealed class BubbleRewardState {
    data class RewardTimeState(
        val rewardTimeResponse: RewardTimeResponse
    ) : BubbleRewardState()

    data class GetMoreReward(
        private val bubbleResponse: BubbleResponse
    ) : BubbleRewardState()

    data class ViewState(
        private val loading: Boolean = false,
        val errorMsg: String = ""
    ) : BubbleRewardState()
}

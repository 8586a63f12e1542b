/*
 * Five singleton pages without data; a when that returns a value must cover all five or add an
 * else.
 */
package state

/** The pages of the withdrawal dialog: one state each, rendered by WithdrawalsDialog.renderState. */
sealed class WithdrawState

object StartState : WithdrawState()

object ApplyingState : WithdrawState()

object ErrorState : WithdrawState()

object WithdrawSuccessState : WithdrawState()

object DoubleRewardState : WithdrawState()

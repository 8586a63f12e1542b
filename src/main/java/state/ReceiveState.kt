/*
 * Both pages are singletons without data, so they compare by identity.
 */
package state

/**
 * Pages of the gold dialog: the bubble's points, then the doubled points.
 */
sealed class ReceiveState

object BubbleState : ReceiveState()

object DoubledState : ReceiveState()

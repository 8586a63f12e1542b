/*
 * Declaration order sets the ordinals: Initial 0, Normal 1, Doubled 2.
 */
package v5

/**
 * Pages of the cash red packet dialog: the closed packet, the result, the doubled result.
 */
enum class RedPacketState {
    Initial, Normal, Doubled
}

/*
 * Three constants choose what the animation shows: every reward kind, only the red packet, or only
 * gold.
 */
package reward

/** Which reward the reward animation plays. */
enum class RequestSigner {
    ALL, RED_PACKET, GOLD
}

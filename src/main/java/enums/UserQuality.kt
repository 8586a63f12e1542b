/*
 * Declared best to worst, so HIGH has ordinal 0 and BLACK has ordinal 3.
 */
package enums

/** The user quality types the layered-limit call returns, best first. */
enum class UserQuality {
    HIGH, MIDDLE, LOW, BLACK
}

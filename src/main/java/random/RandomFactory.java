/*
 * Builds a SeededRandom from a long seed split into its low and high 32-bit halves.
 */
package random;

public abstract class RandomFactory {

    public static final RandomSource fromSeed(long seed) {
        int s0 = (int) seed;
        int s1 = (int) (seed >> 32);
        return new SeededRandom(s0, s1);
    }
}

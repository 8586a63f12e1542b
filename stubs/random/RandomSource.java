// Stand-in for the Kotlin stdlib's random base (renamed into random).
package random;

/**
 * Kotlin's Random has one abstract member, nextBits, and derives its other methods from it; here
 * both methods are abstract.
 */
public abstract class RandomSource {
    public abstract int nextInt2();

    public abstract long nextLong2();
}

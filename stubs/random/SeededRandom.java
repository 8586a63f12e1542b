// Stand-in for the Kotlin stdlib's seeded random (renamed into random): Marsaglia's xorwow from two seed halves.
package random;

public class SeededRandom extends RandomSource {
    private int x;
    private int y;
    private int z;
    private int w;
    private int v;
    private int addend;

    public SeededRandom(int seed1, int seed2) {
        // Unlike Kotlin, there is no all-zero state check here, but x = seed1 and v = ~seed1 are
        // never both zero.
        x = seed1;
        y = seed2;
        z = 0;
        w = 0;
        v = ~seed1;
        addend = (seed1 << 10) ^ (seed2 >>> 4);
        for (int i = 0; i < 64; i++) {
            nextInt2();
        }
    }

    @Override
    public int nextInt2() {
        int t = x;
        t = t ^ (t >>> 2);
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    @Override
    public long nextLong2() {
        return ((long) nextInt2() << 32) + nextInt2();
    }
}

/*
 * Adapts a subclass-supplied java.util.Random to RandomSource; every call re-fetches it through
 * getRandom.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public long nextLong2() {
        return getRandom().nextLong();
    }
}

// Stand-in for a RangersAppLog key-list helper (obfuscated package r6).
package r6;

import java.util.Arrays;
import java.util.List;

public final class w0_2 {
    private w0_2() {
    }

    public static List<String> e(String... keys) {
        return Arrays.asList(keys);
    }
}

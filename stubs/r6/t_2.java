// Stand-in for a RangersAppLog key-list helper (obfuscated package r6).
package r6;

import java.util.Arrays;
import java.util.List;

public final class t_2 {
    private t_2() {
    }

    public static List<String> l(String... keys) {
        return Arrays.asList(keys);
    }
}

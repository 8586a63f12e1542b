// Stand-in for the RangersAppLog preference-key helper (renamed into app.alink).
package app.alink;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String buildKey(StringBuilder builder, String prefix, String name) {
        return builder.append(prefix).append(name).toString();
    }
}

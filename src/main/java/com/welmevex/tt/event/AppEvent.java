/*
 * An immutable pair of an int type and an untyped value; observers check getType before casting
 * value to what that type carries.
 */
package com.welmevex.tt.event;

/**
 * An event posted on the app's {@link EventBus}: a type and its value (type 5001: the channel now shown).
 */
public class AppEvent {
    private final int type;
    public final Object value;

    public AppEvent(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }
}

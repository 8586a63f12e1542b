/*
 * Declares PushPayload, a final PushEvent subtype whose only constructor passes null upward.
 */
package app.core;

public final class PushPayload extends PushEvent {

    public PushPayload() {
        super(null);
    }
}

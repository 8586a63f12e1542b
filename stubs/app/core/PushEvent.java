// Stand-in for the push SDK's event base (renamed into app.core).
package app.core;

public abstract class PushEvent {
    public final Object payload;

    protected PushEvent(Object payload) {
        this.payload = payload;
    }
}

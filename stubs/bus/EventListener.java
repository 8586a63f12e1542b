// Stand-in for the content SDK's event bus listener.
package bus;

public interface EventListener {
    void onEvent(Event event);
}

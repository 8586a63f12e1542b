// Stand-in for the content SDK's event bus event.
package bus;

public class Event {
}

// Stand-in for the content SDK's "refresh the feeds" bus event.
package event;

import bus.Event;

public class RefreshEvent extends Event {
}

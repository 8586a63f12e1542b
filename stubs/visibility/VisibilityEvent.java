// Stand-in for the content SDK's bus event that hides or shows the draw cell at a position.
package visibility;

import bus.Event;

public class VisibilityEvent extends Event {
    private final int position;
    private final boolean hidden;

    public VisibilityEvent(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }
}

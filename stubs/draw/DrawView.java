// Stand-in for the content SDK red-packet module's draw view type.
package draw;

import android.content.Context;
import android.widget.FrameLayout;

public class DrawView extends FrameLayout {
    public DrawView(Context context) {
        super(context);
    }
}

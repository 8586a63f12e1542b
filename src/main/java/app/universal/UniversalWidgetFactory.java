/*
 * Entry point that builds a UniversalWidget with the fixed scene name "open_sv_daoliu_card" and
 * starts its load straight away.
 */
package app.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class UniversalWidgetFactory {

    private UniversalWidgetFactory() {
    }

    public static UniversalWidgetFactory create() {
        return new UniversalWidgetFactory();
    }

    public void load(DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        new UniversalWidget("open_sv_daoliu_card", params, callback).start();
    }
}

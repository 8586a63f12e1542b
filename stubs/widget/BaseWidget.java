// Stand-in for the content SDK's widget base: no fragment, no view and no data unless a widget has them.
package widget;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Collections;
import java.util.List;

public abstract class BaseWidget implements IDPWidget {
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return Collections.emptyList();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reportShow() {
    }

    @Override
    public void destroy() {
    }
}

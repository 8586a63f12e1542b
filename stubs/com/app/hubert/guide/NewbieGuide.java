// Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry): entry point of the guide overlay.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Starts building a guide shown over the activity of the given fragment. */
public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}

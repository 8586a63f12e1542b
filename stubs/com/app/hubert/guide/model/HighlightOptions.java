// Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry): options of one highlight.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** The guide layout placed beside a highlight and the listener of taps on the highlight. */
public class HighlightOptions {
    public interface OnHighlightClickListener {
        void onClick(View view, Controller controller);
    }

    public RelativeGuide relativeGuide;
    public OnHighlightClickListener clickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide guide) {
            options.relativeGuide = guide;
            return this;
        }

        public Builder setHighLightClickListener(OnHighlightClickListener listener) {
            options.clickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}

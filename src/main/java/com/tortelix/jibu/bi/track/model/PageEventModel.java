/*
 * Carries the page name and source of a page-view tracking event, which Gson writes under the keys
 * pagename and elementSource. PageTrackUtils.trackPage fills both properties and wraps this object
 * for tracking.
 */
package com.tortelix.jibu.bi.track.model;

import com.google.gson.annotations.SerializedName;

public class PageEventModel {

    @SerializedName("pagename")
    private String pageName;

    @SerializedName("elementSource")
    private String mElementSource;

    public PageEventModel() {

    }

    public String getPageName() {
        return pageName;
    }

    public String getmElementSource() {
        return mElementSource;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setmElementSource(String mElementSource) {
        this.mElementSource = mElementSource;
    }
}

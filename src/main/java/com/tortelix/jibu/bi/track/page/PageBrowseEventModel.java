/*
 * Carries the three string properties of a click tracking event, which Gson writes under
 * elementDetail, elementName and elementSource. PageTrackUtils.trackElement fills all three from
 * its arguments and from the calling activity's class name, then wraps the object and tracks it.
 */
package com.tortelix.jibu.bi.track.page;

import com.google.gson.annotations.SerializedName;

public class PageBrowseEventModel {

    @SerializedName("elementDetail")
    private String mElementDetail;

    @SerializedName("elementName")
    private String mElementName;

    @SerializedName("elementSource")
    private String mElementSource;

    public PageBrowseEventModel() {

    }

    public String getElementDetail() {
        return mElementDetail;
    }

    public String getElementName() {
        return mElementName;
    }

    public String getElementSource() {
        return mElementSource;
    }

    public void setElementDetail(String elementDetail) {
        this.mElementDetail = elementDetail;
    }

    public void setElementName(String elementName) {
        this.mElementName = elementName;
    }

    public void setElementSource(String elementSource) {
        this.mElementSource = elementSource;
    }

}

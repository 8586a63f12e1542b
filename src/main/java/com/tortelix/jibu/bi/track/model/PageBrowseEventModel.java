/*
 * Carries one page-browse name for tracking, which Gson writes under the key page_browse_name. The
 * setter fills it, and the getter and toString read it.
 */
package com.tortelix.jibu.bi.track.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PageBrowseEventModel {

    @SerializedName("page_browse_name")
    private String pageBrowseName;

    public String getPageBrowseName() {
        return pageBrowseName;
    }

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }

    @NonNull
    @Override
    public String toString() {
        return "PageBrowseEventModel{" +
                "pageBrowseName='" + pageBrowseName + '\'' +
                '}';
    }

}

/*
 * Builds tracking events and hands them to Bi.track. Each method creates a new BiEventModel and
 * fills a property object with the caller's arguments plus the fully qualified class name of the
 * given activity or context, such as com.example.MainActivity. It then attaches that object and
 * tracks the event. No state is kept between calls.
 */
package com.tortelix.jibu.bi.track.page;

import android.app.Activity;
import android.content.Context;

import com.tortelix.jibu.bi.track.model.PageEventModel;
import com.renritra.iidentifier.ui.Bi;
import com.renritra.iidentifier.ui.BiEventModel;

public class PageTrackUtils {

    /**
     * 埋点点击事件
     *
     * @param elementName   点击事件名称
     * @param elementDetail 点击事件描述
     */
    public static void trackElement(Activity activity, String elementName, String elementDetail) {
        // The unqualified PageBrowseEventModel here is the class in this package, not the one in
        // the model package, so the keys sent are elementName, elementDetail and elementSource.
        BiEventModel<PageBrowseEventModel> biEventModel = new BiEventModel<>();
        PageBrowseEventModel pageBrowseEventModel = new PageBrowseEventModel();
        // A null activity throws NullPointerException here, before anything is tracked.
        pageBrowseEventModel.setElementSource(activity.getClass().getName());
        pageBrowseEventModel.setElementName(elementName);
        pageBrowseEventModel.setElementDetail(elementDetail);
        biEventModel.setPropertiesObject(pageBrowseEventModel);
        Bi.track(biEventModel);
    }

    /**
     * 埋点页面
     *
     * @param pageName      页名
     */
    public static void trackPage(Context context, String pageName) {
        BiEventModel<PageEventModel> biEventModel = new BiEventModel<>();
        PageEventModel pageEventModel = new PageEventModel();
        // A null context likewise fails here, before Bi.track is reached.
        pageEventModel.setmElementSource(context.getClass().getName());
        pageEventModel.setPageName(pageName);
        biEventModel.setPropertiesObject(pageEventModel);
        Bi.track(biEventModel);
    }
}

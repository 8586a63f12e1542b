// Stand-in for the content SDK's full-screen video page: opened from a native item, it shows the item.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;

import app.widget.AppContextProvider;
import feed.FeedItem;

public class DPDrawPlayActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_GROUP_ID = "group_id";
    private static final String EXTRA_SCENE = "scene";

    public static void u(FeedItem item, String appId, String appName, String scene,
                         DPWidgetUniversalParams.IDPUniversalListener listener, IDPAdListener adListener) {
        Context context = AppContextProvider.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class)
                .putExtra(EXTRA_TITLE, item.getTitle())
                .putExtra(EXTRA_GROUP_ID, item.getGroupId())
                .putExtra(EXTRA_SCENE, scene)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        setContentView(title);
    }
}

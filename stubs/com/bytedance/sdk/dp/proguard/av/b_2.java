// Stand-in for the content SDK's list view holder.
package com.bytedance.sdk.dp.proguard.av;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends RecyclerView.ViewHolder {
    public b_2(View itemView) {
        super(itemView);
    }
}

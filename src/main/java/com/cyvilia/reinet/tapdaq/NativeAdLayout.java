/*
 * Shows a native ad as plain text rows: populate clears the layout, then adds a TextView for the
 * title and one for the body, in that order.
 */
package com.cyvilia.reinet.tapdaq;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;

public class NativeAdLayout extends LinearLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(TDMediatedNativeAd ad, Context context) {
        // Clearing first keeps repeated calls from stacking rows, so after populate child 0 is the
        // latest title.
        removeAllViews();
        addText(context, ad.getTitle());
        addText(context, ad.getBody());
    }

    private void addText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        addView(view);
    }
}

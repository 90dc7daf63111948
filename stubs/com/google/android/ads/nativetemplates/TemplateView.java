package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Stand-in for Google's native-ads template view (the native templates source module, not served
 * as a library): a plain frame holding a UnifiedNativeAdView that shows the ad's headline and
 * body. Only what the app calls: setStyles and setNativeAd.
 */
public class TemplateView extends FrameLayout {

    private final UnifiedNativeAdView adView;
    private final TextView headlineView;
    private final TextView bodyView;
    private NativeTemplateStyle styles;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adView = new UnifiedNativeAdView(context);
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        headlineView = new TextView(context);
        bodyView = new TextView(context);
        column.addView(headlineView);
        column.addView(bodyView);
        adView.addView(column);
        addView(adView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // The style is only stored; the real TemplateView applies it to its views when it is set.
        this.styles = styles;
    }

    public NativeTemplateStyle getStyles() {
        return styles;
    }

    /** Shows the ad's headline and body and hands the ad to its ad view (which records clicks). */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setNativeAd(nativeAd);
    }
}

/*
 * Puts a freshly loaded native ad into the native_ad TemplateView found under the view given at
 * construction, applying a default NativeTemplateStyle before the ad is set.
 */
package com.fenrotor.skins.ui.home;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenrotor.skins.R;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final View view;

    public NativeAdLoadedListener(View view) {
        this.view = view;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The style is a fresh default instance with nothing customised.
        NativeTemplateStyle styles = new NativeTemplateStyle();
        TemplateView templateView = (TemplateView) this.view.findViewById(R.id.native_ad);
        templateView.setStyles(styles);
        templateView.setNativeAd(unifiedNativeAd);
    }
}

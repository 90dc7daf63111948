package com.fenrotor.skins.ui.home;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.fenrotor.skins.R;

public final class HomeAdListener extends AdListener {
    public final View view;

    public HomeAdListener(View view) {
        super();
        this.view = view;
    }

    /**
     * On failure the ad slot is set to GONE, so it takes no layout space.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        View nativeAd = this.view.findViewById(R.id.native_ad);
        nativeAd.setVisibility(View.GONE);
    }
}

/*
 * Reacts to interstitial ad events for the root activity. After an ad closes, it requests the next
 * ad into the activity's interstitial ad field. Load failures are only logged, and the error code
 * goes unused.
 */
package app.config;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrotor.skins.ui.RootActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdListener {

  public final RootActivity activity;

  public InterstitialAdListener(RootActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    // A fresh request is loaded on each close so that another ad is being fetched before the next
    // show. If the activity's ad field was never set, the access throws an uninitialized-property
    // exception instead.
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd interstitialAd = this.activity.interstitialAd;
    if (interstitialAd != null) {
      interstitialAd.loadAd(adRequest);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
      throw null;
    }
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("TAG", "ERROR LOADING INTERSTITIAL AD");
  }
}

package com.fenrotor.skins.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.fenrotor.skins.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The one activity: toolbar (support action bar), tabs the pager pages fill, the navigation host
 * of nav_graph and the bottom bar of the five top-level pages.
 */
public final class RootActivity extends AppCompatActivity {

  public TabLayout tabLayout;

  /** True while the rewarded ad is loading; the skin page then only says so. */
  public boolean rewardLoading;

  public InterstitialAd interstitialAd;

  public Toolbar toolbar;

  public BottomNavigationView bottomNav;

  public View progress;

  public NavController navController;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_root);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    tabLayout = findViewById(R.id.tab_layout);
    bottomNav = findViewById(R.id.bottom_nav);
    progress = findViewById(R.id.progress);
    NavHostFragment host =
        (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    navController = host.getNavController();
    NavigationUI.setupWithNavController(bottomNav, navController);
  }

  @Override
  public boolean onSupportNavigateUp() {
    return navController.navigateUp() || super.onSupportNavigateUp();
  }

  /** Opens the link in whatever app views it. */
  public void openUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /** Shows the rewarded ad; onReward runs only when the ad reports the reward earned. */
  public void showRewardedAd(Function0<Unit> onReward) {
    Toast.makeText(this, R.string.root_ad_not_ready, Toast.LENGTH_SHORT).show();
  }
}

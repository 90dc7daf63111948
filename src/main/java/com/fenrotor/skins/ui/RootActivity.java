package com.fenrotor.skins.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.Map;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.config.AppBarConfig;
import app.config.BooleanConditionAdapter;
import app.config.BottomBarConfig;
import app.config.DefaultConfig;
import app.config.InterstitialAdListener;
import app.config.RootViewModel;
import app.config.ToolbarConfig;
import app.data.local.AppPreferences;

import com.fenrotor.skins.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Page;

/**
 * The one activity: toolbar (support action bar), tabs the pager pages fill, the navigation host
 * of nav_graph and the bottom bar of the five top-level pages. Each page's AppBarConfig sets the
 * title, back arrow, tabs, toolbar action and bottom selection.
 *
 * Ads are Google's (play-services-ads 19): an interstitial, a rewarded ad and the home page's
 * native ad. Without network no ad loads, so no reward is ever granted here on its own: the
 * reward runs only from rewardCallback.onUserEarnedReward, which the ad SDK calls after a shown
 * ad. A test grants a reward by calling it itself:
 *   activity.rewardCallback.onUserEarnedReward(rewardItem)  // runs the last showRewardedAd action
 */
public final class RootActivity extends AppCompatActivity {

  /**
   * The interstitial ad unit; onCreate gives it to the one InterstitialAd and requests the first
   * ad with it.
   */
  public static final String AD_UNIT_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String AD_UNIT_REWARDED = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

  /** The default of AppPreferences.interstitialCount: pages between two interstitials. */
  public static final int INTERSTITIAL_EVERY = 4;

  public TabLayout tabLayout;

  /** True while the rewarded ad is loading; the skin page then only says so. */
  public boolean rewardLoading;

  public InterstitialAd interstitialAd;

  public RewardedAd rewardedAd;

  /** The action of the last showRewardedAd call; it runs once, when the reward is earned. */
  public Function0<Unit> pendingReward;

  public Toolbar toolbar;

  public BottomNavigationView bottomNav;

  public View progress;

  public NavController navController;

  public AppBarConfiguration appBarConfiguration;

  /** The app bar setup of the page shown; it also decides the toolbar's action. */
  public AppBarConfig appBarConfig;

  /** Given to the shown rewarded ad: runs the pending reward, loads the next ad once closed. */
  public final RewardedAdCallback rewardCallback = new RewardedAdCallback() {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
      // The pending action is cleared before it runs, so one earned reward runs it at most once.
      // If the action itself calls showRewardedAd, its new pending action is not wiped out
      // afterwards.
      Function0<Unit> reward = pendingReward;
      pendingReward = null;
      if (reward != null) {
        reward.invoke();
      }
    }

    @Override
    public void onRewardedAdClosed() {
      // A new rewarded ad is requested only once the shown one closes, so a later showRewardedAd
      // finds a fresh ad rather than the one already shown.
      loadRewardedAd();
    }
  };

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
    // The bottom menu's items count as top-level pages, so they show no Up arrow. When the nav
    // controller cannot go up, Up falls back to the activity's own super.onSupportNavigateUp.
    appBarConfiguration = new AppBarConfiguration.Builder(bottomNav.getMenu())
        .setFallbackOnNavigateUpListener(new BooleanConditionAdapter(() -> super.onSupportNavigateUp()))
        .build();

    // The view model starts the content sync when it is created: the progress view shows while it
    // runs, and a failed loader's event shows a message.
    RootViewModel viewModel = new ViewModelProvider(this).get(RootViewModel.class);
    viewModel.getLoading().observe(this, loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    viewModel.getEvents().observe(this, event ->
        Snackbar.make(findViewById(R.id.nav_host_fragment), R.string.root_sync_failed, Snackbar.LENGTH_LONG).show());

    // Every destination change runs onPageChanged, including the start page and pages reached by
    // Back. Each of them therefore counts towards the next interstitial.
    navController.addOnDestinationChangedListener(
        (controller, destination, arguments) -> onPageChanged(destination.getId()));

    // The ads SDK is initialised before the first interstitial request below.
    MobileAds.initialize(this);
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(AD_UNIT_INTERSTITIAL);
    interstitialAd.setAdListener(new InterstitialAdListener(this));
    // Until this request reports loaded, countPageForInterstitial keeps counting but shows
    // nothing.
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  /**
   * A page opened: its app bar setup, and it counts towards the next interstitial. The tab-selected
   * listeners that earlier pages left on the shared tab bar are dropped first, so that the new
   * page's tabs move only its own pager.
   */
  public void onPageChanged(int pageId) {
    tabLayout.clearOnTabSelectedListeners();
    applyAppBarConfig(appBarConfigFor(pageId));
    countPageForInterstitial();
  }

  /** The page's app bar setup: its Page's supplier, or the default for a page with none. */
  public AppBarConfig appBarConfigFor(int pageId) {
    // The map is keyed by destination id; an id that is not in it gets the default configuration.
    Page page = (Page) ((Map<?, ?>) DefaultConfig.pageMapLazy.getValue()).get(pageId);
    return page != null ? (AppBarConfig) page.appBarConfigSupplier.invoke() : DefaultConfig.createDefaultConfig();
  }

  /**
   * Every INTERSTITIAL_EVERY-th page opened shows the interstitial, once one has loaded; the pages
   * left are kept in AppPreferences.interstitialCount.
   */
  public void countPageForInterstitial() {
    // Example: a stored 1 gives left = 0. If the ad has loaded it shows and the count resets to 4;
    // if not, 0 is stored, so the first page opened after the ad loads shows it.
    int left = AppPreferences.INSTANCE.getInterstitialCount() - 1;
    if (left <= 0 && interstitialAd != null && interstitialAd.isLoaded()) {
      interstitialAd.show();
      left = INTERSTITIAL_EVERY;
    }
    // The clamp keeps the stored count from going below 0 while no ad is loaded.
    AppPreferences.INSTANCE.setInterstitialCount(Math.max(left, 0));
  }

  /** Sets the toolbar, tabs and bottom bar as the page's configuration says. */
  public void applyAppBarConfig(AppBarConfig config) {
    appBarConfig = config;
    ToolbarConfig toolbarConfig = config.toolbarConfig;
    ActionBar actionBar = getSupportActionBar();
    if (toolbarConfig instanceof ToolbarConfig.CustomToolbar) {
      ToolbarConfig.CustomToolbar custom = (ToolbarConfig.CustomToolbar) toolbarConfig;
      toolbar.setVisibility(View.VISIBLE);
      // A page without a title resource (a skin, a game) sets its own title once its item loads.
      actionBar.setTitle(custom.titleId != null ? getString(custom.titleId) : "");
      actionBar.setDisplayHomeAsUpEnabled(custom.hasBack);
      tabLayout.setVisibility(custom.hasTabs ? View.VISIBLE : View.GONE);
    } else {
      // The default toolbar pages (wallpaper, guide, Robux guide) draw their own back button.
      toolbar.setVisibility(View.GONE);
      tabLayout.setVisibility(View.GONE);
    }
    BottomBarConfig bottomBarConfig = config.bottomBarConfig;
    if (bottomBarConfig instanceof BottomBarConfig.SelectedBottomBar) {
      // index is passed to findItem, which looks up a menu item id. An id not in the menu leaves
      // the bottom selection unchanged.
      MenuItem item = bottomNav.getMenu().findItem(((BottomBarConfig.SelectedBottomBar) bottomBarConfig).index);
      if (item != null) {
        item.setChecked(true);
      }
    }
    // onCreateOptionsMenu runs again, so the toolbar action follows the new page's hasMenu.
    invalidateOptionsMenu();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // appBarConfig is null until the first page change; the toolbar then has no action.
    if (appBarConfig != null && appBarConfig.toolbarConfig instanceof ToolbarConfig.CustomToolbar
        && ((ToolbarConfig.CustomToolbar) appBarConfig.toolbarConfig).hasMenu) {
      getMenuInflater().inflate(R.menu.menu_toolbar, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_page_menu && appBarConfig != null
        && appBarConfig.toolbarConfig instanceof ToolbarConfig.CustomToolbar) {
      ToolbarConfig.CustomToolbar custom = (ToolbarConfig.CustomToolbar) appBarConfig.toolbarConfig;
      if (custom.onClickCallback != null) {
        custom.onClickCallback.invoke(this);
      }
      // The tap counts as handled even when the page gives no callback.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    return NavigationUI.navigateUp(navController, appBarConfiguration);
  }

  /** Opens the link in whatever app views it. */
  public void openUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * Shows the rewarded ad if one has loaded; onReward runs only when the ad reports the reward
   * earned. Otherwise says so and loads one.
   */
  public void showRewardedAd(Function0<Unit> onReward) {
    // The action is stored even when no ad is ready, so it stays pending. A later call replaces
    // it; only the last one ever runs.
    pendingReward = onReward;
    if (rewardedAd != null && rewardedAd.isLoaded()) {
      rewardedAd.show(this, rewardCallback);
    } else {
      Toast.makeText(this, R.string.root_ad_not_ready, Toast.LENGTH_SHORT).show();
      // The reward does not follow this load on its own: the user has to call showRewardedAd again
      // once the ad is ready.
      loadRewardedAd();
    }
  }

  /** Starts loading a rewarded ad; rewardLoading is true until it loads or fails. */
  public void loadRewardedAd() {
    rewardLoading = true;
    // Each call builds a new RewardedAd and drops the previous one, loaded or not.
    rewardedAd = new RewardedAd(this, AD_UNIT_REWARDED);
    rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
      @Override
      public void onRewardedAdLoaded() {
        rewardLoading = false;
      }

      @Override
      public void onRewardedAdFailedToLoad(int errorCode) {
        // The flag is cleared on failure too, so GuideFragment's taps are not held at the loading
        // notice. The unloaded ad makes the next showRewardedAd start another load.
        rewardLoading = false;
      }
    });
  }
}

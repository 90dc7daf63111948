/*
 * Click handler for the guide screen's buttons. The action code picks what happens: 0 navigates up
 * from the fragment, and 1 opens a fixed invite URL through the root activity. Any other code
 * throws.
 */
package com.fenrotor.skins.ui.britenix;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.util.Extensions;

public final class GuideClickListener implements View.OnClickListener {
  public final int action;
  public final Object fragment;

  @Override
  public final void onClick(View view) {
    int action = this.action;
    if (action != 0) {
      if (action != 1) {
        throw null;
      }
      Extensions.rootActivity((RobuxGuideFragment) fragment).openUrl("https://discord.gg/exampleinvite");
      return;
    }
    NavHostFragment.findNavController((RobuxGuideFragment) fragment).navigateUp();
  }

  public GuideClickListener(int action, Object fragment) {
    this.action = action;
    this.fragment = fragment;
  }
}

/*
 * A one-argument callback whose action code picks the behavior. Code 1 takes a guide id and
 * navigates from the list fragment to that guide's page. Code 0 takes a URL and opens it through
 * the root activity. Both return Unit, and any other code throws.
 */
package com.fenrotor.skins.ui.rguides;

import app.britenix.list.RobuxGuidesDirections;

import androidx.navigation.fragment.NavHostFragment;

import app.util.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideSelectListener extends Lambda implements Function1 {
  public final int action;
  public final Object fragment;

  @Override
  public final Object invoke(Object obj) {
    int action = this.action;
    if (action != 0) {
      if (action != 1) {
        throw null;
      }
      String guideId = (String) obj;
      if (guideId == null) {
        Intrinsics.checkParameterIsNotNull(guideId, "guideId");
        throw null;
      }
      if (RobuxGuidesDirections.Companion == null) {
        throw null;
      }
      // The action carries the guide id to the destination page.
      RobuxGuidesDirections.ActionPageRobuxGuidesToPageRobuxGuide directions = new RobuxGuidesDirections.ActionPageRobuxGuidesToPageRobuxGuide(guideId);
      NavHostFragment.findNavController((RobuxGuidesFragment) fragment).navigate(directions);
      return Unit.INSTANCE;
    }

    String url = (String) obj;
    if (url == null) {
      Intrinsics.checkParameterIsNotNull(url, "it");
      throw null;
    }
    Extensions.rootActivity((RobuxGuidesFragment) fragment).openUrl(url);
    return Unit.INSTANCE;
  }

  public GuideSelectListener(int action, Object fragment) {
    // Passes arity 1 to the Kotlin Lambda base, matching invoke's single argument.
    super(1);
    this.action = action;
    this.fragment = fragment;
  }
}

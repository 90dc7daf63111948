package com.fenrotor.skins.ui.rguides;

import app.britenix.list.GuideFragmentDirections;

import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;
import r.m.c.j;

/**
 * One callback type is shared by both list actions. Action 0 takes a URL, action 1 takes a guide
 * id, and any other value throws.
 */
public final class GuideSelectListener extends j implements l_2 {
  public final int action;
  public final Object fragment;

  @Override
  public final Object b(Object obj) {
    int action = this.action;
    if (action != 0) {
      if (action != 1) {
        throw null;
      }
      String guideId = (String) obj;
      if (guideId == null) {
        i.a("guideId");
        throw null;
      }
      if (GuideFragmentDirections.Companion == null) {
        throw null;
      }
      // The guide id is passed as the navigation argument that RobuxGuideFragment reads as
      // "guideId".
      GuideFragmentDirections.ActionToRobuxGuide action2 = new GuideFragmentDirections.ActionToRobuxGuide(guideId);
      u_2.a((RobuxGuidesFragment) fragment).a(action2);
      return h.a;
    }

    String url = (String) obj;
    // A null URL throws here instead of being handed on for navigation.
    if (url == null) {
      i.a("it");
      throw null;
    }
    u_2.a((RobuxGuidesFragment) fragment).a(url);
    return h.a;
  }

  public GuideSelectListener(int action, Object fragment) {
    super(1);
    this.action = action;
    this.fragment = fragment;
  }
}

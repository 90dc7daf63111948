/*
 * Turns an item id from a home row adapter into navigation from the home screen to that item's
 * detail page. The kind, fixed at construction, chooses which of four actions to build.
 */
package com.fenrotor.skins.ui.home;

import app.home.ui.HomeFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class HomeRouteHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Held as Object and cast to HomeFragment on each call, so it must be a HomeFragment or invoke
     * throws ClassCastException.
     */
    public final Object fragment;

    public HomeRouteHandler(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object id) {
        switch (this.kind) {
            case 0:
                String skinId = (String) id;
                NavHostFragment.findNavController((HomeFragment) this.fragment).navigate(new HomeFragmentDirections.ActionPageHomeToPageSkin(skinId, ""));
                return Unit.INSTANCE;
            case 1:
                String gameId = (String) id;
                NavHostFragment.findNavController((HomeFragment) this.fragment).navigate(new HomeFragmentDirections.ActionPageHomeToPageGame(gameId));
                return Unit.INSTANCE;
            case 2:
                String wallpaperId = (String) id;
                NavHostFragment.findNavController((HomeFragment) this.fragment).navigate(new HomeFragmentDirections.ActionPageHomeToPageWallpaper(wallpaperId, ""));
                return Unit.INSTANCE;
            case 3:
                String guideId = (String) id;
                NavHostFragment.findNavController((HomeFragment) this.fragment).navigate(new HomeFragmentDirections.ActionPageHomeToPageGuide(guideId));
                return Unit.INSTANCE;
            default:
                // A kind outside 0–3 throws NullPointerException.
                throw null;
        }
    }
}

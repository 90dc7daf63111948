/*
 * ViewPager adapter that makes each page a single ImageView loaded by Glide from Extensions.path
 * of the wallpaper's imageUrl. The view returned by instantiateItem is also the page's key object.
 * isViewFromObject matches it by identity, and destroyItem removes it.
 */
package com.fenrotor.skins.ui.wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.catalog.model.Wallpaper;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One full-size image page per wallpaper. `wallpapers` is swapped by the page, which then calls
 * notifyDataSetChanged.
 */
public final class WallpaperPagerAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount is 0 until a list is assigned.
     */
    public List<Wallpaper> wallpapers = (List) EmptyList.INSTANCE;

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        // CENTER_CROP fills the whole page and trims edges that do not fit the page's ratio.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(Extensions.path(wallpapers.get(position).imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after every swap of the list.
        return POSITION_NONE;
    }
}

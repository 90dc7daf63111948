/*
 * Shows a list of wallpapers in a ViewPager and keeps a set of action buttons bound to whichever
 * page is in view. onCreate reads wallpaperId and category from the arguments and builds the
 * adapter. onViewCreated attaches the adapter and a page listener. onActivityCreated picks a
 * LiveData source by category; on each emission it refills the adapter, jumps to the opened
 * wallpaper and binds it. bindWallpaper is the shared step called by both the observer and page
 * scrolls, and it overwrites wallpaperId, which later lookups and WallpaperClickListener read.
 */
package com.fenrotor.skins.ui.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;
import app.data.local.AppDatabaseProvider;
import app.catalog.model.Wallpaper;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.WallpaperModeListener;
import unnamed.WallpaperToggleListener;

public final class WallpaperFragment extends Fragment {

    public static final class WallpaperCompanion {
        public WallpaperCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final WallpaperCompanion Companion = new WallpaperCompanion(null);

    /**
     * Set from the arguments in onCreate, then overwritten by every bindWallpaper call. After a
     * list change, the pager therefore returns to the last wallpaper shown.
     */
    public String wallpaperId;

    /**
     * Holds an empty string when the arguments carry no category. Its value picks the data source
     * in onActivityCreated.
     */
    public String category;

    public boolean isFavorite;

    /**
     * Built in onCreate and kept across view recreation. The LiveData observer replaces its
     * wallpapers list wholesale.
     */
    public WallpaperPagerAdapter sliderAdapter;

    /**
     * Assigned in onActivityCreated. Clicking the favourite box before then makes
     * WallpaperClickListener fail with an uninitialized-property error.
     */
    public WallpaperSourceViewModel viewModel;

    /**
     * Replaces every button listener on each call, so the buttons always act on item. It needs a
     * live view, because findCachedViewById returns null without one.
     */
    public static final void bindWallpaper(WallpaperFragment fragment, Wallpaper item) {
        fragment.wallpaperId = item.id;
        ((FloatingActionButton) fragment.findCachedViewById(R.id.discord_fab)).setOnClickListener(
                new WallpaperToggleListener(0, fragment));
        ((FloatingActionButton) fragment.findCachedViewById(R.id.download_fab)).setOnClickListener(
                new WallpaperPermissionClickListener(fragment, item));
        // From API 24 (N), the setup button gets a WallpaperToggleListener and the three mode
        // buttons get modes 0, 1 and 2 with the item's path. Below that, only the setup button is
        // wired, with mode 3 and the whole item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((FloatingActionButton) fragment.findCachedViewById(R.id.setup_fab)).setOnClickListener(
                    new WallpaperToggleListener(1, fragment));
            String source = Extensions.path(item.srcUrl);
            ((Button) fragment.findCachedViewById(R.id.main_btn)).setOnClickListener(
                    new WallpaperModeListener(0, fragment, source));
            ((Button) fragment.findCachedViewById(R.id.lock_btn)).setOnClickListener(
                    new WallpaperModeListener(1, fragment, source));
            ((Button) fragment.findCachedViewById(R.id.mal_btn)).setOnClickListener(
                    new WallpaperModeListener(2, fragment, source));
        } else {
            ((FloatingActionButton) fragment.findCachedViewById(R.id.setup_fab)).setOnClickListener(
                    new WallpaperModeListener(3, fragment, item));
        }
        // setChecked does not fire the click listener, so syncing the box here starts no favourite
        // update.
        AppCompatCheckBox favorite_cb = (AppCompatCheckBox) fragment.findCachedViewById(R.id.favorite_cb);
        favorite_cb.setChecked(item.isFavorite);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model comes back after a configuration change
        // while the fragment lives.
        WallpaperSourceViewModel vm = new ViewModelProvider(this).get(WallpaperSourceViewModel.class);

        viewModel = vm;
        String category = this.category;
        if (category == null) {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
        String openedId = this.wallpaperId;
        if (openedId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperId");
            throw null;
        }
        LiveData wallpapers;
        // There are three sources. An empty category loads only the opened wallpaper by id,
        // "favorite" loads the favourites query, and any other value goes through the repository
        // by category.
        if (category.length() == 0) {
            wallpapers = AppDatabaseProvider.getDatabase().wallpaperDao().getById(openedId);
        } else {
            if (!Intrinsics.areEqual(category, "favorite")) {
                wallpapers = vm.repository.getByCategory(category);
            } else {
                wallpapers = AppDatabaseProvider.getDatabase().wallpaperDao().getFavorites();
            }
        }
        // Tied to the view's lifecycle owner, so updates stop when the view is destroyed and
        // resume on the next one.
        wallpapers.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object it) {
                WallpaperPagerAdapter slider = getSliderAdapter(WallpaperFragment.this);
                List<Wallpaper> newItems = (List<Wallpaper>) it;
                slider.wallpapers = newItems;
                slider.notifyDataSetChanged();
                // Un-favouriting the last favourite empties the list: there is nothing left to show.
                if (newItems.isEmpty()) {
                    NavHostFragment.findNavController(WallpaperFragment.this).navigateUp();
                    return;
                }
                // Linear search for wallpaperId. With ids [a, b, c] and wallpaperId b it ends at
                // 1. With no match it ends at -1, which becomes 0 so the first item is shown.
                int position = 0;
                Iterator iterator = newItems.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    String id = ((Wallpaper) iterator.next()).id;
                    String wallpaperId = WallpaperFragment.this.wallpaperId;
                    if (wallpaperId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallpaperId");
                        throw null;
                    }
                    if (Intrinsics.areEqual(id, wallpaperId)) break;
                    position ++;
                }
                if (position == -1) {
                    position = 0;
                }
                ((ViewPager) findCachedViewById(R.id.wallpaper_pager))
                        .setCurrentItem(position, false);
                // Binds directly instead of waiting for a scroll callback, so the buttons match
                // the item before any swipe.
                bindWallpaper(WallpaperFragment.this, newItems.get(position));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Bundle with a non-null wallpaperId is required; if either is missing, this ends in
        // KotlinNullPointerException. The category is optional and falls back to an empty string.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String wallpaperId = arguments.getString("wallpaperId");
            if (wallpaperId != null) {
                this.wallpaperId = wallpaperId;
                Bundle args = this.getArguments();
                String category = "";
                if (args != null) {
                    String categoryArgument = args.getString("category");
                    if (categoryArgument != null) { // защита от NPE
                        category = categoryArgument;
                    }
                }
                this.category = category;
                this.sliderAdapter = new WallpaperPagerAdapter();
                return;
            }
            throw new KotlinNullPointerException();
        }
        throw new KotlinNullPointerException();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper, container, false);
    }

    /**
     * Kept so onDestroyView removes the same instance that was added. onViewCreated creates a new
     * one for each view.
     */
    public ViewPager.OnPageChangeListener pageListener;

    @Override
    public void onDestroyView() {
        // The pager is fetched before super.onDestroyView() and before the cache is cleared, while
        // it is still reachable.
        ViewPager wallpaper_pager = (ViewPager) this.findCachedViewById(R.id.wallpaper_pager);
        ViewPager.OnPageChangeListener listener = this.pageListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageListener");
            throw null;
        } // отписываемся от listener'a
        wallpaper_pager.removeOnPageChangeListener(listener);
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageButton) this.findCachedViewById(R.id.back_btn)).setOnClickListener(
                new WallpaperClickListener(0, this));
        ((AppCompatCheckBox) this.findCachedViewById(R.id.favorite_cb)).setOnClickListener(
                new WallpaperClickListener(1, this));
        // убираем кнопку share
        FloatingActionButton share_fab = (FloatingActionButton) this.findCachedViewById(R.id.share_fab);
        share_fab.setVisibility(View.GONE);
        // Only onPageScrolled acts; page selection and scroll-state changes are ignored.
        this.pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An empty list leaves nothing to bind, so the screen closes instead of indexing
                // into it.
                if (getSliderAdapter(WallpaperFragment.this).wallpapers.isEmpty()) {
                    NavHostFragment.findNavController(WallpaperFragment.this).navigateUp();
                    return;
                }
                // при смещении от половины и больше текущей считается следующая страница
                int current = !(positionOffset < 0.5) ? position + 1 : position;
                WallpaperFragment fragment = WallpaperFragment.this;
                // With position 2, an offset of 0.7 binds index 3 and an offset of 0.3 binds index
                // 2. This runs on every scroll frame, so the listeners are re-created repeatedly
                // during a swipe.
                bindWallpaper(fragment, getSliderAdapter(fragment).wallpapers.get(current));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // The adapter is attached before the observer's first emission, so the pager starts on
        // item 0 and moves once data arrives.
        ViewPager wallpaper_pager = (ViewPager) this.findCachedViewById(R.id.wallpaper_pager);
        WallpaperPagerAdapter adapter = this.sliderAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderAdapter");
            throw null;
        }
        wallpaper_pager.setAdapter(adapter);
        ((ViewPager) this.findCachedViewById(R.id.wallpaper_pager)).setCurrentItem(0, false);
        ViewPager wallpaper_pager_ = (ViewPager) this.findCachedViewById(R.id.wallpaper_pager);
        ViewPager.OnPageChangeListener pageListener = this.pageListener;
        if (pageListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageListener");
            throw null;
        }
        // pageListener must already exist at this point, and this matches the removal in
        // onDestroyView.
        wallpaper_pager_.addOnPageChangeListener(pageListener);
    }

    /**
     * Static accessor used from the anonymous listeners. It throws an uninitialized-property error
     * if onCreate has not run.
     */
    public static final WallpaperPagerAdapter getSliderAdapter(WallpaperFragment fragment) {
        WallpaperPagerAdapter adapter = fragment.sliderAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Works the same way as the lookup in SkinsPagerFragment: it returns null before a view
     * exists. An id that is not found is stored as null and searched again next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    public HashMap viewCache;

    /**
     * Hands the path to the system DownloadManager, which saves into the public Downloads folder
     * and notifies on completion.
     */
    public static final void downloadWallpaper(WallpaperFragment fragment,
                                               String wallpaperPath) {
        // With "img/sky.png" the name becomes "sky.png". A path with no slash is used whole.
        String fileName = StringsKt.substringAfterLast(wallpaperPath, "/", wallpaperPath);
        Uri uri = Uri.parse(wallpaperPath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("Roblox wallpaper");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        Context context = fragment.getContext();
        // If the fragment is detached or there is no download service, this yields null; nothing
        // is queued and no toast appears.
        Object systemService = context != null ? context.getSystemService(Context.DOWNLOAD_SERVICE) : null;
        DownloadManager manager = (DownloadManager) (
                systemService instanceof DownloadManager ? systemService : null);
        if (manager != null) {
            manager.enqueue(request);
            Extensions.toast(fragment, R.string.wallpaper_loading_started);
        }

    }

    /**
     * Loading is asynchronous: this returns at once and WallpaperTarget gets the Drawable later.
     * requireActivity throws if the fragment is detached.
     */
    public static final void loadWallpaperImage(WallpaperFragment fragment, String wallpaperPath, int mode) {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = fragment.requireActivity();
        WindowManager windowManager = activity.getWindowManager();
        // The image is requested at the full display size in pixels. The mode value is handed on
        // to WallpaperTarget.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // centerCrop with override fills the whole width-by-height box and cuts off the overflow
        // instead of letterboxing.
        RequestBuilder<Drawable> request = Glide.with(fragment).load(wallpaperPath).centerCrop().override(
                width, height);
        WallpaperTarget wallpaperTarget = new WallpaperTarget(fragment, mode);
        request.into(wallpaperTarget);
    }
    /**
     * Applies nothing itself. The path and mode go to WallpaperApplyRunnable, which is passed to
     * Permissions.check together with SET_WALLPAPER.
     */
    public static final void requestWallpaperPermission(WallpaperFragment fragment, String wallpaperPath, int mode) {
        // вызываем код запроса разрешения
        Context context = fragment.requireContext();
        WallpaperApplyRunnable runnable = new WallpaperApplyRunnable(
                fragment, wallpaperPath, mode);
        Permissions.check(context,
                new String[]{Manifest.permission.SET_WALLPAPER},
                null,
                null,
                runnable);
    }
    /**
     * A BitmapDrawable yields its own backing bitmap. Any other drawable is drawn once into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    public static final Bitmap toBitmap(WallpaperFragment fragment, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // An intrinsic size of 0 or -1 (a drawable with no natural size) becomes 1, because
        // createBitmap rejects non-positive sizes. Such a drawable ends up as a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

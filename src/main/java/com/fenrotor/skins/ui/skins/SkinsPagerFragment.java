/*
 * Shows skin categories as pages of a ViewPager whose tabs appear in the host activity's
 * TabLayout. The adapter is built once in onCreate from the child fragment manager and attached to
 * each new view in onViewCreated, so onCreate must run before onViewCreated. Views are found by id
 * through findCachedViewById, which keeps them in viewCache until onDestroyView empties it.
 */
package com.fenrotor.skins.ui.skins;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.skins.R;

import java.util.HashMap;

import app.skins.SkinsPagerAdapter;
import app.util.Extensions;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Класс представляющий фрагмент слайдера со скинами.
 * Во фрагменте используется TabLayout для переключения между категориями.
 */
public final class SkinsPagerFragment extends Fragment {

    public static final class SkinsPagerCompanion {
        public SkinsPagerCompanion(DefaultConstructorMarker marker) {
        }
    }

    public static final SkinsPagerCompanion Companion = new SkinsPagerCompanion(null);

    /** Адаптер для view_pager, содержит фрагменты категорий. */
    public SkinsPagerAdapter categoryPagerAdapter;

    /**
     * Throws KotlinNullPointerException when the fragment has no context yet, because the adapter
     * needs one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        if (context == null) throw new KotlinNullPointerException();
        categoryPagerAdapter = new SkinsPagerAdapter(context, getChildFragmentManager()); // здесь создаем адаптер ровно один раз
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skins_pager, container, false);
    }

    /**
     * Maps view ids to views found under getView(). It is created lazily on first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served views from the destroyed hierarchy.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) this.findCachedViewById(R.id.view_pager);
        SkinsPagerAdapter adapter = categoryPagerAdapter;
        // This fails with an uninitialized-property error if onCreate never assigned the adapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryPagerAdapter");
            throw null;
        }
        viewPager.setAdapter(adapter);
        // The tabs belong to the activity, not to this layout. With no TabLayout there, the pager
        // still works without tabs.
        TabLayout tabs = Extensions.rootActivity(this).tabLayout;
        if (tabs != null) {
            tabs.setupWithViewPager((ViewPager) this.findCachedViewById(R.id.view_pager));
        }
    }

    /**
     * Returns null while getView() is null. The first lookup of an id searches the hierarchy, and
     * later lookups come from the map.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found is stored as null, so the next call searches again.
            this.viewCache.put(id, view);
        }
        return view;
    }

}

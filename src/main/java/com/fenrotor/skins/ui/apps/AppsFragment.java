/*
 * Shows the stored apps in a three-column grid that updates itself from the database. The adapter
 * is built once in onCreate, attached to each new RecyclerView, and fed diffs whenever the apps
 * query emits. A tap on an app passes its link to the hosting RootActivity, which opens it.
 */
package com.fenrotor.skins.ui.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;
import app.skins.list.AppsAdapter;
import app.skins.list.AppsDiffCallback;
import app.skins.list.AppsViewModel;
import app.util.Extensions;


import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The apps page: the apps the content sync stored, each with its image and name; a tap opens the
 * app's link.
 */
public final class AppsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Used by both the layout manager and the item decoration, which must agree on the column
     * count for the spacing to line up.
     */
    public static final int SPAN_COUNT = 3;
    public AppsViewModel viewModel;
    public AppsAdapter appsAdapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new ViewModelProvider(this).get(AppsViewModel.class);
        // Starts with an empty list so the grid can be attached before the first query result;
        // created in onCreate, it outlives view recreation.
        appsAdapter = new AppsAdapter(EmptyList.INSTANCE, url -> {
            Extensions.rootActivity(this).openUrl(url);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView appsRv = view.findViewById(R.id.apps_rv);
        appsRv.setLayoutManager(new GridLayoutManager(appsRv.getContext(), SPAN_COUNT));
        appsRv.setAdapter(appsAdapter);
        appsRv.addItemDecoration(new GridItemDecoration(SPAN_COUNT, Extensions.dimenPx(appsRv, R.dimen.grid_item_space)));
        // Observed with the view's lifecycle owner, so the observer stops when the view is
        // destroyed and the next view registers a new one.
        AppDatabaseProvider.getDatabase().appDao().observeApps().observe(getViewLifecycleOwner(), apps -> {
            // The diff reads the old list from the adapter, so the new list is set only after it.
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AppsDiffCallback(appsAdapter, apps));
            appsAdapter.items = apps;
            diff.dispatchUpdatesTo(appsAdapter);
        });
    }
}

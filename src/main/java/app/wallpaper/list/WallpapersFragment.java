/*
 * Shows one category's wallpapers as a two-column grid that follows the database. onCreate reads
 * the category once and builds the adapter, whose click callback navigates with the tapped id and
 * that category. Both are kept on the fragment, so they outlast a destroyed and recreated view.
 * onViewCreated wires each new RecyclerView to that adapter and diffs every list the category
 * query emits into it.
 */
package app.wallpaper.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Wallpaper;
import app.data.local.AppDatabaseProvider;
import app.grid.decor.GridItemDecoration;
import app.util.Extensions;

import com.fenrotor.skins.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Page of the wallpapers pager: the wallpapers of one category in a 2-column grid. A tap opens the
 * wallpaper page, which then pages through the same category.
 */
public final class WallpapersFragment extends Fragment {
    public String category;
    public WallpapersAdapter wallpapersAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String title = arguments == null ? null : arguments.getString("category");
        // A missing arguments bundle or category key falls back to an empty string, so the query
        // and the navigation arguments never carry null.
        category = title == null ? "" : title;
        // The adapter starts empty and is filled by the first database emission; the raw cast lets
        // the Kotlin empty list pass as a Java List.
        wallpapersAdapter = new WallpapersAdapter((List) EmptyList.INSTANCE, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String wallpaperId) {
                Bundle args = new Bundle();
                args.putString("wallpaperId", wallpaperId);
                args.putString("category", category);
                NavHostFragment.findNavController(WallpapersFragment.this)
                        .navigate(R.id.action_page_wallpapers_to_page_wallpaper, args);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpapers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView wallpapersRv = view.findViewById(R.id.wallpapers_rv);
        // The span count here and the column count given to GridItemDecoration are the same 2;
        // change them together.
        wallpapersRv.setLayoutManager(new GridLayoutManager(wallpapersRv.getContext(), 2));
        wallpapersRv.setAdapter(wallpapersAdapter);
        wallpapersRv.addItemDecoration(new GridItemDecoration(2, Extensions.dimenPx(wallpapersRv, R.dimen.grid_item_space)));
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view subscribes afresh instead of stacking observers.
        AppDatabaseProvider.getDatabase().wallpaperDao().observeWallpapersByCategory(category)
                .observe(getViewLifecycleOwner(), new Observer<List<Wallpaper>>() {
                    @Override
                    public void onChanged(List<Wallpaper> wallpapers) {
                        // The diff is computed while the adapter still holds the previous list,
                        // and updates are dispatched only after the new list is in place, so the
                        // adapter's contents match the change notifications.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new WallpaperDiffCallback(wallpapersAdapter, wallpapers));
                        wallpapersAdapter.wallpapers = wallpapers;
                        diffResult.dispatchUpdatesTo(wallpapersAdapter);
                    }
                });
    }
}

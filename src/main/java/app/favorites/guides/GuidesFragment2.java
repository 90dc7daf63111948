package app.favorites.guides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.PaddingItemDecoration;

import app.skins.core.ViewIds;
import app.skins.core.ui.favorites.SkinActions;

import java.util.HashMap;
import java.util.List;

import n.o.c0;
import n.o.d0;
import n.s.d.n_2;
import n.w.u_2;

import r.h;
import r.m.b.l_2;
import r.m.c.i;
import r.m.c.j;

/**
 * Lists favorite guides vertically from the local database and toggles the empty-state views on
 * each update.
 */
public final class GuidesFragment2 extends Fragment {
  public HashMap _$_findViewCache;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AspectRatioImageView)_$_findCachedViewById(ViewIds.discord_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        u_2.a(GuidesFragment2.this).a("https://discord.gg/exampleinvite");
      }
    });
    RecyclerView guidesRecyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.guides_rv);
    // 1 is vertical orientation, and false means items are not laid out in reverse.
    guidesRecyclerView.setLayoutManager(new LinearLayoutManager(guidesRecyclerView.getContext(), 1, false));
    // Turned off because the outer NestedScrollView does the scrolling.
    guidesRecyclerView.setNestedScrollingEnabled(false);
    GuidesAdapter guidesAdapter = this.guidesAdapter;
    // The adapter and view model are set in onCreate, so both are expected to be non-null here.
    if (guidesAdapter != null) {
      guidesRecyclerView.setAdapter(guidesAdapter);
      int padding = u_2.a(guidesRecyclerView, R.dimen.guide_item_space);
      guidesRecyclerView.addItemDecoration(new PaddingItemDecoration(padding));
      GuidesViewModel guidesViewModel = viewModel;
      if (guidesViewModel != null) {
        AppDatabaseProvider instance = AppDatabaseProvider.INSTANCE;
        // Bound to the view lifecycle, so no update touches views after onDestroyView.
        AppDatabaseProvider.getDatabase().guideDao().getFavorites().a(getViewLifecycleOwner(), new n.o.u_2() {
          public void a(Object value) {
            List listResult = (List)value;
            GuidesAdapter adapter = GuidesFragment2.this.guidesAdapter;
            if (adapter != null) {
              i.a(listResult, "it");
              // Diff against the old guides first, then swap the list, then dispatch. Any other
              // order makes the diff compare the new list with itself.
              n_2.c diffResult = n_2.a(new GuidesDiffCallback(adapter, listResult));
              i.a(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              adapter.guides = listResult;
              diffResult.a(adapter);
              AspectRatioImageView discordButton = (AspectRatioImageView)GuidesFragment2.this._$_findCachedViewById(ViewIds.discord_btn);
              i.a(discordButton, "discord_btn");
              // Visibility 0 is VISIBLE and 8 is GONE. The content and the discord button are
              // hidden when the list is empty.
              discordButton.setVisibility((Boolean)listResult.isEmpty() ^ true ? 0 : 8);
              NestedScrollView scrollView = (NestedScrollView)GuidesFragment2.this._$_findCachedViewById(ViewIds.scroll_view);
              i.a(scrollView, "scroll_view");
              scrollView.setVisibility((Boolean)listResult.isEmpty() ^ true ? 0 : 8);
              TextView emptyText = (TextView)GuidesFragment2.this._$_findCachedViewById(ViewIds.empty_tv);
              i.a(emptyText, "empty_tv");
              // The inverse condition, so the empty text shows only for an empty list.
              emptyText.setVisibility((Boolean)listResult.isEmpty() ? 0 : 8);
            } else {
              i.b("guidesAdapter");
              throw null;
            }
          }
        });
        return;
      }
      i.b("viewModel");
      throw null;
    }
    i.b("guidesAdapter");
    throw null;
  }

  public GuidesViewModel viewModel;

  public GuidesAdapter guidesAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    d0 viewModelProvider = new d0(this);
    Class<GuidesViewModel> modelClass = GuidesViewModel.class;
    c0 defaultViewModel = viewModelProvider.a(modelClass);
    i.a(defaultViewModel, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (GuidesViewModel)defaultViewModel;
    // An empty list until the first database emission arrives.
    List emptyList = (List) r.i.i.e_3;
    GuidesFragment2.GuideIdSelector listener = new GuidesFragment2.GuideIdSelector();
    guidesAdapter = new GuidesAdapter(emptyList, (l_2<String, h>) listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_guides, container, false);
    } else {
      i.a("inflater");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops references into the destroyed view hierarchy.
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * Returns null when there is no view. A missing id is cached as null and looked up again on the
   * next call.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache== null) {
      this._$_findViewCache= new HashMap();
    }

    View cached = (View)this._$_findViewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      View found = root.findViewById(id);
      this._$_findViewCache.put(id, found);
      return found;
    } else {
      return cached;
    }
  }

  // Navigates to the guide whose id is passed in
  public final class GuideIdSelector extends j implements l_2 {
    public Object b(Object value) {
      String guideId = (String) value;
      if (guideId == null) {
        i.a("guideId");
        throw null;
      }
      if (SkinActions.Companion == null) {
        throw null;
      }
      SkinActions.ActionToGuide action = new SkinActions.ActionToGuide(guideId);
      u_2.a(GuidesFragment2.this).a(action);
      return h.a;
    }

    GuideIdSelector() {
      super(1);
    }
  }
}

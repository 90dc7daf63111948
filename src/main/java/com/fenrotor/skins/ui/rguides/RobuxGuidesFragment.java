package com.fenrotor.skins.ui.rguides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.skins.core.ui.rguides.GuideAdapter;
import app.britenix.list.GuideDiffCallback;
import app.britenix.list.RobuxGuidesViewModel;
import app.grid.decor.PaddingItemDecoration;
import app.data.local.AppDatabaseProvider;
import app.skins.core.ViewIds;

import java.util.HashMap;
import java.util.List;

import n.o.c0;
import n.o.d0;
import n.s.d.n_2;
import n.w.u_2;

import r.m.c.f;
import r.m.c.i;

/**
 * Lists all stored guides and keeps the list in step with the database while the view lives.
 */
public final class RobuxGuidesFragment extends Fragment {
  public RobuxGuidesViewModel viewModel;
  public GuideAdapter guidesAdapter;

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    c0 model = new d0(this).a(RobuxGuidesViewModel.class);
    i.a((Object) model, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (RobuxGuidesViewModel)model;

    // Listener 0 receives a URL to open. Listener 1 receives a guide id and opens that guide's
    // screen.
    guidesAdapter = new GuideAdapter(r.i.i.e_3,
        new GuideSelectListener(0, this),
        new GuideSelectListener(1, this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    if (inflater == null) {
      i.a("inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_guides, viewGroup, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap localHashMap = this.viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    if (view == null) {
      i.a("view");
      throw null;
    }
    super.onViewCreated(view, bundle);
    ((AspectRatioImageView) getViewById(ViewIds.discord_btn)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        u_2.a(RobuxGuidesFragment.this).a("https://discord.gg/exampleinvite");
      }
    });

    RecyclerView guidesRv = (RecyclerView) getViewById(ViewIds.guides_rv);
    guidesRv.getContext();
    guidesRv.setLayoutManager(new LinearLayoutManager(1, false));
    guidesRv.setNestedScrollingEnabled(false);
    GuideAdapter guidesAdapter = this.guidesAdapter;
    if (guidesAdapter != null) {
      guidesRv.setAdapter(guidesAdapter);
      // The spacing is added each time a view is created, on a new RecyclerView, so decorations do
      // not pile up.
      guidesRv.addItemDecoration(new PaddingItemDecoration((int) u_2.a((View) guidesRv, R.dimen.guide_item_space)));

      RobuxGuidesViewModel vm = this.viewModel;
      if (vm != null) {
        AppDatabaseProvider provider = AppDatabaseProvider.INSTANCE;
        // Observing with the view lifecycle owner stops updates on view destruction and avoids
        // duplicate observers when the view is recreated.
        AppDatabaseProvider.getDatabase().guideDao().getGuides().a(getViewLifecycleOwner(), new n.o.u_2() {
          @Override
          public void a(Object obj) {
            List list = (List) obj;
            GuideAdapter guideAdapter = RobuxGuidesFragment.this.guidesAdapter;
            if (guideAdapter == null) {
              i.b("guidesAdapter");
              throw null;
            }
            i.a((Object) list, "it");
            // The diff is taken against the old items before they are replaced. Then only the
            // changed rows are redrawn.
            n_2.c diffResult = n_2.a(new GuideDiffCallback(guideAdapter, list));
            i.a((Object) diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
            guideAdapter.items = list;
            diffResult.a(guideAdapter);
          }
        });
      }
      else {
        i.b("viewModel");
        throw null;
      }
    }
    else {
      i.b("guidesAdapter");
      throw null;
    }
  }

  /**
   * Returns null before the view exists or after it is destroyed. Found views are cached until
   * onDestroyView clears the cache.
   */
  public View getViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cachedView = (View) viewCache.get(i);
    if (cachedView != null) {
      return cachedView;
    }

    View view = getView();
    if (view == null) {
      return null;
    }
    View findView = view.findViewById((int)i);
    viewCache.put(i, findView);
    return findView;
  }

  public static final class Companion {
    public Companion(f marker) {}
  }

  public static final Companion Companion = new Companion((f)null);
}

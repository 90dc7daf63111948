package app.config.skin;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.grid.decor.GridItemDecoration;
import app.data.local.AppDatabaseProvider;
import app.catalog.model.Skin;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;

import g.b.a.a.a;

import java.util.HashMap;
import java.util.List;

import l.a.m0;

import n.w.u_2;

import r.m.c.i;

/**
 * Shows one skin: preview image, optional animated 3D preview, items grid, stats, unlock and
 * favorite controls.
 */
public final class SkinFragment extends Fragment {

  public static final SkinFragmentCompanion Companion = new SkinFragmentCompanion(null);

  public SkinViewModel viewModel;

  /**
   * Read from the "skinId" argument in onCreate; a missing one throws there.
   */
  public String skinId;

  /**
   * Called with false for the left button and true for the right one; must be set before either is
   * tapped.
   */
  public r.m.b.l_2<? super Boolean, r.h> listener;

  public SkinItemsAdapter itemsAdapter;

  /**
   * Empty until the skin loads; an empty value means there is nothing to restore on pause.
   */
  public String previewUrl = "";

  /**
   * True while the animated 3D preview is shown instead of the still preview.
   */
  public boolean previewing;

  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (inflater == null) {
      i.a("inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_skin, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      i.a("view");
      throw null;
    }
    super.onViewCreated(view, savedInstanceState);
    // items
    RecyclerView itemsRv = (RecyclerView) findViewCached(ViewIds.items_rv);
    // A grid of four columns; the decoration below uses the same count and must match it.
    itemsRv.setLayoutManager(
        new GridLayoutManager(itemsRv.getContext(), 4));
    // Created in onCreate, so it exists before the view is built.
    SkinItemsAdapter adapter = itemsAdapter;
    if (adapter == null) {
      i.b("itemsAdapter");
      throw null;
    }
    itemsRv.setAdapter(adapter);
    // decoration
    itemsRv.addItemDecoration(new GridItemDecoration(4,
        u_2.a(itemsRv, R.dimen.grid_item_space)));
    // buttons
    findViewCached(ViewIds.left_btn).setOnClickListener(new ButtonClickListener(0,
        this));
    findViewCached(ViewIds.right_btn).setOnClickListener(new ButtonClickListener(1,
        this));
    findViewCached(ViewIds.free_btn).setOnClickListener(new ButtonClickListener(2,
        this));
    AppCompatButton getBtn = (AppCompatButton) findViewCached(ViewIds.get_btn);
    getBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        RootActivity activity = u_2.a(SkinFragment.this);
        // While a rewarded ad is still loading, only a notice is shown and the unlock is not
        // started.
        if (activity.rewardLoading) {
          u_2.b(SkinFragment.this, R.string.root_ad_loading);
        } else {
          final class RewardAction extends r.m.c.j implements r.m.b.a {
            RewardAction() {
              super(0);
            }

            @Override
            public Object a() {
              // Runs after the rewarded ad; starts the unlock for this skin in the view model's
              // scope.
              SkinFragment fragment = SkinFragment.this;
              SkinViewModel vm = fragment.viewModel;
              if (vm == null) {
                i.b("viewModel");
                throw null;
              }
              String str = fragment.skinId;
              if (str == null) {
                i.b("skinId");
                throw null;
              }
              u_2.b(m.a.a.a.a.a(vm), m0.b_3, null, new UnlockSkinAction(vm, str, null), 2, null);
              return r.h.a;
            }
          }
          RootActivity activity2 = u_2.a(SkinFragment.this);
          activity2.showRewardedAd(new RewardAction());
        }
      }
    });
    findViewCached(ViewIds.discord_btn).setOnClickListener(new ButtonClickListener(3, this));
    findViewCached(ViewIds.favorites_wrap).setOnClickListener(new ButtonClickListener(4, this));
  }

  /**
   * Goes back to the still preview: resets the button look and clears the 3D flag.
   */
  public final void loadPreview(String url) {
    FloatingActionButton fab = (FloatingActionButton) findViewCached(ViewIds.fab);
    i.a(fab, "fab");
    fab.setBackgroundTintList(ColorStateList.valueOf(u_2.a(this,
        R.color.white)));
    FloatingActionButton fab2 = (FloatingActionButton) findViewCached(ViewIds.fab);
    fab2.setImageResource(R.drawable.ic_3d_black_24dp);
    previewing = false;
    ((g.c.a.h) ((g.c.a.h) a.a(url, g.c.a.b.a((ImageView) findViewCached(ViewIds.preview_img))))
        .a(g.c.a.m.m.k.c_3)).a((ImageView) findViewCached(ViewIds.preview_img));
  }

  @Override
  public void onPause() {
    super.onPause();
    // leave the 3D preview when the page is paused
    if (previewing) {
      // Only restore when a still preview url is known.
      if ((this.previewUrl.length() > 0 ? 1 : 0) != 0) {
        loadPreview(previewUrl);
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // view model
    ViewModelProvider viewModelProvider = new ViewModelProvider(this);
    SkinViewModel viewModel = viewModelProvider.get(SkinViewModel.class);
    i.a(viewModel, "ViewModelProvider(this).get(VM::class.java)");
    this.viewModel = viewModel;
    // skinId was set in onCreate, so it is present here.
    String str = this.skinId;
    if (str == null) {
      i.b("skinId");
      throw null;
    }
    AppDatabaseProvider.getDatabase().skinDao().getSkin(str)
        .observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object o) {
        Skin skin = (Skin) o;
        g.c.a.i requestManager = g.c.a.b.a((ImageView) findViewCached(ViewIds.preview_img));
        ((g.c.a.h) ((g.c.a.h) a.a(skin.preview,
            requestManager)).a(g.c.a.m.m.k.c_3)).a(
            (ImageView) findViewCached(ViewIds.preview_img));
        SkinItemsAdapter adapter = itemsAdapter;
        if (adapter == null) {
          i.b("itemsAdapter");
          throw null;
        }
        // Items can be opened when the skin is free or already unlocked; the whole list is then
        // refreshed.
        adapter.itemsUnlocked = skin.isFree || skin.isUnlocked;
        adapter.a_4.b();
        AppCompatButton getBtn = (AppCompatButton) findViewCached(ViewIds.get_btn);
        i.a(getBtn, "get_btn");
        // 4 is INVISIBLE, so a free skin keeps the button's space; 0 is VISIBLE.
        getBtn.setVisibility(skin.isFree ? 4 : 0);
        AppCompatButton getBtn2 = (AppCompatButton) findViewCached(ViewIds.get_btn);
        i.a(getBtn2, "get_btn");
        // Once unlocked the button stays visible but cannot be pressed.
        getBtn2.setEnabled(!skin.isUnlocked);
        AppCompatButton getBtn3 = (AppCompatButton) findViewCached(ViewIds.get_btn);
        getBtn3.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(SkinFragment.this.requireContext(),
                R.drawable.ic_play_arrow_white_24dp),
            null, null, null);
        SkinFragment fragment = SkinFragment.this;
        // Kept so onPause can go back to the still preview.
        fragment.previewUrl = skin.preview;
        TextView favoritesTv = (TextView) fragment.findViewCached(ViewIds.favorites_tv);
        i.a(favoritesTv, "favorites_tv");
        i.a(skin, "skin");
        favoritesTv.setText(String.valueOf(u_2.a(skin)));
        TextView viewsTv = (TextView) findViewCached(ViewIds.views_tv);
        i.a(viewsTv, "views_tv");
        viewsTv.setText(String.valueOf(skin.views));
        TextView loadsTv = (TextView) findViewCached(ViewIds.loads_tv);
        i.a(loadsTv, "loads_tv");
        loadsTv.setText(String.valueOf(skin.downloads));
        AppCompatCheckBox favoriteCb = (AppCompatCheckBox) findViewCached(ViewIds.favorite_cb);
        i.a(favoriteCb, "favorite_cb");
        favoriteCb.setChecked(skin.isFavorite);
        FloatingActionButton fab = (FloatingActionButton) findViewCached(ViewIds.fab);
        i.a(fab, "fab");
        // The 3D button shows only when a 3D preview url exists; 8 is GONE.
        fab.setVisibility(skin.preview3D.length() > 0 ?
            0 : 8);
        FloatingActionButton fab2 = (FloatingActionButton) findViewCached(ViewIds.fab);
        // A new listener each update so the button uses the latest skin data.
        fab2.setOnClickListener(new PreviewClickListener(SkinFragment.this, skin));
      }
    });
    SkinViewModel viewModel3 = this.viewModel;
    if (viewModel3 == null) {
      i.b("viewModel");
      throw null;
    }
    String str2 = this.skinId;
    if (str2 == null) {
      i.b("skinId");
      throw null;
    }
    AppDatabaseProvider.getDatabase().skinDao().getSkinItems(str2)
        .observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object o) {
        List newItems = (List) o;
        SkinItemsAdapter adapter = itemsAdapter;
        if (adapter == null) {
          i.b("itemsAdapter");
          throw null;
        }
        i.a(newItems, "items");
        // The diff runs against the current list before it is replaced; the list is swapped before
        // dispatching.
        SkinItemsDiffCallback diffItemCallback = new SkinItemsDiffCallback(
            adapter, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffItemCallback);
        i.a(diffResult,
            "DiffUtil.calculateDiff(diffItemCallback)");
        adapter.items = newItems;
        diffResult.dispatchUpdatesTo(adapter);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments and their "skinId" are required; either missing throws at once.
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      String id = arguments.getString("skinId");
      if (id != null) {
        this.skinId = id;
        final class OpenUrlCallback extends r.m.c.j implements r.m.b.l_2 {
          OpenUrlCallback() {
            super(1);
          }

          @Override
          public Object b(Object o) {
            String it = (String) o;
            if (it != null) {
              // An empty url is ignored and nothing is opened.
              if ((it.length() > 0 ? 1 : 0) != 1) {
                return r.h.a;
              }
              u_2.a(SkinFragment.this).openUrl(
                  it);
              return r.h.a;
            }
            i.a("url");
            throw null;
          }
        }
        this.itemsAdapter = new SkinItemsAdapter(r.i.i.e_3, new OpenUrlCallback());
      } else {
        i.a();
        throw null;
      }
    } else {
      i.a();
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public View findViewCached(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public static final class SkinFragmentCompanion {

    public SkinFragmentCompanion(r.m.c.f fVar) {
    }
  }
}

/*
 * Shows one skin, identified by the skinId argument. The page holds its preview image with an
 * optional 3D mode, a four-column grid of its items, and counters and favorite state. It also has
 * unlock, link and left and right buttons that report to an outside listener. onCreate reads the
 * id and builds the item adapter, and onViewCreated wires the grid and buttons. onActivityCreated
 * then obtains the view model and observes the skin and its items in the local database,
 * refreshing the views on each change. Views are looked up through a per-view cache that
 * onDestroyView empties.
 */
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
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.decor.GridItemDecoration;
import app.data.local.AppDatabaseProvider;
import app.catalog.model.Skin;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SkinFragment extends Fragment {

  public static final SkinFragmentCompanion Companion = new SkinFragmentCompanion(null);

  /**
   * Assigned in onActivityCreated. Click handlers use its scope to launch database work and throw
   * if it is still unset.
   */
  public SkinViewModel viewModel;

  /**
   * Set only from the fragment arguments in onCreate. Every database observer and every launched
   * action is keyed on it.
   */
  public String skinId;

  /**
   * Not assigned within this class. The left button passes false and the right button passes true,
   * and an unset listener throws at click time.
   */
  public Function1<? super Boolean, Unit> listener;

  /**
   * Built in onCreate, before any view exists, because onViewCreated attaches it to the grid and
   * both observers update it.
   */
  public SkinItemsAdapter itemsAdapter;

  /**
   * Holds the flat preview url from the latest skin update. It stays empty until the first update
   * arrives.
   */
  public String previewUrl = "";

  /**
   * True while the animated 3D preview is shown. PreviewClickListener sets it and loadPreview
   * clears it.
   */
  public boolean previewing;

  /**
   * Maps view ids to found views so repeated lookups skip findViewById. It is created lazily on
   * the first lookup.
   */
  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
    // Inflates without attaching, because the fragment framework adds the returned view to the
    // container itself.
    return inflater.inflate(R.layout.fragment_skin, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      throw null;
    }
    super.onViewCreated(view, savedInstanceState);
    // items
    RecyclerView itemsRv = (RecyclerView) findViewCached(R.id.items_rv);
    // The grid has four columns. The spacing decoration gets the same column count together with
    // the grid spacing dimension converted to pixels.
    itemsRv.setLayoutManager(
        new GridLayoutManager(itemsRv.getContext(), 4));
    SkinItemsAdapter adapter = itemsAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
      throw null;
    }
    // onCreate either creates the adapter or throws, so it is set by the time the view is created.
    itemsRv.setAdapter(adapter);
    // decoration
    itemsRv.addItemDecoration(new GridItemDecoration(4,
        Extensions.dimenPx(itemsRv, R.dimen.grid_item_space)));
    // buttons
    findViewCached(R.id.left_btn).setOnClickListener(new ButtonClickListener(0,
        this));
    findViewCached(R.id.right_btn).setOnClickListener(new ButtonClickListener(1,
        this));
    findViewCached(R.id.free_btn).setOnClickListener(new ButtonClickListener(2,
        this));
    AppCompatButton getBtn = (AppCompatButton) findViewCached(R.id.get_btn);
    // The get button unlocks the skin through a rewarded ad. While the activity reports that an ad
    // is still loading, the user only gets a toast. Otherwise the unlock action is handed to the
    // root activity's showRewardedAd.
    getBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        RootActivity activity = Extensions.rootActivity(SkinFragment.this);
        if (activity.rewardLoading) {
          Extensions.toast(SkinFragment.this, R.string.root_ad_loading);
        } else {
          // Reads the view model and skin id when invoked, not when built. It then launches
          // UnlockSkinAction for this skin on the IO dispatcher in the view model's scope, and a
          // missing value of either kind throws.
          final class RewardAction extends Lambda implements Function0 {
            RewardAction() {
              super(0);
            }

            @Override
            public Object invoke() {
              SkinFragment fragment = SkinFragment.this;
              SkinViewModel vm = fragment.viewModel;
              if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
              }
              String str = fragment.skinId;
              if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skinId");
                throw null;
              }
              BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UnlockSkinAction(str));
              return Unit.INSTANCE;
            }
          }
          RootActivity activity2 = Extensions.rootActivity(SkinFragment.this);
          activity2.showRewardedAd(new RewardAction());
        }
      }
    });
    findViewCached(R.id.discord_btn).setOnClickListener(new ButtonClickListener(3, this));
    findViewCached(R.id.favorites_wrap).setOnClickListener(new ButtonClickListener(4, this));
  }

  /**
   * Restores the flat preview. It sets a white fab with the dark 3D icon, clears the previewing
   * flag and loads the url with DATA disk caching, the same policy the 3D load uses.
   */
  public final void loadPreview(String url) {
    FloatingActionButton fab = (FloatingActionButton) findViewCached(R.id.fab);
    Intrinsics.checkExpressionValueIsNotNull(fab, "fab");
    fab.setBackgroundTintList(ColorStateList.valueOf(Extensions.colorInt(this,
        R.color.white)));
    FloatingActionButton fab2 = (FloatingActionButton) findViewCached(R.id.fab);
    fab2.setImageResource(R.drawable.ic_3d_black_24dp);
    previewing = false;
    Glide.with((ImageView) findViewCached(R.id.preview_img)).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) findViewCached(R.id.preview_img));
  }

  @Override
  public void onPause() {
    super.onPause();
    // leave the 3D preview when the page is paused
    if (previewing) {
      // An empty previewUrl means no skin update has arrived yet. There is then no flat image to
      // return to, so the 3D state is left as it is.
      if (this.previewUrl.length() > 0) {
        loadPreview(previewUrl);
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // view model
    SkinViewModel viewModel = new ViewModelProvider(this).get(SkinViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).get(VM::class.java)");
    this.viewModel = viewModel;
    String str = this.skinId;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("skinId");
      throw null;
    }
    // Observing with the view lifecycle owner stops updates when the view is destroyed. The
    // callback therefore only runs while its views exist.
    AppDatabaseProvider.getDatabase().skinDao().observeById(str)
        .observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object o) {
        Skin skin = (Skin) o;
        // Every update reloads the flat preview image from the skin's preview url.
        RequestManager requestManager = Glide.with((ImageView) findViewCached(R.id.preview_img));
        requestManager.load(skin.preview).diskCacheStrategy(DiskCacheStrategy.DATA).into(
            (ImageView) findViewCached(R.id.preview_img));
        SkinItemsAdapter adapter = itemsAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
          throw null;
        }
        // Items count as usable when the skin is free or already unlocked. notifyDataSetChanged
        // rebinds every item so that each one picks up the new flag.
        adapter.unlocked = skin.isFree || skin.isUnlocked;
        adapter.notifyDataSetChanged();
        AppCompatButton getBtn = (AppCompatButton) findViewCached(R.id.get_btn);
        Intrinsics.checkExpressionValueIsNotNull(getBtn, "get_btn");
        // The values 4 and 0 are INVISIBLE and VISIBLE, so a free skin hides the get button but
        // keeps its space. For example, isFree false with isUnlocked true leaves the button
        // visible but disabled.
        getBtn.setVisibility(skin.isFree ? 4 : 0);
        AppCompatButton getBtn2 = (AppCompatButton) findViewCached(R.id.get_btn);
        Intrinsics.checkExpressionValueIsNotNull(getBtn2, "get_btn");
        getBtn2.setEnabled(!skin.isUnlocked);
        AppCompatButton getBtn3 = (AppCompatButton) findViewCached(R.id.get_btn);
        getBtn3.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(SkinFragment.this.requireContext(),
                R.drawable.ic_play_arrow_white_24dp),
            null, null, null);
        SkinFragment fragment = SkinFragment.this;
        // Remembered so that onPause can go back from the 3D view to this image.
        fragment.previewUrl = skin.preview;
        TextView favoritesTv = (TextView) fragment.findViewCached(R.id.favorites_tv);
        Intrinsics.checkExpressionValueIsNotNull(favoritesTv, "favorites_tv");
        Intrinsics.checkExpressionValueIsNotNull(skin, "skin");
        // favoritesCount derives the shown number from the skin, while views and downloads are
        // shown as stored.
        favoritesTv.setText(String.valueOf(Extensions.favoritesCount(skin)));
        TextView viewsTv = (TextView) findViewCached(R.id.views_tv);
        Intrinsics.checkExpressionValueIsNotNull(viewsTv, "views_tv");
        viewsTv.setText(String.valueOf(skin.views));
        TextView loadsTv = (TextView) findViewCached(R.id.loads_tv);
        Intrinsics.checkExpressionValueIsNotNull(loadsTv, "loads_tv");
        loadsTv.setText(String.valueOf(skin.downloads));
        AppCompatCheckBox favoriteCb = (AppCompatCheckBox) findViewCached(R.id.favorite_cb);
        Intrinsics.checkExpressionValueIsNotNull(favoriteCb, "favorite_cb");
        // Mirrors the stored favorite flag. ButtonClickListener reads this box to choose the
        // opposite value when the favorites area is clicked.
        favoriteCb.setChecked(skin.isFavorite);
        FloatingActionButton fab = (FloatingActionButton) findViewCached(R.id.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab, "fab");
        // The 3D button shows only when a 3D preview url exists.
        fab.setVisibility(skin.preview3D.length() > 0 ?
            View.VISIBLE : View.GONE);
        FloatingActionButton fab2 = (FloatingActionButton) findViewCached(R.id.fab);
        // A new listener is attached on each update so that the 3D toggle uses this update's
        // preview urls.
        fab2.setOnClickListener(new PreviewClickListener(SkinFragment.this, skin));
      }
    });
    SkinViewModel viewModel3 = this.viewModel;
    if (viewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    String str2 = this.skinId;
    if (str2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("skinId");
      throw null;
    }
    // The item list is read straight from the database for this skin id and observed with the view
    // lifecycle, like the skin itself.
    AppDatabaseProvider.getDatabase().skinDao().getSkinItems(str2)
        .observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object o) {
        List newItems = (List) o;
        SkinItemsAdapter adapter = itemsAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
          throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(newItems, "items");
        // The diff is computed while the adapter still holds the old list. The new list is swapped
        // in before dispatching, so the adapter binds the new data when the change notifications
        // arrive.
        SkinItemsDiffCallback diffItemCallback = new SkinItemsDiffCallback(
            adapter, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffItemCallback);
        Intrinsics.checkExpressionValueIsNotNull(diffResult,
            "DiffUtil.calculateDiff(diffItemCallback)");
        adapter.items = newItems;
        diffResult.dispatchUpdatesTo(adapter);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing arguments or a missing skinId string both throw a NullPointerException. The fragment
    // must therefore be created with a skinId argument.
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      String id = arguments.getString("skinId");
      if (id != null) {
        this.skinId = id;
        // Handed to the item adapter to open urls through the root activity. An empty string is
        // ignored and any other string is opened, and a null argument throws.
        final class OpenUrlCallback extends Lambda implements Function1 {
          OpenUrlCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            String url = (String) o;
            if (url != null) {
              if (url.length() == 0) {
                return Unit.INSTANCE;
              }
              Extensions.rootActivity(SkinFragment.this).openUrl(
                  url);
              return Unit.INSTANCE;
            }
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
          }
        }
        // The adapter starts with an empty list, and the items observer fills it.
        this.itemsAdapter = new SkinItemsAdapter(EmptyList.INSTANCE, new OpenUrlCallback());
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy. Emptying the cache forces fresh lookups
    // against the next view.
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Returns the view with the given id, searching the current root view once and caching what it
   * finds. When there is no root view, it returns null without caching. An id that is not found is
   * cached as null and searched again on the next call.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  public static final class SkinFragmentCompanion {

    public SkinFragmentCompanion(DefaultConstructorMarker marker) {
    }
  }
}

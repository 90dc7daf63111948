/*
 * Shows the user's favorite guides as a vertical list. onCreate builds the ViewModel and a
 * GuidesAdapter over an empty list, and onCreateView inflates fragment_favorite_guides.
 * onActivityCreated attaches the button, layout manager, decoration and adapter, then observes the
 * database's favorite guides. Each emission is diffed against the adapter's current list, the
 * adapter's list is replaced, and the changes are dispatched. The empty text is shown only when
 * nothing is left. View lookups go through a cache tied to the current view, which onDestroyView
 * empties.
 */
package app.favorites.guides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.data.local.AppDatabaseProvider;
import app.grid.decor.PaddingItemDecoration;

import app.favorites2.FavoriteDirections;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import app.util.Extensions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteGuidesFragment extends Fragment {
  /**
   * Maps a view id to a view for the present hierarchy. It is filled lazily by findCachedViewById
   * and cleared in onDestroyView.
   */
  public HashMap viewCache;

  /**
   * Requires onCreate to have run first. If guidesAdapter or viewModel is null, it throws an
   * uninitialized-property exception.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AspectRatioImageView)findCachedViewById(R.id.discord_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        // The button opens a fixed URL through the activity given by Extensions.rootActivity.
        Extensions.rootActivity(FavoriteGuidesFragment.this).openUrl("https://discord.gg/exampleinvite");
      }
    });
    RecyclerView guidesRecyclerView = (RecyclerView)findCachedViewById(R.id.guides_rv);
    // Lays the list out vertically, without reversing item order.
    guidesRecyclerView.setLayoutManager(new LinearLayoutManager(guidesRecyclerView.getContext(), RecyclerView.VERTICAL, false));
    // Nested scrolling is disabled, so the list does not report nested-scroll events to a
    // scrolling parent.
    guidesRecyclerView.setNestedScrollingEnabled(false);
    GuidesAdapter guidesAdapter = this.guidesAdapter;
    if (guidesAdapter != null) {
      guidesRecyclerView.setAdapter(guidesAdapter);
      int padding = Extensions.dimenPx(guidesRecyclerView, R.dimen.guide_item_space);
      // Spacing between guides comes from guide_item_space via Extensions.dimenPx and is applied
      // by PaddingItemDecoration.
      guidesRecyclerView.addItemDecoration(new PaddingItemDecoration(padding));
      GuidesViewModel guidesViewModel = viewModel;
      if (guidesViewModel != null) {
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each run of
        // onActivityCreated adds a new observer.
        AppDatabaseProvider.getDatabase().guideDao().getFavorites().observe(getViewLifecycleOwner(), new Observer() {
          public void onChanged(Object value) {
            List guides = (List)value;
            GuidesAdapter adapter = FavoriteGuidesFragment.this.guidesAdapter;
            if (adapter != null) {
              Intrinsics.checkExpressionValueIsNotNull(guides, "it");
              // The diff must be computed while adapter.guides still holds the old list, because
              // GuidesDiffCallback reads it as the old side. The swap comes next, and dispatch
              // comes last so that rebinding reads the new list. For example, removing the only
              // favorite yields one removal at position 0.
              DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuidesDiffCallback(adapter, guides));
              Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
              adapter.guides = guides;
              diffResult.dispatchUpdatesTo(adapter);
              AspectRatioImageView discordButton = (AspectRatioImageView)FavoriteGuidesFragment.this.findCachedViewById(R.id.discord_btn);
              Intrinsics.checkExpressionValueIsNotNull(discordButton, "discord_btn");
              // The content and the discord button are hidden when the list is empty.
              discordButton.setVisibility(!guides.isEmpty() ? View.VISIBLE : View.GONE);
              NestedScrollView scrollView = (NestedScrollView)FavoriteGuidesFragment.this.findCachedViewById(R.id.scroll_view);
              Intrinsics.checkExpressionValueIsNotNull(scrollView, "scroll_view");
              scrollView.setVisibility(!guides.isEmpty() ? View.VISIBLE : View.GONE);
              TextView emptyText = (TextView)FavoriteGuidesFragment.this.findCachedViewById(R.id.empty_tv);
              Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_tv");
              // The empty text is the inverse of the content. For example, an empty list hides
              // scroll_view and the button and shows empty_tv.
              emptyText.setVisibility(guides.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("guidesAdapter");
              throw null;
            }
          }
        });
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("guidesAdapter");
    throw null;
  }

  /**
   * Assigned in onCreate. A null value makes onActivityCreated throw.
   */
  public GuidesViewModel viewModel;

  public GuidesAdapter guidesAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The ViewModel is scoped to this fragment, so the same instance survives configuration
    // changes.
    ViewModel defaultViewModel = new ViewModelProvider(this).get(GuidesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(defaultViewModel, "ViewModelProvider(this).get(VM::class.java)");
    viewModel = (GuidesViewModel)defaultViewModel;
    // Starts empty until the first database emission replaces it through the diff.
    List emptyList = (List) EmptyList.INSTANCE;
    FavoriteGuidesFragment.GuideIdSelector listener = new FavoriteGuidesFragment.GuideIdSelector();
    guidesAdapter = new GuidesAdapter(emptyList, listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater != null) {
      return inflater.inflate(R.layout.fragment_favorite_guides, container, false);
    } else {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      // The cached views came from the destroyed hierarchy. Clearing them keeps a recreated view
      // from being reached through stale entries.
      cache.clear();
    }

  }

  /**
   * Yields null and caches nothing while getView is null. Otherwise it stores each lookup, and ids
   * whose stored result is null are searched again on later calls.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache== null) {
      this.viewCache= new HashMap();
    }

    View cached = (View)this.viewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      View found = root.findViewById(id);
      this.viewCache.put(id, found);
      return found;
    } else {
      return cached;
    }
  }

  // Navigates to the guide whose id is passed in
  public final class GuideIdSelector extends Lambda implements Function1 {
    /**
     * Treats the argument as the guide id and throws on null. It then builds a FavoriteGuideAction
     * for that id, navigates with this fragment's NavController, and returns Unit.
     */
    public Object invoke(Object value) {
      String guideId = (String) value;
      if (guideId == null) {
        Intrinsics.checkParameterIsNotNull(guideId, "guideId");
        throw null;
      }
      if (FavoriteDirections.Companion == null) {
        throw null;
      }
      FavoriteDirections.FavoriteGuideAction action = new FavoriteDirections.FavoriteGuideAction(guideId);
      NavHostFragment.findNavController(FavoriteGuidesFragment.this).navigate(action);
      return Unit.INSTANCE;
    }

    GuideIdSelector() {
      // Arity one, for the single guide id argument.
      super(1);
    }
  }
}

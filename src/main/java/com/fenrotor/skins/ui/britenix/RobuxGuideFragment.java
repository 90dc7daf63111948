/*
 * Shows one guide, picked by the "guideId" argument, and keeps the screen in step with the
 * database. onCreate gets the view model, the id and an empty item adapter. onViewCreated wires
 * the back and invite buttons and attaches the adapter to the list. onActivityCreated then
 * observes the guide, and on each change it splits the text into line items, diffs them into the
 * adapter and fills the title, ratings, user count, verified badge and link buttons. A guide that
 * turns null sends the user back, and views are looked up through a cache that is cleared when the
 * view is destroyed.
 */
package com.fenrotor.skins.ui.britenix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.britenix.viewmodel.GuideAdapter;
import app.britenix.viewmodel.GuideListDiffCallback;
import app.britenix.viewmodel.GuideRatingListener;
import app.britenix.viewmodel.RobuxGuideViewModel;
import app.data.local.AppDatabaseProvider;
import app.catalog.model.GuideContent;
import app.catalog.model.RobuxGuide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.RobuxGuideLinkListener;

/**
 * The fields stay unset until onCreate, and each lifecycle method below throws an
 * uninitialized-property error if it finds one still missing.
 */
public final class RobuxGuideFragment extends Fragment {
  public RobuxGuideViewModel viewModel;
  public GuideAdapter itemsAdapter;
  public String guideId;

  /**
   * Maps view ids to views found in the current root view; it is created on the first lookup and
   * cleared in onDestroyView.
   */
  public HashMap viewCache;

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);

    RobuxGuideViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    String guideId = this.guideId;
    if (guideId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("guideId");
      throw null;
    }
    // Only checks that the view model has a repository; the guide itself is read straight from the
    // database below.
    if (viewModel.repository == null) {
      throw null;
    }
    // Observing with the view lifecycle owner ties updates to the current view, so callbacks stop
    // once that view is destroyed.
    AppDatabaseProvider.getDatabase().robuxGuideDao().getById(guideId).observe(getViewLifecycleOwner(), new GuideCallback() {
      @Override
      public void onChanged(Object obj) {
        RobuxGuide guide = (RobuxGuide) obj;
        // A missing guide, such as an id with no row, closes the screen instead of filling it.
        if (guide == null) {
          NavHostFragment.findNavController(RobuxGuideFragment.this).navigateUp();
          return;
        }

        GuideAdapter itemsAdapter = RobuxGuideFragment.this.itemsAdapter;
        if (itemsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
          throw null;
        }
        // One item per line of the guide text; lines wrapped in <img> tags get their own item type.
        Iterable lines = StringsKt.split(guide.text, new char[] {'\n'}, false, 0);
        // The list is sized to the line count because split returns a collection; for "a\nb" that
        // is 2 items.
        List<GuideContent> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String item : (Iterable<String>) lines) {
          // The regex must match the whole line, so "<img>a.png</img>" becomes a link to "a.png"
          // (substring from 5 to length minus 6), while any text around the tags on the same line
          // keeps it a plain text item.
          if (new Regex("^<img>.+</img>$").matches(item)) {
            // The image address is what lies between the tags.
            contents.add(new GuideContent.Link(item.substring("<img>".length(), item.length() - "</img>".length())));
          }
          else {
            contents.add(new GuideContent.Text(item));
          }
        }
        // The diff is taken while the adapter still holds the previous items; only then is the new
        // list installed and the changes dispatched.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GuideListDiffCallback(itemsAdapter, contents));
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
        itemsAdapter.items = contents;
        diffResult.dispatchUpdatesTo(itemsAdapter);

        TextView titleTv = (TextView) RobuxGuideFragment.this.getViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "title_tv");
        titleTv.setText(guide.title);

        RatingBar ratingBar = (AppCompatRatingBar) RobuxGuideFragment.this.getViewById(R.id.rating_bar);
        Intrinsics.checkExpressionValueIsNotNull(ratingBar, "rating_bar");
        ratingBar.setRating(guide.rating);

        RatingBar userRatingBar = (AppCompatRatingBar) RobuxGuideFragment.this.getViewById(R.id.user_rating_bar);
        Intrinsics.checkExpressionValueIsNotNull(userRatingBar, "user_rating_bar");
        userRatingBar.setRating(guide.userRating);
        ((AppCompatRatingBar) RobuxGuideFragment.this.getViewById(R.id.user_rating_bar)).setOnRatingBarChangeListener(new GuideRatingListener(this));

        // A user rating of exactly 0 counts as not rated yet and picks the rate prompt over the
        // thanks text.
        int guideTextId = guide.userRating == 0.0f ? R.string.robux_rate : R.string.robux_thanks;
        TextView rateTv = (TextView) RobuxGuideFragment.this.getViewById(R.id.rate_tv);
        Intrinsics.checkExpressionValueIsNotNull(rateTv, "rate_tv");
        rateTv.setText(RobuxGuideFragment.this.getString(guideTextId));

        TextView usersTv = (TextView) RobuxGuideFragment.this.getViewById(R.id.users_tv);
        Intrinsics.checkExpressionValueIsNotNull(usersTv, "users_tv");
        // The shown count includes the user once they have rated: with users 120 it shows "120"
        // while unrated and "121" once userRating is non-zero.
        usersTv.setText(String.valueOf(guide.userRating == 0.0f ? guide.users : guide.users + 1));

        int verifiedImgId = guide.isVerified ? R.drawable.ic_guide_verified : R.drawable.ic_guide_unverified;
        ((ImageView) RobuxGuideFragment.this.getViewById(R.id.verified_img)).setImageResource(verifiedImgId);

        ((AppCompatButton) RobuxGuideFragment.this.getViewById(R.id.get_btn1)).setOnClickListener(new RobuxGuideLinkListener(0, this, guide));
        ((AppCompatButton) RobuxGuideFragment.this.getViewById(R.id.get_btn2)).setOnClickListener(new RobuxGuideLinkListener(1, this, guide));
      }
    });
  }

  /**
   * A missing "guideId" argument throws a NullPointerException, so whatever opens this screen must
   * supply it. The adapter starts with an empty list so it can be attached before any guide
   * arrives.
   */
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    ViewModel model = new ViewModelProvider(this).get(RobuxGuideViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).get(VM::class.java)");
    this.viewModel = (RobuxGuideViewModel)model;

    Bundle args = requireArguments();
    String guideId = args.getString("guideId");
    if (guideId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    this.guideId = guideId;

    this.itemsAdapter = new GuideAdapter(EmptyList.INSTANCE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_robux_guide, viewGroup, false);
  }

  /**
   * Clearing the cache drops views from the destroyed hierarchy, so a recreated view is looked up
   * afresh instead of being served stale views.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      throw null;
    }
    super.onViewCreated(view, bundle);
    ((ImageButton) getViewById(R.id.back_btn)).setOnClickListener(new GuideClickListener(0, this));
    ((AspectRatioImageView) getViewById(R.id.discord_btn)).setOnClickListener(new GuideClickListener(1, this));

    // Builds a vertical list with nested scrolling turned off; the adapter comes from onCreate.
    RecyclerView itemsRv = (RecyclerView) getViewById(R.id.items_rv);
    itemsRv.setLayoutManager(new LinearLayoutManager(itemsRv.getContext(), RecyclerView.VERTICAL, false));
    itemsRv.setNestedScrollingEnabled(false);
    GuideAdapter adapter = itemsAdapter;
    if (adapter != null) {
      itemsRv.setAdapter(adapter);
    }
    else {
      Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
      throw null;
    }
  }

  /**
   * Returns the cached view for id, or else finds it in the current root view and caches it. With
   * no view yet it returns null and caches nothing. A null lookup result is stored too, but since
   * get then yields null, the next call searches again.
   */
  public View getViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cachedView = (View) viewCache.get(id);
    if (cachedView != null) {
      return cachedView;
    }

    View view = getView();
    if (view == null) {
      return null;
    }
    View findView = view.findViewById(id);
    viewCache.put(id, findView);
    return findView;
  }

  /**
   * Observer of the shown guide. The rating and link listeners it creates reach the fragment
   * through it.
   */
  public abstract class GuideCallback implements Observer<Object> {
    /**
     * Captures the enclosing fragment when the observer is created; getFragment returns it.
     */
    public final RobuxGuideFragment fragment = RobuxGuideFragment.this;

    public RobuxGuideFragment getFragment() {
      return fragment;
    }
  }

  /**
   * Has no members or behavior of its own.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  public static final Companion Companion = new Companion(null);
}

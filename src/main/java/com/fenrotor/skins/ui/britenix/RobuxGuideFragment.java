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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.views.AspectRatioImageView;

import app.skins.core.ui.britenix.GuideAdapter;
import app.britenix.viewmodel.GuideListDiffCallback;
import app.britenix.viewmodel.GuideRatingListener;
import app.britenix.viewmodel.RobuxGuideViewModel;
import app.data.local.AppDatabaseProvider;
import app.catalog.model.GuideContent;
import app.catalog.model.RobuxGuide;
import app.skins.core.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n.o.c0;
import n.o.d0;
import n.o.u_2;
import n.s.d.n_2;

import r.m.c.f;
import r.m.c.i;

import unnamed.RobuxGuideLinkListener;

/**
 * Shows one guide, picked by the "guideId" argument, and keeps its text, ratings and buttons in
 * step with the stored record for as long as the view lives.
 */
public final class RobuxGuideFragment extends Fragment {
  public RobuxGuideViewModel viewModel;
  public GuideAdapter itemsAdapter;
  public String guideId;

  /**
   * Maps view ids to looked-up views so repeated lookups skip findViewById. It is emptied in
   * onDestroyView so views from an old layout are never returned.
   */
  public HashMap viewCache;

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);

    // The view model, guide id and adapter are all set in onCreate. Reaching here with any of them
    // null ends in an exception rather than a half-built screen.
    RobuxGuideViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      i.b("viewModel");
      throw null;
    }
    String guideId = this.guideId;
    if (guideId == null) {
      i.b("guideId");
      throw null;
    }
    if (viewModel.repository == null) {
      throw null;
    }
    AppDatabaseProvider provider = AppDatabaseProvider.INSTANCE;
    // The observer is tied to the view lifecycle, so updates stop when the view is destroyed and
    // resume on a new one. Each change to the stored guide reruns the whole body below.
    AppDatabaseProvider.getDatabase().guideDao().getGuide(guideId).a(getViewLifecycleOwner(), new u_2() {
      @Override
      public void a(Object obj) {
        RobuxGuide guide = (RobuxGuide) obj;
        // A missing guide, for example one deleted while open, sends the screen back instead of
        // rendering empty fields.
        if (guide == null) {
          n.w.u_2.a(RobuxGuideFragment.this).i();
          return;
        }

        GuideAdapter itemsAdapter = RobuxGuideFragment.this.itemsAdapter;
        if (itemsAdapter == null) {
          i.b("itemsAdapter");
          throw null;
        }
        // One item per line of the guide text; lines wrapped in <img> tags get their own item type.
        Iterable lines = r.r.h.a((CharSequence) guide.text, new char[] {'\n'}, false, 0, 6);
        List<GuideContent> contents = new ArrayList<>(n.w.u_2.a(lines, 10));
        for (String item : (Iterable<String>) lines) {
          // The pattern is anchored at both ends, so only a line that is nothing but one
          // <img>...</img> becomes a Link. Text around the tag keeps the whole line as plain text.
          if (new r.r.e("^<img>.+</img>$").a((CharSequence) item)) {
            contents.add(new GuideContent.Link(item));
          }
          else {
            contents.add(new GuideContent.Text(item));
          }
        }
        // The diff is computed against the adapter's current items before they are replaced.
        // Swapping the list first would make the diff compare the new list with itself.
        n_2.c diffResult = n_2.a(new GuideListDiffCallback(itemsAdapter, contents));
        i.a((Object) diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
        itemsAdapter.items = contents;
        diffResult.a(itemsAdapter);

        TextView titleTv = (TextView) RobuxGuideFragment.this.getViewById(ViewIds.title_tv);
        i.a((Object) titleTv, "title_tv");
        titleTv.setText(guide.title);

        RatingBar ratingBar = (AppCompatRatingBar) RobuxGuideFragment.this.getViewById(ViewIds.rating_bar);
        i.a((Object) ratingBar, "rating_bar");
        ratingBar.setRating(guide.rating);

        RatingBar userRatingBar = (AppCompatRatingBar) RobuxGuideFragment.this.getViewById(ViewIds.user_rating_bar);
        i.a((Object) userRatingBar, "user_rating_bar");
        userRatingBar.setRating(guide.userRating);
        ((AppCompatRatingBar) RobuxGuideFragment.this.getViewById(ViewIds.user_rating_bar)).setOnRatingBarChangeListener(new GuideRatingListener(this));

        // A user rating of exactly 0 means the user has not rated yet. Any other value switches
        // the prompt to the thank-you text.
        int guideTextId = guide.userRating == 0.0f ? R.string.robux_rate : R.string.robux_thanks;
        TextView rateTv = (TextView) RobuxGuideFragment.this.getViewById(ViewIds.rate_tv);
        i.a((Object) rateTv, "rate_tv");
        rateTv.setText(n.w.u_2.c(RobuxGuideFragment.this, guideTextId));

        TextView usersTv = (TextView) RobuxGuideFragment.this.getViewById(ViewIds.users_tv);
        i.a((Object) usersTv, "users_tv");
        // Once the user has rated, their own vote is added to the shown count. With users = 41 and
        // a rating of 4, the text shows 42.
        usersTv.setText(String.valueOf(guide.userRating == 0.0f ? guide.users : guide.users + 1));

        int verifiedImgId = guide.isVerified ? 2131165422 : 2131165420;
        ((ImageView) RobuxGuideFragment.this.getViewById(ViewIds.verified_img)).setImageResource((int)verifiedImgId);

        ((AppCompatButton) RobuxGuideFragment.this.getViewById(ViewIds.get_btn1)).setOnClickListener(new RobuxGuideLinkListener(0, this, guide));
        ((AppCompatButton) RobuxGuideFragment.this.getViewById(ViewIds.get_btn2)).setOnClickListener(new RobuxGuideLinkListener(1, this, guide));
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    c0 model = new d0(this).a(RobuxGuideViewModel.class);
    i.a((Object) model, "ViewModelProvider(this).get(VM::class.java)");
    this.viewModel = (RobuxGuideViewModel)model;

    // requireArguments throws when the fragment has no arguments. A missing "guideId" also ends
    // here with an exception, so later code may assume it is set.
    Bundle args = requireArguments();
    String guideId = args.getString("guideId");
    if (guideId == null) {
      i.a();
      throw null;
    }
    this.guideId = guideId;

    // The adapter is created here rather than with the view, so it survives view recreation while
    // the fragment lives.
    this.itemsAdapter = new GuideAdapter(r.i.i.e_3);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    if (inflater == null) {
      i.a("inflater");
      throw null;
    }
    return inflater.inflate(R.layout.fragment_robux_guide, viewGroup, false);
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
    ((ImageButton) getViewById(ViewIds.back_btn)).setOnClickListener(new GuideClickListener(0, this));
    ((AspectRatioImageView) getViewById(ViewIds.discord_btn)).setOnClickListener(new GuideClickListener(1, this));

    RecyclerView itemsRv = (RecyclerView) getViewById(ViewIds.items_rv);
    itemsRv.getContext();
    // The layout manager is vertical and not reversed. Nested scrolling is off so the list scrolls
    // together with its parent.
    itemsRv.setLayoutManager(new LinearLayoutManager(1, false));
    itemsRv.setNestedScrollingEnabled(false);
    GuideAdapter adapter = itemsAdapter;
    if (adapter != null) {
      itemsRv.setAdapter(adapter);
    }
    else {
      i.b("itemsAdapter");
      throw null;
    }
  }

  /**
   * Returns null when there is no view yet or after it is gone. A miss in findViewById is cached
   * as null and is looked up again next time.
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

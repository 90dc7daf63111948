/*
 * A full-screen, frameless dialog fragment that steps through three tutorial pages in a ViewPager,
 * with three dot buttons, a close button and an ok button. currentPage is the shared state.
 * setPage stores it, recolours the dots, relabels the ok button and can also scroll the pager.
 * Swipes come back through the page-change listener, and clicks come through
 * TutorialButtonListener. Views are reached through findCachedViewById, which needs getView to be
 * non-null, so all wiring happens in onActivityCreated, after onCreateView has inflated the
 * layout.
 */
package app.skins.skin.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.skins.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDialog extends DialogFragment {
    public HashMap viewCache;
    /**
     * The index of the page shown, from 0 to 2. It is a plain field and is not written to saved
     * instance state.
     */
    public int currentPage;
    public ViewPager.OnPageChangeListener listener;

    /**
     * Returns null while there is no view, and caches nothing in that case. A null lookup result
     * is stored, but a null get counts as a miss, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Swipes only update currentPage and the indicators. They pass movePager as false, so the
        // pager is never told to scroll while the user is dragging it.
        this.listener = new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
            }

            // For example, dragging from page 0 with an offset of 0.7 gives position 1, so the
            // dots switch once the next page covers more than half the pager.
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                TutorialDialog tutorialDialog = TutorialDialog.this;
                // Past the halfway point the next page counts as the current one.
                if (!(offset < 0.5d)) {
                    position++;
                }
                tutorialDialog.setPage(position, false);
            }
        };
        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // requireContext throws if the fragment is not attached, so the adapter never receives a
        // null Context.
        viewPager.setAdapter(new SkinTutorialAdapter(context));
        ViewPager viewPager2 = (ViewPager) findCachedViewById(R.id.view_pager);
        ViewPager.OnPageChangeListener pageListener = this.listener;
        // The listener was assigned just above, so on this path the block runs and the throw after
        // it is not reached.
        if (pageListener != null) {
            viewPager2.addOnPageChangeListener(pageListener);
            ((ImageView) findCachedViewById(R.id.close_btn)).setOnClickListener(new TutorialButtonListener(0, this));
            ((ImageView) findCachedViewById(R.id.first_btn)).setOnClickListener(new TutorialButtonListener(1, this));
            ((ImageView) findCachedViewById(R.id.second_btn)).setOnClickListener(new TutorialButtonListener(2, this));
            ((ImageView) findCachedViewById(R.id.third_btn)).setOnClickListener(new TutorialButtonListener(3, this));
            ((Button) findCachedViewById(R.id.ok_btn)).setOnClickListener(new TutorialButtonListener(4, this));
            // movePager is true, so the pager scrolls to the stored page. When the view is
            // recreated while this instance lives, the pager returns to the last page instead of
            // page 0.
            setPage(this.currentPage, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_FRAME removes the dialog's frame and title, and the theme supplies the dark
        // styling.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dark);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false: the dialog adds the returned layout root itself.
            return layoutInflater.inflate(R.layout.dialog_skin_tutorial, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to views of the destroyed hierarchy. findCachedViewById fills the map again
        // after the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onResume() {
        super.onResume();
        // Sizing happens in onResume, when the dialog and its window exist. Both are unwrapped
        // with checks that throw NullPointerException if either is missing.
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The edited attributes are written back through setAttributes, which makes the window
        // apply the MATCH_PARENT width and height.
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialog!!");
        Window window2 = dialog2.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(window2, "dialog!!.window!!");
        window2.setAttributes(attributes);
    }

    // Bit 2 of the mask selects the default movePager = true.
    public static void setPageWithDefaults(TutorialDialog tutorialDialog, int page, boolean movePager, int mask) {
        if ((mask & 2) != 0) {
            movePager = true;
        }
        tutorialDialog.setPage(page, movePager);
    }

    public final void setPage(int page, boolean movePager) {
        // currentPage is set before anything else, so it changes even when an out-of-range page
        // then throws below.
        this.currentPage = page;
        if (movePager) {
            ViewPager viewPager = (ViewPager) findCachedViewById(R.id.view_pager);
            // With smoothScroll on, the animation reports positions through onPageScrolled, which
            // calls setPage with movePager false. currentPage can pass through intermediate pages
            // before it settles on the target.
            viewPager.setCurrentItem(page, true);
        }
        // Each branch fills the current page's dot, dims the other two, and labels ok_btn as next,
        // or as ok on page 2.
        if (page == 0) {
            ((ImageView) findCachedViewById(R.id.first_btn)).setImageResource(R.drawable.ic_circle_white_24dp);
            ((ImageView) findCachedViewById(R.id.second_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((ImageView) findCachedViewById(R.id.third_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((Button) findCachedViewById(R.id.ok_btn)).setText(R.string.skin_tutorial_next);
        } else if (page == 1) {
            ((ImageView) findCachedViewById(R.id.first_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((ImageView) findCachedViewById(R.id.second_btn)).setImageResource(R.drawable.ic_circle_white_24dp);
            ((ImageView) findCachedViewById(R.id.third_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((Button) findCachedViewById(R.id.ok_btn)).setText(R.string.skin_tutorial_next);
        } else if (page == 2) {
            ((ImageView) findCachedViewById(R.id.first_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((ImageView) findCachedViewById(R.id.second_btn)).setImageResource(R.drawable.ic_circle_white_tran_24dp);
            ((ImageView) findCachedViewById(R.id.third_btn)).setImageResource(R.drawable.ic_circle_white_24dp);
            ((Button) findCachedViewById(R.id.ok_btn)).setText(R.string.skin_tutorial_ok);
        } else {
            // Any page outside 0 to 2 throws IllegalArgumentException naming the page; for
            // example, 3 gives "Incorrect number 3".
            StringBuilder sb = new StringBuilder();
            sb.append("Incorrect number ");
            sb.append(page);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}

/*
 * Pads each item of a vertical list by space on both sides and below, and only the first item
 * above, so the gap between neighbours stays a single space.
 */
package app.grid.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A vertical list: space around every item, not doubled between two items. */
public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {

  private final int space;

  public PaddingItemDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = space;
    outRect.right = space;
    outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    outRect.bottom = space;
  }
}

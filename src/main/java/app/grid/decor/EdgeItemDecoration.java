/*
 * Adds horizontal gaps to a RecyclerView row: sideSpace outside the first and last items and
 * itemSpace after every other item, so each gap between neighbours is counted once.
 */
package app.grid.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list: itemSpace between the items, sideSpace before the first and after the last. */
public final class EdgeItemDecoration extends RecyclerView.ItemDecoration {

  private final int itemSpace;
  private final int sideSpace;

  public EdgeItemDecoration(int itemSpace, int sideSpace) {
    this.itemSpace = itemSpace;
    this.sideSpace = sideSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int last = state.getItemCount() - 1;
    outRect.left = position == 0 ? sideSpace : 0;
    // A single item is both first and last, so it gets sideSpace on both sides.
    outRect.right = position == last ? sideSpace : itemSpace;
  }
}

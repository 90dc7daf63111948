/*
 * Insets cells of a spanCount-column grid so that every column keeps the same width and all gaps
 * match.
 */
package app.grid.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A grid of spanCount columns: equal spacing between the cells and at the edges. */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {

  private final int spanCount;
  private final int spacing;

  public GridItemDecoration(int spanCount, int spacing) {
    this.spanCount = spanCount;
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;
    // With spanCount 3 and spacing 30, the left/right insets are 30/10, 20/20 and 10/30, so each
    // gap between columns and both edges come to 30.
    outRect.left = spacing - column * spacing / spanCount;
    outRect.right = (column + 1) * spacing / spanCount;
    // Only the first row gets a top inset, and every row gets a bottom one, so the gap between
    // rows is never doubled.
    outRect.top = position < spanCount ? spacing : 0;
    outRect.bottom = spacing;
  }
}

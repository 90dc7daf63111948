/*
 * A DiffUtil callback for GamesAdapter. Cells match by game id and count as unchanged only when
 * the whole Game values are equal. The old list is read from adapter.games while diffing, which is
 * why GamesFragment computes the diff before assigning the new list.
 */
package app.ui.games;

import app.catalog.model.Game;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GameDiffCallback extends DiffUtil.Callback {
    public final GamesAdapter adapter;
    public final List newItems;

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.games.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(adapter.games.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(adapter.games.get(oldItemPosition).id, ((Game) newItems.get(newItemPosition)).id);
    }

    public GameDiffCallback(GamesAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}

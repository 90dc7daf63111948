/*
 * A DiffUtil callback that compares the adapter's current games with a new list. Two rows count as
 * the same item when their ids match, and as unchanged when the whole Game values are equal. The
 * old list is read from adapter.games while the diff runs, so the diff must be computed before
 * that list is replaced.
 */
package app.skins.game;

import app.catalog.model.Game;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarGamesDiffCallback extends DiffUtil.Callback {
    public final SimilarGamesAdapter adapter;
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

    public SimilarGamesDiffCallback(SimilarGamesAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}

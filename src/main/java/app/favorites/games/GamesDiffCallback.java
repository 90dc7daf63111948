package app.favorites.games;

import java.util.List;

import app.catalog.model.Game;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current games with a newly loaded list. Read it before adapter.games is
 * replaced, or both sides would be the same list.
 */
public final class GamesDiffCallback extends DiffUtil.Callback {

    public final GamesAdapter adapter;

    public final List items;

    public GamesDiffCallback(GamesAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return items.size();
    }

    // size of the list the adapter currently shows
    @Override
    public int getOldListSize() {
        return adapter.games.size();
    }

    // true if both items are equal
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Compares whole items, so changed fields trigger a rebind even when the id matches.
        return Intrinsics.areEqual(adapter.games.get(oldPosition), items.get(newPosition));
    }

    // true if both items have the same id
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity is the id. An item whose id is kept but whose details changed counts as moved
        // or changed, not removed.
        return Intrinsics.areEqual(adapter.games.get(oldPosition).id, ((Game) items.get(newPosition)).id);
    }

}

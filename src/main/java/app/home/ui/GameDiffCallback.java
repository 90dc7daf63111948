/*
 * Gives DiffUtil an old list, read live from the adapter's games field, and a new list. Items
 * match when their ids are equal. Matched items count as unchanged when the game objects are
 * equal, which decides whether a row is kept as is or rebound.
 */
package app.home.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.catalog.model.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameDiffCallback extends DiffUtil.Callback {
    public final GameAdapter adapter;
    public final List<Game> newItems;

    public GameDiffCallback(GameAdapter gameAdapter, List<Game> list) {
        this.adapter = gameAdapter;
        this.newItems = list;
    }

    /**
     * Compares the items by value, so an equal copy reloaded from the database counts as unchanged.
     */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.adapter.games.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Intrinsics.areEqual compares null safely, so two games with null ids match each other.
        return Intrinsics.areEqual(this.adapter.games.get(oldPosition).id, this.newItems.get(newPosition).id);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        // Reads the adapter's field at call time, so the field must not be set to the new list
        // before the diff finishes.
        return this.adapter.games.size();
    }
}

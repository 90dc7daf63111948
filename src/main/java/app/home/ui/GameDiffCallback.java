package app.home.ui;

import java.util.List;

import app.catalog.model.Game;

/**
 * Compares the adapter's current games with a new list. adapter.games must still hold the old list
 * while this runs, or old positions would read the new items.
 */
public final class GameDiffCallback extends n.s.d.n_2.b {
    public final GameAdapter adapter;
    public final List<Game> newItems;

    public GameDiffCallback(GameAdapter gameAdapter, List<Game> list) {
        this.adapter = gameAdapter;
        this.newItems = list;
    }

    /**
     * True only when both positions hold the same Game object. An equal copy counts as different.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return this.adapter.games.get(oldPosition) == this.newItems.get(newPosition);
    }

    /**
     * Compares game ids by value, so a reloaded item with the same id still matches.
     */
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return r.m.c.i.a((Object) this.adapter.games.get(oldPosition).id, (Object) this.newItems.get(newPosition).id);
    }

    /**
     * The size of the new list.
     */
    @Override
    public int a() {
        return this.newItems.size();
    }

    /**
     * The size of the old list, read from the adapter.
     */
    @Override
    public int b() {
        return this.adapter.games.size();
    }
}

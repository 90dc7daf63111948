package app.skins.game;

import app.catalog.model.Game;

import java.util.List;

import n.s.d.n_2;

import r.m.c.i;

/**
 * Diff between the adapter's current similar-games list and a new one. It must be computed before
 * `adapter.games` is replaced, since old-side reads go through the adapter.
 */
public final class SimilarGamesDiffCallback extends n_2.b {
    public final SimilarGamesAdapter adapter;
    public final List newItems;

    @Override
    public int a() {
        // Size of the new list.
        return this.newItems.size();
    }

    @Override
    public int b() {
        // Size of the old list, read live from the adapter.
        return adapter.games.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Compares whole Game objects.
        return i.a((Game) adapter.games.get(oldItemPosition), (Game) newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Compares only ids, so an edited game with the same id counts as the same entry.
        return i.a((Object) adapter.games.get(oldItemPosition).id, (Object) ((Game) newItems.get(newItemPosition)).id);
    }

    public SimilarGamesDiffCallback(SimilarGamesAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}

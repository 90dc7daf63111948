package app.ui.games;

import app.catalog.model.Game;

import java.util.List;

import n.s.d.n_2;

/**
 * Diff for the games grid. Old items are read from `adapter.games`, so it must be computed before
 * that field is reassigned.
 */
public final class GameDiffCallback extends n_2.b {
    public final GamesAdapter adapter;
    public final List newItems;

    @Override
    public int a() {
        return this.newItems.size();
    }

    @Override
    public int b() {
        return adapter.games.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Full Game equality. Any changed field, such as the favorite flag, marks the row for
        // rebinding.
        return r.m.c.i.a((Game) adapter.games.get(oldItemPosition), (Game) newItems.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Identity by id. A game keeps its row across updates as long as its id is unchanged.
        return r.m.c.i.a((Object) adapter.games.get(oldItemPosition).id, (Object) ((Game) newItems.get(newItemPosition)).id);
    }

    public GameDiffCallback(GamesAdapter adapter, List list) {
        this.adapter = adapter;
        this.newItems = list;
    }
}

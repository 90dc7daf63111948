package app.guide.similar;

import com.fenrotor.skins.ui.guide.GuideFragment;
import com.fenrotor.skins.ui.guide.GuideFragment.ItemActionCallback;

import l.a.m0;

import n.w.u_2;

import r.m.c.i;

// Starts the item update as a coroutine in the view model's scope.
public final class FavoriteToggleLambda extends r.m.c.j implements r.m.b.a {
    public final String itemId;
    public final ItemActionCallback owner;

    public FavoriteToggleLambda(ItemActionCallback owner, String itemId) {
        super(0);
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public Object a() {
        GuideViewModel viewModel = GuideFragment.viewModelOf(this.owner.this$0);
        String itemId = this.itemId;
        // A missing view model or item id fails at once, before any coroutine starts.
        if (viewModel == null) {
            throw null;
        }
        if (itemId == null) {
            i.a("itemId");
            throw null;
        }
        // The update runs asynchronously; this method returns before ItemUpdateTask finishes.
        u_2.b(m.a.a.a.a.a(viewModel), m0.b_3, null, new ItemUpdateTask(viewModel, itemId, null), 2, null);
        return r.h.a;
    }
}

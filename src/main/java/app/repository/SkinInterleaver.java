package app.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.catalog.model.Skin;

import n.w.u_2;

import r.m.b.l_2;
import r.m.c.i;
import r.m.c.j;

/**
 * The interleaver algorithm makes sure to put non free skins among free skins
 *
 * ex: 2 Free skins (a, b) and 3 paid skins (c, d, e)
 *
 * unordered (from db): a, b, c, d, e
 * ordered: c, a, b, d, e
 */
public final class SkinInterleaver extends j implements l_2 {

    public static final SkinInterleaver instance = new SkinInterleaver();

    @Override
    public Object b(Object skins) {
        // A null list is rejected and an empty list yields an empty result.
        List<? extends Skin> unordered = (List<? extends Skin>) skins;
        if (unordered == null) {
            i.a("skins");
            throw null;
        }

        List<? extends Skin> result;
        List<Skin> freeSkins = new ArrayList<>();
        for (Object element : unordered) {
            if (((Skin) element).isFree) {
                freeSkins.add((Skin) element);
            }
        }

        List<Skin> paidSkins = new ArrayList<>();
        for (Object element : unordered) {
            if (!((Skin) element).isFree) {
                paidSkins.add((Skin) element);
            }
        }

        Collection<Skin> ordered = new ArrayList<>();

        // The output always has the same size as the input, with every skin used exactly once.
        int N = unordered.size();

        int ci = 0, fi = 0, pi = 0;

        while (ci < N) {
            Skin s;
            // Every third slot (0, 3, 6, ...) takes a paid skin and the others take free skins.
            // When one kind runs out, the other fills the slot. For 2 free and 3 paid skins: c, a,
            // b, d, then e fills slot 4 after the free skins are used up.
            if (ci % 3 == 0) {
                s = pi >= 0 && pi <= u_2.a(paidSkins)
                        ? ((Skin) paidSkins.get(pi))
                        : ((Skin) freeSkins.get(fi++));
                // pi also advances when a free skin fills the slot, so the next paid check sees a
                // higher index.
                ++pi;
            } else {
                s = fi >= 0 && fi <= u_2.a(freeSkins)
                        ? ((Skin) freeSkins.get(fi))
                        : ((Skin) paidSkins.get(pi++));
                // fi also advances after a paid fallback, so later slots keep choosing paid skins
                // once the free ones are gone.
                ++fi;
            }
            ordered.add(s);
            ++ci;
        }
        result = (List<Skin>) ordered;
        return result;
    }

    public SkinInterleaver() {
        super(1);
    }
}

package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.catalog.model.Skin;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The interleaver algorithm makes sure to put non free skins among free skins
 *
 * ex: 2 Free skins (a, b) and 3 paid skins (c, d, e)
 *
 * unordered (from db): a, b, c, d, e
 * ordered: c, a, b, d, e
 */
public final class SkinInterleaver extends Lambda<List<Skin>> implements Function1<List<? extends Skin>, List<Skin>> {

    public static final SkinInterleaver instance = new SkinInterleaver();

    @Override
    public List<Skin> invoke(List<? extends Skin> skins) {
        // A null list is rejected and an empty list yields an empty result.
        if (skins == null) {
            Intrinsics.checkNotNullParameter(null, "skins");
            throw null;
        }

        List<Skin> freeSkins = new ArrayList<>();
        for (Skin element : skins) {
            if (element.isFree) {
                freeSkins.add(element);
            }
        }

        List<Skin> paidSkins = new ArrayList<>();
        for (Skin element : skins) {
            if (!element.isFree) {
                paidSkins.add(element);
            }
        }

        List<Skin> ordered = new ArrayList<>();

        // The output always has the same size as the input, with every skin used exactly once.
        int size = skins.size();

        int ci = 0, fi = 0, pi = 0;

        while (ci < size) {
            Skin s;
            // Every third slot (0, 3, 6, ...) takes a paid skin and the others take free skins.
            // When one kind runs out, the other fills the slot. For 2 free and 3 paid skins: c, a,
            // b, d, then e fills slot 4 after the free skins are used up.
            if (ci % 3 == 0) {
                s = pi >= 0 && pi <= CollectionsKt.getLastIndex(paidSkins)
                        ? paidSkins.get(pi)
                        : freeSkins.get(fi++);
                // pi also advances when a free skin fills the slot, so the next paid check sees a
                // higher index.
                ++pi;
            } else {
                s = fi >= 0 && fi <= CollectionsKt.getLastIndex(freeSkins)
                        ? freeSkins.get(fi)
                        : paidSkins.get(pi++);
                // fi also advances after a paid fallback, so later slots keep choosing paid skins
                // once the free ones are gone.
                ++fi;
            }
            ordered.add(s);
            ++ci;
        }
        return ordered;
    }

    public SkinInterleaver() {
        super(1);
    }
}

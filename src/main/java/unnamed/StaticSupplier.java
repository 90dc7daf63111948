package unnamed;

import l.b.r.l_2;
import l.b.r.n_2;
import l.b.r.q_2;

/**
 * Five shared instances, each returning one fixed static value chosen by its flag (0 to 4).
 */
public final class StaticSupplier
extends r.m.c.j
implements r.m.b.a {
    public static final StaticSupplier FIRST;
    public static final StaticSupplier SECOND;
    public static final StaticSupplier THIRD;
    public static final StaticSupplier FOURTH;
    public static final StaticSupplier FIFTH;
    // selects which value a() returns
    public final int $flag;

    static {
        // Flags are assigned in declaration order: FIRST is 0, FIFTH is 4.
        FIRST = new StaticSupplier(0);
        SECOND = new StaticSupplier(1);
        THIRD = new StaticSupplier(2);
        FOURTH = new StaticSupplier(3);
        FIFTH = new StaticSupplier(4);
    }

    public StaticSupplier(int n2) {
        super(0);
        this.$flag = n2;
    }

    @Override
    public final Object a() {
        Object object;
        switch (this.$flag) {
            // Flags outside 0 to 4 throw a NullPointerException.
            default: {
                throw null;
            }
            // Each case reads two fields but only the second assignment is returned; the first is
            // overwritten.
            case 4: {
                object = l.b.r.c.b;
                object = l.b.r.c.a;
                break;
            }
            case 3: {
                object = n_2.b;
                object = n_2.a;
                break;
            }
            case 2: {
                object = l.b.r.j.b;
                object = l.b.r.j.a_4;
                break;
            }
            case 1: {
                object = l_2.b_3;
                object = l_2.a;
                break;
            }
            case 0: {
                object = q_2.b;
                object = q_2.a_4;
            }
        }
        return object;
    }
}

package app.config.skin;

import n.c.a.c.a;

/**
 * Forwards apply to the wrapped function's b, unchanged.
 */
public final class FunctionAdapter implements a {
    public final r.m.b.l_2 function;

    @Override
    public final Object apply(Object obj) {
        return function.b(obj);
    }

    public FunctionAdapter(r.m.b.l_2 function) {
        this.function = function;
    }
}

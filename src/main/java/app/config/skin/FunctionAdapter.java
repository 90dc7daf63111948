/*
 * Adapts a Kotlin one-argument function to the androidx Function interface, so it can be passed to
 * Transformations.map.
 */
package app.config.skin;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

/**
 * Forwards apply to the wrapped function's invoke, unchanged.
 */
public final class FunctionAdapter implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return function.invoke(obj);
    }

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }
}

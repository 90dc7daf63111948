package app.config;

import r.m.b.a;
import r.m.c.i;

/**
 * Exposes a no-argument function that returns a Boolean as a boolean condition.
 */
public final class BooleanConditionAdapter implements n.r.w.c.b {

  public final a condition;

  public BooleanConditionAdapter(a condition) {
    this.condition = condition;
  }

  @Override
  public final boolean a() {
    Object invoke = this.condition.a();
    i.a(invoke, "invoke(...)");
    // The function must return a non-null Boolean, or unboxing fails.
    return (Boolean) invoke;
  }
}

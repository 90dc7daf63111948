/*
 * Adapts a no-argument function into the AndroidX navigation up listener. Each up request invokes
 * the function and returns its result, which must be a non-null Boolean or the call throws.
 */
package app.config;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanConditionAdapter implements AppBarConfiguration.OnNavigateUpListener {

  public final Function0 condition;

  public BooleanConditionAdapter(Function0 condition) {
    this.condition = condition;
  }

  @Override
  public final boolean onNavigateUp() {
    Object invoke = this.condition.invoke();
    Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    return (Boolean) invoke;
  }
}

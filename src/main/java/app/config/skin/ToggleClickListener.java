/*
 * Forwards a click on a skin item to the callback with the item's source url. It does this only
 * when enabled was true at construction and otherwise ignores the click.
 */
package app.config.skin;

import android.view.View;

import app.catalog.model.SkinItem;

import kotlin.jvm.functions.Function1;

public final class ToggleClickListener implements View.OnClickListener {

  public final boolean enabled;
  public final Function1 callback;
  public final SkinItem viewModel;

  public ToggleClickListener(boolean enabled, Function1 callback, SkinItem viewModel) {
    this.enabled = enabled;
    this.callback = callback;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View view) {
    if (enabled) {
      callback.invoke(viewModel.srcUrl);
    }
  }
}

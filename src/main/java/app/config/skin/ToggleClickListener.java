package app.config.skin;

import android.view.View;

import app.catalog.model.SkinItem;

/**
 * Passes the item's url to the callback only when enabled; when disabled, taps do nothing.
 */
public final class ToggleClickListener implements View.OnClickListener {

  public final boolean enabled;
  public final r.m.b.l_2 callback;
  public final SkinItem viewModel;

  public ToggleClickListener(boolean enabled, r.m.b.l_2 callback, SkinItem viewModel) {
    this.enabled = enabled;
    this.callback = callback;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View view) {
    if (enabled) {
      callback.b(viewModel.srcUrl);
    }
  }
}

package app.config.skin;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ViewIds;

import com.fenrotor.skins.ui.RootActivity;

import l.a.m0;

import m.a.a.a.a;

import n.w.u_2;

import r.m.c.i;

/**
 * Click handling for the skin page buttons; index chooses the action and param is the
 * SkinFragment.
 */
public final class ButtonClickListener implements View.OnClickListener {

  public final int index;

  public final Object param;

  public ButtonClickListener(int index, Object param) {
    this.index = index;
    this.param = param;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      // 0 and 1 are the left and right buttons and call the listener with false and true.
      case  0:
        r.m.b.l_2 listener = ((SkinFragment)this.param).listener;
        if (listener != null) {
          listener.b(false);
          return;
        }
        i.b("listener");
        throw null;
      case  1:
        r.m.b.l_2 listener2 = ((SkinFragment)this.param).listener;
        if (listener2 != null) {
          listener2.b(true);
          return;
        }
        i.b("listener");
        throw null;
      case  2:
        RootActivity mainActivity = u_2.a((SkinFragment)this.param);
        mainActivity
            .openUrl("https://rewards.example/free.php");
        return;
      case  3:
        RootActivity mainActivity2 = u_2.a((SkinFragment)this.param);
        mainActivity2.openUrl("https://discord.gg/example");
        return;
      case  4:
        SkinViewModel viewModel = ((SkinFragment)this.param).viewModel;
        if (viewModel != null) {
          SkinFragment fragment = (SkinFragment)this.param;
          String skinId = fragment.skinId;
          if (skinId != null) {
            CheckBox checkBox = (AppCompatCheckBox) fragment.findViewCached(ViewIds.favorite_cb);
            i.a(checkBox, "favorite_cb");
            // The favorite state is flipped from what the checkbox shows now, not from the stored
            // skin.
            boolean newFavorite = !checkBox.isChecked();
            u_2.b(a.a(viewModel), m0.b_3, null,
                new ToggleFavoriteAction(viewModel, skinId, newFavorite, null), 2, null);
            return;
          }
          i.b("skinId");
          throw null;
        }
        i.b("viewModel");
        throw null;
      default:
        // Only indexes 0 to 4 are used; any other fails on click.
        throw null;
    }
  }
}

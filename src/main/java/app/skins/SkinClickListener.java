/*
 * Click listener that passes a skin's id to a callback; SkinsAdapter sets a new one on each bound
 * row, so a click carries the skin that row currently shows.
 */
package app.skins;

import android.view.View;

import app.catalog.model.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinClickListener implements View.OnClickListener {
   public final Function1 listener;
   public final Skin skin;

   public final void onClick(View view) {
      this.listener.invoke(skin.id);
   }

   public SkinClickListener(Function1 listener, Skin skin) {
      this.listener = listener;
      this.skin = skin;
   }
}

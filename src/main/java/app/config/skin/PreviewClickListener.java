package app.config.skin;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.ViewIds;
import app.catalog.model.Skin;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;

import n.w.u_2;

import r.m.c.i;

/**
 * Switches the skin preview between the still image and the animated 3D image.
 */
public final class PreviewClickListener implements View.OnClickListener {

  public final SkinFragment owner;
  public final Skin skin;

  public PreviewClickListener(SkinFragment owner, Skin skin) {
    this.owner = owner;
    this.skin = skin;
  }

  @Override
  public final void onClick(View view) {
    SkinFragment fragment = owner;
    // A second tap while in 3D goes back to the still preview.
    if (fragment.previewing) {
      fragment.loadPreview(skin.preview);
    } else {
      String preview3D = skin.preview3D;
      FloatingActionButton fab = (FloatingActionButton) fragment.findViewCached(ViewIds.fab);
      i.a(fab, "fab");
      // The accent tint and white icon mark 3D mode; loadPreview resets both.
      fab.setBackgroundTintList(ColorStateList.valueOf(u_2.a(fragment,
          R.color.color_accent)));
      FloatingActionButton fab2 = (FloatingActionButton) fragment.findViewCached(ViewIds.fab);
      fab2.setImageResource(R.drawable.ic_3d_white_24dp);
      fragment.previewing = true;
      ImageView previewImg = (ImageView) fragment.findViewCached(ViewIds.preview_img);
      g.c.a.i requestManager = g.c.a.b.a(previewImg);
      // animated 3D preview
      g.c.a.h request = requestManager.a(g.c.a.m.o.g.c.class).a(g.c.a.i.q);
      request.J = u_2.b(preview3D);
      // Sets the url chosen for the 3D preview on the request before it is loaded into the image.
      request.M = true;
      ((g.c.a.h) request.a(g.c.a.m.m.k.c_3)).a(
          (ImageView) fragment.findViewCached(ViewIds.preview_img));
    }
  }
}

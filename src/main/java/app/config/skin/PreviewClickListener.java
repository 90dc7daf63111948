/*
 * Toggles the skin preview between the flat image and the animated 3D version. The fragment's
 * previewing flag records which one is shown, and the floating button's tint and icon follow that
 * flag.
 */
package app.config.skin;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.catalog.model.Skin;
import app.util.Extensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrotor.skins.R;

import kotlin.jvm.internal.Intrinsics;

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
    // The skin is the one handed over when the skin observer attached this listener. The observer
    // attaches a new listener on every update, so these urls match the latest data.
    if (fragment.previewing) {
      fragment.loadPreview(skin.preview);
    } else {
      String preview3D = skin.preview3D;
      FloatingActionButton fab = (FloatingActionButton) fragment.findViewCached(R.id.fab);
      Intrinsics.checkExpressionValueIsNotNull(fab, "fab");
      fab.setBackgroundTintList(ColorStateList.valueOf(Extensions.colorInt(fragment,
          R.color.color_accent)));
      FloatingActionButton fab2 = (FloatingActionButton) fragment.findViewCached(R.id.fab);
      fab2.setImageResource(R.drawable.ic_3d_white_24dp);
      // The flag is set before the image load starts. A pause right after the click therefore
      // already sees the 3D state, and onPause can revert it.
      fragment.previewing = true;
      ImageView previewImg = (ImageView) fragment.findViewCached(R.id.preview_img);
      RequestManager requestManager = Glide.with(previewImg);
      // animated 3D preview
      RequestBuilder<GifDrawable> request = requestManager.asGif();
      request = request.load(Extensions.path(preview3D));
      request.diskCacheStrategy(DiskCacheStrategy.DATA).into(
          (ImageView) fragment.findViewCached(R.id.preview_img));
    }
  }
}

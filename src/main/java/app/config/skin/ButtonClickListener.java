/*
 * Dispatches clicks from the skin page buttons by a fixed index. Indexes 0 and 1 call the
 * fragment's listener with false or true. Indexes 2 and 3 open fixed web pages through the root
 * activity. Index 4 starts a favorite toggle on a background coroutine. The stored object is cast
 * to SkinFragment on every click, so any other type fails at click time.
 */
package app.config.skin;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.lifecycle.ViewModelKt;

import app.util.Extensions;

import com.fenrotor.skins.R;
import com.fenrotor.skins.ui.RootActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handling for the skin page buttons; index chooses the action and fragment is the
 * SkinFragment.
 */
public final class ButtonClickListener implements View.OnClickListener {

  public final int index;

  public final Object fragment;

  public ButtonClickListener(int index, Object fragment) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case  0:
        // The listener is read when the click happens, not when this object is built. It therefore
        // only has to be set before the button is pressed, and an unset listener throws.
        Function1 listener = ((SkinFragment)this.fragment).listener;
        if (listener != null) {
          listener.invoke(false);
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
      case  1:
        Function1 listener2 = ((SkinFragment)this.fragment).listener;
        if (listener2 != null) {
          listener2.invoke(true);
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
      case  2:
        RootActivity rootActivity = Extensions.rootActivity((SkinFragment)this.fragment);
        rootActivity
            .openUrl("https://rewards.example/free.php");
        return;
      case  3:
        RootActivity activity = Extensions.rootActivity((SkinFragment)this.fragment);
        activity.openUrl("https://discord.gg/example");
        return;
      case  4:
        SkinViewModel viewModel = ((SkinFragment)this.fragment).viewModel;
        if (viewModel != null) {
          SkinFragment fragment = (SkinFragment)this.fragment;
          String skinId = fragment.skinId;
          if (skinId != null) {
            CheckBox checkBox = (AppCompatCheckBox) fragment.findViewCached(R.id.favorite_cb);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "favorite_cb");
            // The checkbox still shows the stored state, so the requested state is its opposite.
            // For example, a checked box launches a toggle with false. The skin observer in
            // SkinFragment later sets the box from the database value.
            boolean newFavorite = !checkBox.isChecked();
            // The work runs on the IO dispatcher inside the view model's scope. It is cancelled
            // when the view model is cleared, not when the view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ToggleFavoriteAction(skinId, newFavorite));
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("skinId");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      default:
        throw null;
    }
  }
}

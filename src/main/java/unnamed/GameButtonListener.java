package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.catalog.model.Game;
import app.skins.game.GameFragmentDirections;
import app.util.Extensions;

import com.fenrotor.skins.ui.game.GameFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flag 0 opens the Game's gameUrl; flag 1 navigates to the guide page with target cast to a String
 * id.
 */
public final class GameButtonListener
implements View.OnClickListener {
    // selects which of the merged click actions this instance performs
    public final int flag;
    /**
     * Must be a GameFragment.GameFragmentRef for both flags; the cast happens at click time.
     */
    public final Object owner;
    /**
     * A String guide id for flag 1, a Game for flag 0; a wrong type throws ClassCastException on
     * click.
     */
    public final Object target;

    public GameButtonListener(int flag, Object owner, Object target) {
        this.flag = flag;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            default: {
                // Any flag other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            case 1: {
                // Throws if the directions companion is null, before any navigation happens.
                Object companion = GameFragmentDirections.Companion;
                // The cast comes before any null check, so a non-String target fails here.
                String guideId = (String)this.target;
                if (companion != null) {
                    if (guideId != null) {
                        GameFragmentDirections.ActionPageGameToPageGuide action = new GameFragmentDirections.ActionPageGameToPageGuide(guideId);
                        // Takes the fragment from the ref at click time.
                        NavHostFragment.findNavController(((GameFragment.GameFragmentRef)this.owner).getFragment()).navigate(action);
                        return;
                    }
                    // A null guide id is reported by name and then throws, so navigation never
                    // gets a null id.
                    Intrinsics.checkParameterIsNotNull(guideId, "guideId");
                    throw null;
                }
                throw null;
            }
            case 0: 
        }
        // Flag 0 reaches here; target must then hold a Game, not a String.
        Extensions.rootActivity(((GameFragment.GameFragmentRef)this.owner).getFragment()).openUrl(((Game)this.target).gameUrl);
    }
}

/*
 * Extends the long-click helper so that, after the parent handles a message, message 4 moves
 * playback to the target the player names: either this player is installed in the nearest
 * PlayerManager and resumed from its saved state, or an ExtToroAdapter plays the next adapter
 * position.
 */
package im.ene.toro.extended;

import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.PlayerManager;

public class ExtPlayerViewHelper extends LongClickableViewHelper {
    private static final String TAG = "ToroLib:ExtHelper";

    @Override
    public boolean handleMessage(Message msg) {
        // The parent's result is returned unchanged, whatever the switch below does.
        boolean handled = super.handleMessage(msg);
        // On message 4, hand playback over to whichever target the player asks for.
        if (msg.what == 4) {
            ExtToroPlayer.Target next = ((ExtToroPlayer) this.player).getNextTarget();
            // The lookup starts at the view's parent and may return null, in which case
            // THIS_PLAYER does nothing.
            PlayerManager mgr = findPlayerManager(this.view.getParent());
            switch (next) {
                case THIS_PLAYER:
                    if (mgr != null) {
                        mgr.setPlayer(this.player);
                        mgr.restorePlaybackState(this.player.getMediaId());
                        mgr.startPlayback();
                        break;
                    }
                    break;
                case NEXT_PLAYER:
                    if (mgr instanceof ExtToroAdapter) {
                        ((ExtToroAdapter) mgr).playAt(((RecyclerView.ViewHolder) this.player).getAdapterPosition() + 1);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        return handled;
    }

    public ExtPlayerViewHelper(@NonNull ExtToroPlayer player, @NonNull View view) {
        super(player, view);
    }
}

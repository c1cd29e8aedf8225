package im.ene.toro.extended;

// Stand-in for Toro's view helper (not served): ties a player to its view, takes its playback messages, and
// finds the PlayerManager adapter of the list that holds the view.

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.PlayerManager;

public abstract class LongClickableViewHelper implements Handler.Callback {
    protected final ExtToroPlayer player;
    protected final View view;

    public LongClickableViewHelper(ExtToroPlayer player, View view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    protected PlayerManager findPlayerManager(ViewParent parent) {
        for (; parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView && ((RecyclerView) parent).getAdapter() instanceof PlayerManager) {
                return (PlayerManager) ((RecyclerView) parent).getAdapter();
            }
        }
        return null;
    }
}

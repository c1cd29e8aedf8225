package im.ene.toro.extended;

// Stand-in for Toro's extended adapter (not served): a list adapter that manages playback and can start the
// player at a position.

import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.PlayerManager;

public abstract class ExtToroAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements PlayerManager {

    public abstract void playAt(int position);
}

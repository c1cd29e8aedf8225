package im.ene.toro;

// Stand-in for Toro's player manager (not served): what owns the playing player in a list.

import im.ene.toro.extended.ExtToroPlayer;

public interface PlayerManager {
    void setPlayer(ExtToroPlayer player);

    void restorePlaybackState(String mediaId);

    void startPlayback();
}

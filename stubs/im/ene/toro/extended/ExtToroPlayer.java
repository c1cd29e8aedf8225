package im.ene.toro.extended;

// Stand-in for Toro's extended player (not served): a player in a list that names its media and which
// player plays after it.

public interface ExtToroPlayer {
    enum Target {
        THIS_PLAYER, NEXT_PLAYER
    }

    String getMediaId();

    Target getNextTarget();
}

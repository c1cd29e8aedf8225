/*
 * Callbacks for leaving a live session from a dialog. They carry a retrofit call type code and, in
 * one variant, a FeedResult.
 */
package com.live.poco.interfaces;

import androidx.fragment.app.DialogFragment;

import com.live.poco.data.models.feed.FeedResult;

public interface ExitLiveInterface{
    void onExitLive(DialogFragment dialog, int retrofitCallType);
    void onExitLiveFeedResult(DialogFragment dialog, FeedResult feedResult, int retrofitCallType);

}

package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.live.poco.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A viewer taps an audio room in the home feed: the audio viewer opens and joins the room. */
@RunWith(RobolectricTestRunner.class)
public class AudioViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void anAudioRoomOpensInTheAudioViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostAudioRoom", "audio");
        Activity live = LiveViewerActivityTest.watchFromFeed(host, "viewerAudioRoom");
        assertTrue(live instanceof AudioViewerActivity);
        assertEquals("hostAudioRoom", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
    }
}

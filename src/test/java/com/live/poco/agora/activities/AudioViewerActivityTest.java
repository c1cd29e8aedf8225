package com.live.poco.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.activity.preLive.PreBroadcastActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.Backend;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

/** A viewer taps an audio room in the home feed: the audio viewer opens and joins the room. */
@RunWith(RobolectricTestRunner.class)
public class AudioViewerActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The host has no photo: the viewer sees the host's frame and picture with the placeholder, and the follow bar was filled with the host's name (it slides away after 5 s). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anAudioRoomOpensInTheAudioViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostAudioRoom", "audio");
        Activity live = LiveViewerActivityTest.watchFromFeed(host, "viewerAudioRoom");
        assertTrue(live instanceof AudioViewerActivity);
        assertEquals("hostAudioRoom", ((TextView) live.findViewById(R.id.txtPresenter)).getText().toString());
        ImageView frame = live.findViewById(R.id.showProfileImage);
        Screens.until(frame::isShown, 10000);
        assertEquals(R.drawable.defaultplaceholder, shadowOf(frame.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.defaultplaceholder, shadowOf(((ImageView) live.findViewById(R.id.imgAuthorPic)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, live.findViewById(R.id.liveScreenLoader).getVisibility());
        assertEquals("hostAudioRoom", ((TextView) live.findViewById(R.id.hostNameTV)).getText().toString());
    }

    /** The host seats two listeners (each then sends their small call video, as the viewer screen does); a third listener opens the room: each guest shows once in the guest strip. */
    @Test
    public void aListenerSeesEachSeatedGuestOnce() {
        PreBroadcastActivityTest.host("tstrip-host");
        AudioBroadcasterActivity live = (AudioBroadcasterActivity) PreBroadcastActivityTest.goLive(1, "Two on stage");
        String broadcastId = live.getIntent().getStringExtra("broadcastIdKey");
        for (String name : new String[] {"tstrip-a", "tstrip-b"}) {
            Guest guest = new Guest(name, broadcastId, "tstrip-host");
            guest.askToJoin();
            Screens.until(() -> !live.getWaitingList().isEmpty(), 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the host's guest button takes one tap a second
            AudioBroadcasterActivityTest.accept(live, name);
            Screens.until(() -> AudioBroadcasterActivityTest.seated(live.findViewById(R.id.singleVideoContainer), name) != null, 10000);
            RtcEngine call = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() { });
            call.setChannelProfile(1);
            call.enableVideo();
            call.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_120x120,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            call.setClientRole(1);
            call.joinChannel(null, broadcastId, "", guest.agoraId);
        }
        AudioViewerActivity viewer = (AudioViewerActivity) LiveViewerActivityTest.openFromFeed(broadcastId, "tstrip-c");
        ViewGroup strip = viewer.findViewById(R.id.layoutSingleVideoGuests);
        Screens.until(() -> strip.getChildCount() >= 2, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the guests' videos are placed 4 s after they arrive
        assertEquals(2, strip.getChildCount());
        assertEquals("tstrip-a", AudioBroadcasterActivityTest.seated(strip, "tstrip-a"));
        assertEquals("tstrip-b", AudioBroadcasterActivityTest.seated(strip, "tstrip-b"));
    }
}

/*
 * Robolectric tests that drive the help centre from the settings screen and check what its send
 * button writes to the database. The class setup starts the backend and seeds two support
 * languages. helpCenter opens SettingActivity, clicks its help-centre entry and waits for a
 * HelpCenterFragment in the frame container. send types into the chat box and presses send. One
 * test reads back the message under supportChat/<user id> and the record under
 * supportHistory/<user id>; the other sends text with a link and expects nothing under
 * supportChat.
 */
package com.live.poco.view.help_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Repo;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.SettingActivity;
import com.live.poco.view.help_center.model.LanguageModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import backend.Backend;

/** Settings → Help centre: a support message goes to the support chat room and history of the user in the database. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterFragmentTest {

    /**
     * Runs once before the class's tests; Backend.start reuses a server already running in this
     * class loader, so other test classes may have started it first.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
        // The support languages, as the server's database holds them.
        FirebaseDatabase.getInstance().getReference("supportLanguage").child("0").setValue(new LanguageModel("English", "1"));
        // The first test asserts a message language of "1", which matches the second argument of
        // the English entry at child "0".
        FirebaseDatabase.getInstance().getReference("supportLanguage").child("1").setValue(new LanguageModel("Bangla", "2"));
    }

    private static AppCompatActivity helpCenter() {
        AppCompatActivity settings = (AppCompatActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.helpCenter).performClick();
        // The fragment may not be attached yet right after the click, so the helper polls the
        // container instead of checking once.
        Screens.until(() -> settings.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HelpCenterFragment, 10000);
        // Returns the settings activity rather than the fragment; callers find the chat views
        // through the activity's view hierarchy.
        return settings;
    }

    /**
     * Fills the chat box and presses send; whether anything is written is left to the send
     * button's handler.
     */
    private static void send(AppCompatActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.edittextChatActivity)).setText(text);
        screen.findViewById(R.id.send_button_chat_activity).performClick();
    }

    @Test
    public void aSupportMessageReachesTheSupportRoomAndHistory() {
        // Each test signs in its own user, so their supportChat and supportHistory paths never
        // overlap.
        String me = SignedIn.as("tchatHelp").getUserId().toString();
        AppCompatActivity screen = helpCenter();
        send(screen, "my coins did not arrive");
        // The test treats null as nothing written, so this waits until the user's support chat
        // node holds something.
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("supportChat/" + me)) != null, 10000);
        // The chat node maps keys to messages; this user sent only one, so the first value is that
        // message.
        Map<?, ?> message = (Map<?, ?>) ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("supportChat/" + me))).values().iterator().next();
        assertEquals(me, message.get("sender"));
        assertEquals("1", message.get("language"));
        assertEquals("text", message.get("type"));
        // supportHistory holds one record per user, not one per message, and its sender must be
        // this user.
        assertEquals(me, ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("supportHistory/" + me))).get("sender"));
    }

    @Test
    public void aLinkIsNotSentToSupport() {
        String me = SignedIn.as("tchatLink").getUserId().toString();
        AppCompatActivity screen = helpCenter();
        send(screen, "see https://site.example/page");
        Screens.until(() -> true, 500);
        // Null under this user's supportChat path means the link message was not stored.
        assertNull(Repo.INSTANCE.read(Repo.split("supportChat/" + me)));
    }
}

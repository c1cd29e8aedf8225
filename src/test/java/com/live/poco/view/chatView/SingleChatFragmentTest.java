package com.live.poco.view.chatView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.database.Repo;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;

/** One-to-one chat opened as a chat push opens it: HomeActivity with the other user's id puts up SingleChatFragment. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static Activity chatWith(String hisId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("id", hisId);
        intent.putExtra("photo", "");
        Activity home = Screens.open(intent);
        Screens.until(() -> ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment, 10000);
        return home;
    }

    @Test
    public void aSentMessageReachesTheChatRoomAndBothHistories() {
        String bob = SignedIn.as("tchatBob").getUserId().toString();
        String ann = SignedIn.as("tchatAnn").getUserId().toString();
        Activity home = chatWith(bob);
        ((EditText) home.findViewById(R.id.edittextChatActivity)).setText("hello bob");
        home.findViewById(R.id.send_button_chat_activity).performClick();

        String room = Integer.parseInt(ann) > Integer.parseInt(bob) ? ann + "With" + bob : bob + "With" + ann;
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chats/" + room)) != null, 10000);
        Map<?, ?> messages = (Map<?, ?>) Repo.INSTANCE.read(Repo.split("chats/" + room));
        Map<?, ?> message = (Map<?, ?>) messages.values().iterator().next();
        assertEquals(ann, message.get("sender"));
        assertEquals(bob, message.get("receiver"));
        assertEquals("text", message.get("type"));
        assertTrue(Repo.INSTANCE.read(Repo.split("chatHistory/" + bob + "/" + ann)) != null);
        assertTrue(Repo.INSTANCE.read(Repo.split("chatHistory/" + ann + "/" + bob)) != null);
    }

    @Test
    public void aBlankMessageIsNotSent() {
        String cat = SignedIn.as("tchatCat").getUserId().toString();
        String dan = SignedIn.as("tchatDan").getUserId().toString();
        Activity home = chatWith(cat);
        ((EditText) home.findViewById(R.id.edittextChatActivity)).setText("   ");
        home.findViewById(R.id.send_button_chat_activity).performClick();
        Screens.until(() -> true, 500);
        String room = Integer.parseInt(dan) > Integer.parseInt(cat) ? dan + "With" + cat : cat + "With" + dan;
        assertEquals(null, Repo.INSTANCE.read(Repo.split("chats/" + room)));
    }
}

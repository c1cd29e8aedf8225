/*
 * One test follows a user whose chat history starts empty. It opens his chat tab, starts a first
 * chat from the friend list and sends a message. It then presses Back until the history shows that
 * message. The backend is started once for the class, and the helper shown reads the fragment held
 * in the main menu container, which the test checks after each step.
 */
package com.live.poco.view.chatView;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Repo;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.view.chatView.chatHistory.OneToOneChatHistoryFragment;
import com.live.poco.view.chatView.friendList.FriendListFragment;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A user whose chat history was empty starts a first chat from the friend list and, back by Back, finds it in the history. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryAfterFirstChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Each step of the test checks the type of the fragment returned here to tell which chat
     * screen is up.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
    }

    @Test
    public void theFirstChatShowsInTheHistoryReachedByBack() {
        SignedIn.friends("thbOla", "thbPim");
        // Pim signs in first only to get his id, and Ola signs in last, so the screens below open
        // as Ola.
        String pim = SignedIn.as("thbPim").getUserId().toString();
        String ola = SignedIn.as("thbOla").getUserId().toString();
        // The argMsgPush extra makes home open on the chat history, the way a message push opens
        // it.
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        Screens.until(() -> shown(home) instanceof OneToOneChatHistoryFragment && shown(home).getView() != null, 10000);
        long settled = System.currentTimeMillis() + 2000;
        // This waits at least two seconds and until the progress layout is gone, so the empty
        // history has finished loading before the friend list is opened.
        Screens.until(() -> System.currentTimeMillis() > settled && shown(home).requireView().findViewById(R.id.progress_lay).getVisibility() == View.GONE, 10000);

        home.findViewById(R.id.friendListBtn).performClick();
        Screens.until(() -> shown(home) instanceof FriendListFragment && shown(home).getView() != null, 10000);
        RecyclerView friends = home.findViewById(R.id.friendListRV);
        Screens.until(() -> OnScreen.text(friends, "thbPim") != null, 15000);
        OnScreen.row(friends, "thbPim").performClick();
        Screens.until(() -> shown(home) instanceof SingleChatFragment && shown(home).getView() != null, 10000);
        ((EditText) home.findViewById(R.id.edittextChatActivity)).setText("our first hello");
        home.findViewById(R.id.send_button_chat_activity).performClick();
        // The database path chatHistory/<Ola's id>/<Pim's id> must exist before going back, so the
        // history has an entry to show.
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chatHistory/" + ola + "/" + pim)) != null, 10000);

        // At most three Back presses are made, each followed by a half-second wait, and the loop
        // stops as soon as the history fragment is shown.
        for (int i = 0; i < 3 && !(shown(home) instanceof OneToOneChatHistoryFragment); i++) {
            home.onBackPressed();
            Screens.until(() -> true, 500);
        }
        Screens.until(() -> shown(home) instanceof OneToOneChatHistoryFragment && shown(home).getView() != null, 5000);
        Screens.until(() -> OnScreen.text(home.findViewById(R.id.chatHistoryRV), "our first hello") != null, 15000);
    }
}

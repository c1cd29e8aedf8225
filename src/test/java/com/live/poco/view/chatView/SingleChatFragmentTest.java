/*
 * Robolectric tests that drive the one-to-one chat screens through real intents and clicks, then
 * check both the rendered views and the nodes stored under chats, chatHistory and block. Each test
 * signs in throwaway users by name with SignedIn.as; the last such call decides who is acting. It
 * then opens HomeActivity or ProfileViewActivity with Screens.open and polls with Screens.until
 * until the expected fragment, text or stored node appears. The backend is started once for the
 * class and screens are closed after each test. Every test uses its own user names, so one test's
 * chats never meet another's.
 */
package com.live.poco.view.chatView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Repo;
import com.live.poco.Coins;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.utils.AESUtils;
import com.live.poco.view.chatView.chatHistory.OneToOneChatHistoryFragment;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;

/** One-to-one chat opened as a chat push opens it: HomeActivity with the other user's id puts up SingleChatFragment. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatFragmentTest {

    /**
     * Runs once, before any test in the class, and so ahead of every SignedIn, Screens and Repo
     * call below.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs after every test, whether it passed or failed, so the next test starts with only the
     * screens it opens itself.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The chat with the user, opened as a chat push opens it. */
    public static HomeActivity chatWith(String hisId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // The extras mirror a chat push: "id" is the other user's id and "photo" is an empty
        // string.
        intent.putExtra("id", hisId);
        intent.putExtra("photo", "");
        HomeActivity home = (HomeActivity) Screens.open(intent);
        // Waits up to 10000 ms for the main container to hold a SingleChatFragment; callers then
        // find the chat's views through the returned activity.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment, 10000);
        return home;
    }

    /** The signed-in user's chat tab with its history, as a message push opens it. */
    private static View history() {
        // The argMsgPush flag without an "id" extra leads to the history tab rather than to a
        // single chat.
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof OneToOneChatHistoryFragment, 10000);
        return home.findViewById(R.id.chatHistoryRV);
    }

    /**
     * Does not wait, so callers that need the write must poll the store themselves.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edittextChatActivity)).setText(text);
        chat.findViewById(R.id.send_button_chat_activity).performClick();
    }

    @Test
    public void aSentMessageReachesTheChatRoomAndBothHistories() {
        String bob = SignedIn.as("tchatBob").getUserId().toString();
        // The later sign-in leaves Ann as the acting user, so she is the sender and Bob the
        // receiver.
        String ann = SignedIn.as("tchatAnn").getUserId().toString();
        Activity home = chatWith(bob);
        ((EditText) home.findViewById(R.id.edittextChatActivity)).setText("hello bob");
        home.findViewById(R.id.send_button_chat_activity).performClick();

        // The larger numeric id goes first; with ann 12 and bob 5 the room is "12With5". Ids must
        // parse as ints or the test fails here.
        String room = Integer.parseInt(ann) > Integer.parseInt(bob) ? ann + "With" + bob : bob + "With" + ann;
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chats/" + room)) != null, 10000);
        Map<?, ?> messages = (Map<?, ?>) Repo.INSTANCE.read(Repo.split("chats/" + room));
        // Reads the first message in the room, whatever key it was stored under.
        Map<?, ?> message = (Map<?, ?>) messages.values().iterator().next();
        assertEquals(ann, message.get("sender"));
        assertEquals(bob, message.get("receiver"));
        assertEquals("text", message.get("type"));
        // History is kept per owner, as chatHistory/owner/other, so each side must have an entry.
        assertTrue(Repo.INSTANCE.read(Repo.split("chatHistory/" + bob + "/" + ann)) != null);
        assertTrue(Repo.INSTANCE.read(Repo.split("chatHistory/" + ann + "/" + bob)) != null);
    }

    /** Sends, then lets the send button's one-tap-a-second guard pass (it reads the main looper's clock, not real time). */
    private static void sendAndWait(Activity chat, String text) {
        send(chat, text);
        // The deadline is on the looper's clock, so the loop ends once a full second has passed
        // there; 10000 only bounds the wait.
        long end = SystemClock.elapsedRealtime() + 1000;
        Screens.until(() -> SystemClock.elapsedRealtime() >= end, 10000);
    }

    /**
     * 360x640 dp at xxhdpi (3x) gives a 1080x1920 px screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void twoMessagesEachWayShowOneBelowTheOtherAboveTheInputAt1080x1920() {
        String kit = SignedIn.as("tchatKit").getUserId().toString();
        String leo = SignedIn.as("tchatLeo").getUserId().toString();
        Activity mine = chatWith(kit);
        sendAndWait(mine, "first from leo");
        sendAndWait(mine, "second from leo");
        // Kit answers in her own chat with Leo, then Leo reopens his chat so all four messages
        // load from the store.
        SignedIn.as("tchatKit");
        Activity hers = chatWith(leo);
        sendAndWait(hers, "first from kit");
        sendAndWait(hers, "second from kit");
        SignedIn.as("tchatLeo");
        Activity chat = chatWith(kit);
        View list = chat.findViewById(R.id.recyclerviewChatActivity);
        Screens.until(() -> OnScreen.text(list, "second from kit") != null, 15000);
        // Positions are read only after the whole window has been laid out.
        Coins.layout(chat.getWindow().getDecorView());
        int[] input = new int[2];
        chat.findViewById(R.id.edittextChatActivity).getLocationInWindow(input);
        // Holds the bottom edge of the previous message; starting at 0 puts no limit on the first
        // one.
        int above = 0;
        for (String text : new String[]{"first from leo", "second from leo", "first from kit", "second from kit"}) {
            TextView shown = OnScreen.text(list, text);
            assertTrue(text + " is not on screen", shown != null);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            assertTrue(text + " is not below the one before it", at[1] >= above);
            // The message's bottom edge must not pass the top of the input field, which would mean
            // it is hidden behind the input.
            assertTrue(text + " is not above the input", at[1] + shown.getHeight() <= input[1]);
            above = at[1] + shown.getHeight();
        }
    }

    /** Swipes the list's row that shows the text to the left, as a finger does, and taps the option it uncovers. */
    private static void swipeAndTap(RecyclerView list, String text, int option) {
        View row = OnScreen.row(list, text);
        // The swipe runs along the row's vertical middle and starts 10 px inside the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        // Down, two moves and up over 150 ms carry the finger from the right edge to 10 px. The
        // events go to the list, so x and y are in list coordinates.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, right / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y, 0));
        // The option is looked up inside the swiped row, which is only uncovered after the swipe.
        View target = row.findViewById(option);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Window positions are turned into list coordinates and aimed at the option's centre. With
        // the option at window x 900, the list at 0 and width 120, x is 960.
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float ty = at[1] - origin[1] + target.getHeight() / 2f;
        t = SystemClock.uptimeMillis();
        // A 50 ms down and up at one point acts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ty, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, ty, 0));
    }

    @Test
    public void aChatDeletedFromTheHistoryIsTheOneSwipedThoughANewMessageMovesItUpMeanwhile() {
        String xan = SignedIn.as("tdelXan").getUserId().toString();
        String yul = SignedIn.as("tdelYul").getUserId().toString();
        String oma = SignedIn.as("tdelOma").getUserId().toString();
        // Oma is the acting user; she writes Yul first, then Xan, and waits for each history entry
        // before going on.
        send(chatWith(yul), "lunch on friday");
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chatHistory/" + oma + "/" + yul)) != null, 10000);
        send(chatWith(xan), "the keys are in the car");
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chatHistory/" + oma + "/" + xan)) != null, 10000);
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof OneToOneChatHistoryFragment, 10000);
        RecyclerView list = home.findViewById(R.id.chatHistoryRV);
        Screens.until(() -> OnScreen.row(list, "lunch on friday") != null && OnScreen.row(list, "the keys are in the car") != null, 15000);
        // Xan's chat is newer, so it tops the list and Yul's sits at position 1.
        assertEquals(1, list.getChildAdapterPosition(OnScreen.row(list, "lunch on friday")));

        swipeAndTap(list, "lunch on friday", R.id.delete_task);
        Screens.until(() -> home.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null, 5000);
        // The dialog is held open while the list reorders, so its confirm acts on a list that has
        // since changed.
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");

        // Yul writes again while the question is open: the chat moves to the top of the list.
        String room = Integer.parseInt(oma) > Integer.parseInt(yul) ? oma + "With" + yul : yul + "With" + oma;
        // The message is written straight to the store as Yul, bypassing the chat screen.
        DatabaseReference message = FirebaseDatabase.getInstance().getReference("chats").child(room).push();
        Map<String, Object> fields = new HashMap<>();
        try {
            // Any encryption failure fails the test rather than being declared on the method.
            fields.put("msg", AESUtils.encryptStringToBase64("ivStr", yul, "or saturday"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fields.put("sender", yul);
        fields.put("receiver", oma);
        fields.put("chatRoom", room);
        fields.put("msgId", message.getKey());
        fields.put("type", "text");
        fields.put("seen", false);
        fields.put("deleteStatus", "");
        // These fields match the ones the sent-message test reads back: sender, receiver and type
        // "text".
        fields.put("timestamp", System.currentTimeMillis());
        message.setValue(fields);
        // Yul's chat must reach position 0, where Xan's was, before the deletion is confirmed.
        Screens.until(() -> OnScreen.row(list, "or saturday") != null && list.getChildAdapterPosition(OnScreen.row(list, "or saturday")) == 0, 10000);

        confirm.requireView().findViewById(R.id.fragmentCommonPositive).performClick();
        // Yul's entry goes from Oma's history although it now sits at a different position from
        // when it was swiped.
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chatHistory/" + oma + "/" + yul)) == null, 10000);
        // Xan's entry, now at the position Yul's was swiped from, is left alone.
        assertTrue(Repo.INSTANCE.read(Repo.split("chatHistory/" + oma + "/" + xan)) != null);
    }

    @Test
    public void aBlankMessageIsNotSent() {
        String cat = SignedIn.as("tchatCat").getUserId().toString();
        String dan = SignedIn.as("tchatDan").getUserId().toString();
        Activity home = chatWith(cat);
        ((EditText) home.findViewById(R.id.edittextChatActivity)).setText("   ");
        home.findViewById(R.id.send_button_chat_activity).performClick();
        // The condition holds at once, so this wait is at most 500 ms and gives a write from the
        // blank send a turn before the read.
        Screens.until(() -> true, 500);
        String room = Integer.parseInt(dan) > Integer.parseInt(cat) ? dan + "With" + cat : cat + "With" + dan;
        // Null means no message node was created under the room at all.
        assertEquals(null, Repo.INSTANCE.read(Repo.split("chats/" + room)));
    }

    @Test
    public void aMessageShowsDecryptedToTheOtherUserAndInBothHistories() {
        String eve = SignedIn.as("tchatEve").getUserId().toString();
        String fay = SignedIn.as("tchatFay").getUserId().toString();
        // Fay, the acting user, sends to Eve; the history opened next is Fay's.
        send(chatWith(eve), "see you at nine");
        View mine = history();
        Screens.until(() -> OnScreen.text(mine, "see you at nine") != null, 15000);

        // As Eve, both her history and the chat with Fay must show the message as plain text.
        SignedIn.as("tchatEve");
        View hers = history();
        Screens.until(() -> OnScreen.text(hers, "see you at nine") != null, 15000);
        Activity chat = chatWith(fay);
        Screens.until(() -> OnScreen.text(chat.findViewById(R.id.recyclerviewChatActivity), "see you at nine") != null, 15000);
    }

    @Test
    public void aReceivedMessageShowsUnreadInTheHistoryUntilTheChatIsRead() {
        String ivy = SignedIn.as("tchatIvy").getUserId().toString();
        String jay = SignedIn.as("tchatJay").getUserId().toString();
        send(chatWith(ivy), "are you up");
        // Waits for Ivy's entry about Jay before switching to Ivy, so the history has something to
        // show.
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("chatHistory/" + ivy + "/" + jay)) != null, 10000);
        SignedIn.as("tchatIvy");
        View unread = history();
        Screens.until(() -> OnScreen.text(unread, "are you up") != null, 15000);
        // This is the colour expected while the message is unread.
        assertEquals(Color.parseColor("#262626"), OnScreen.text(unread, "are you up").getCurrentTextColor());

        // Opening the chat as Ivy and waiting for the message to show is what the test relies on
        // to turn the history entry to read.
        Activity chat = chatWith(jay);
        Screens.until(() -> OnScreen.text(chat.findViewById(R.id.recyclerviewChatActivity), "are you up") != null, 15000);
        View read = history();
        // The history is polled until the entry shows the second colour, since the change can come
        // later than the text.
        Screens.until(() -> OnScreen.text(read, "are you up") != null
                && OnScreen.text(read, "are you up").getCurrentTextColor() == Color.parseColor("#828b90"), 15000);
    }

    @Test
    public void aBlockStopsFurtherMessages() {
        String gil = SignedIn.as("tchatGil").getUserId().toString();
        String hal = SignedIn.as("tchatHal").getUserId().toString();
        // Hal blocks Gil from Gil's profile: menu, "add to blocked list", confirm.
        FragmentActivity profile = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", gil));
        // The profile is ready once Gil's name shows.
        Screens.until(() -> OnScreen.text(profile.findViewById(R.id.userNameTextView), "tchatGil") != null, 15000);
        profile.findViewById(R.id.menuIV).performClick();
        // The menu opens a dialog; the test waits for its block option to exist before clicking
        // it.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.blockUnblock) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.blockUnblock).performClick();
        Screens.until(() -> profile.getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment") != null, 5000);
        ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("CommonLiveDialogFragment")).requireView()
                .findViewById(R.id.fragmentCommonPositive).performClick();
        // Block pairs use "And" rather than "With", again with the larger id first.
        String pair = Integer.parseInt(gil) > Integer.parseInt(hal) ? gil + "And" + hal : hal + "And" + gil;
        // The block counts as stored once a status node exists for the pair.
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("block/" + pair + "/status")) != null, 10000);

        // Gil is now the acting user, the one who was blocked.
        SignedIn.as("tchatGil");
        // The system keeps its connectivity broadcast sticky: the chat's network receiver gets it when registered, and reads the block.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Activity chat = chatWith(hal);
        // The search starts from the window's root, so the text may be anywhere on screen.
        Screens.until(() -> OnScreen.text(chat.findViewById(R.id.receiverBlockMessageLay).getRootView(), "You blocked by") != null, 10000);
        // Both the input field and the send button must be hidden.
        assertTrue(!chat.findViewById(R.id.edittextChatActivity).isShown() && !chat.findViewById(R.id.send_button_chat_activity).isShown());
    }

    /**
     * The same 1080x1920 px screen as above; native graphics make the drawing below produce real
     * pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChatOpenedFromAProfileCoversItAndShowsNoMessagesYetWhole() {
        String ned = SignedIn.as("tchatNed").getUserId().toString();
        // Ola is the acting user, looking at Ned's profile.
        SignedIn.as("tchatOla");
        FragmentActivity profile = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("ProfileKey", ned));
        Screens.until(() -> OnScreen.text(profile.findViewById(R.id.userNameTextView), "tchatNed") != null, 15000);
        profile.findViewById(R.id.messageBg).performClick();
        // The chat opens inside the profile's own frame_container and shows its empty-chat layout.
        Screens.until(() -> profile.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SingleChatFragment
                && profile.findViewById(R.id.noChatLay).isShown(), 10000);
        Coins.layout(profile.getWindow().getDecorView());
        View chat = profile.findViewById(R.id.singleChatRoot);
        // Only the root's background is drawn into the bitmap, so message and empty-chat views
        // cannot colour the corners.
        Bitmap background = Bitmap.createBitmap(chat.getWidth(), chat.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable own = chat.getBackground();
        own.setBounds(0, 0, chat.getWidth(), chat.getHeight());
        own.draw(new Canvas(background));
        for (int[] corner : new int[][]{{0, 0}, {chat.getWidth() - 1, 0}, {0, chat.getHeight() - 1}, {chat.getWidth() - 1, chat.getHeight() - 1}}) {
            // All four corners must be opaque white, so the chat hides the profile underneath.
            assertEquals(Color.WHITE, background.getPixel(corner[0], corner[1]));
        }
        // The chat fills the container's whole height.
        assertEquals(profile.findViewById(R.id.frame_container).getHeight(), chat.getHeight());
        TextView empty = profile.findViewById(R.id.noChatText);
        int[] at = new int[2];
        empty.getLocationInWindow(at);
        // The empty-chat text must fit on one line, within the 1080 px screen width.
        assertEquals(1, empty.getLineCount());
        assertTrue(at[0] >= 0 && at[0] + empty.getWidth() <= 1080);
    }
}

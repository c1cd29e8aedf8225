/*
 * Group chat is driven through the home screen's chat tab against a backend started once for the
 * class. Results are checked both on screen and in the realtime database through
 * Repo.INSTANCE.read. The helpers chain: groups() opens the group list, and newGroup() picks
 * friends in AddGroupMemberFragment, names the group in CreateGroupFragment and returns the new
 * group's id. openGroup() opens a group's MultiChatFragment, while profile() and menu() reach the
 * GroupProfileFragment and its dialogs. SignedIn.friends sets up the friendships a group needs,
 * and SignedIn.as picks the acting user before any screen opens.
 */
package com.live.poco.view.chatView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Repo;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.chat.group.GroupChatActivity;
import com.live.poco.utils.AESUtils;
import com.live.poco.view.chatView.groupChat.GroupListFragment;
import com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel;
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment;
import com.live.poco.view.chatView.groupChat.createGroup.AddGroupMemberFragment;
import com.live.poco.view.chatView.groupChat.createGroup.CreateGroupFragment;
import com.live.poco.view.chatView.groupChat.groupProfile.GroupProfileFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** Chat tab → groups → new group: the friends picked become members who see the group, and a message in it reaches each; its profile renames it or lets a member leave. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * This runs after every test, so the screens one test opened are closed before the next test
     * signs in.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The signed-in user's chat tab (as a message push opens it), then its group list. */
    private static HomeActivity groups() {
        // The argMsgPush extra opens home on its chat tab, which holds the group button.
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        // The button belongs to the chat tab's view, which comes after the activity opens, so the
        // test waits for it before clicking.
        Screens.until(() -> home.findViewById(R.id.groupBTN) != null, 10000);
        home.findViewById(R.id.groupBTN).performClick();
        Screens.until(() -> shown(home) instanceof GroupListFragment, 10000);
        return home;
    }

    /**
     * The fragment in the main menu container is the screen the user sees, and the tests check its
     * type to follow the navigation.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
    }

    /**
     * The wait needs some fragment of the type with a view. The returned fragment is the last
     * instance of that type in the manager's list, so the newest one wins when there are several.
     */
    private static <T extends Fragment> T dialog(HomeActivity home, Class<T> type) {
        Screens.until(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null), 10000);
        return type.cast(home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((x, y) -> y).get());
    }

    /** Taps the group's row in the list and waits for its chat. */
    private static MultiChatFragment openGroup(HomeActivity home, String name) {
        // The search runs over the whole group list's view, and the wait holds until the group's
        // name text appears in it.
        View list = shown(home).requireView();
        Screens.until(() -> OnScreen.text(list, name) != null, 15000);
        View row = OnScreen.text(list, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.until(() -> shown(home) instanceof MultiChatFragment && shown(home).getView() != null, 10000);
        return (MultiChatFragment) shown(home);
    }

    /** The signed-in user makes a group with the friends picked, from the chat tab's group list; answers its id. */
    private static String newGroup(String name, String... friends) {
        HomeActivity home = groups();
        home.findViewById(R.id.create_grp).performClick();
        AddGroupMemberFragment add = dialog(home, AddGroupMemberFragment.class);
        for (String friend : friends) {
            Screens.until(() -> OnScreen.text(add.requireView(), friend) != null, 10000);
            View row = OnScreen.text(add.requireView(), friend);
            while (row.findViewById(R.id.check) == null) row = (View) row.getParent();
            row.findViewById(R.id.check).performClick();
        }
        // Next is tapped only after every friend in the varargs has been ticked. With no friends
        // given, it is tapped right away.
        add.requireView().findViewById(R.id.nextTxt).performClick();
        CreateGroupFragment create = dialog(home, CreateGroupFragment.class);
        ((EditText) create.requireView().findViewById(R.id.groupNameEditText)).setText(name);
        create.requireView().findViewById(R.id.done_txt).performClick();
        // Waiting for both the id and the Participants node means callers can read the member list
        // as soon as this returns.
        Screens.until(() -> create.getGroupId() != null && Repo.INSTANCE.read(Repo.split("Groups/" + create.getGroupId() + "/Participants")) != null, 10000);
        return create.getGroupId();
    }

    /** Opens the group from the signed-in user's list, then its profile through the chat's toolbar picture. */
    /** Stores a group message from sender straight in the database, as a member's app writes it. */
    private static void storeMessage(String group, String sender, String text, String type) {
        // push() makes a new child key under the group's chats, and that same key is stored as
        // msgId.
        DatabaseReference message = FirebaseDatabase.getInstance().getReference("chats").child(group).push();
        Map<String, Object> fields = new HashMap<>();
        try {
            // The text is encrypted through AESUtils with the sender id as one argument. Its
            // checked exception is rethrown as an AssertionError, so a failed encryption fails the
            // test.
            fields.put("msg", AESUtils.encryptStringToBase64("ivStr", sender, text));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fields.put("sender", sender);
        // The receiver, groupId and chatRoom fields all hold the group id.
        fields.put("receiver", group);
        fields.put("groupId", group);
        fields.put("chatRoom", group);
        fields.put("msgId", message.getKey());
        // The type may be null: a HashMap takes a null value, and one test stores its oldest
        // message that way.
        fields.put("type", type);
        // The timestamp is the current time, so messages stored one after another in a loop carry
        // non-decreasing times.
        fields.put("timestamp", System.currentTimeMillis());
        message.setValue(fields);
    }

    /**
     * The chat must show the given member count before its toolbar picture is tapped. The profile
     * must then show the same count, so the group data has loaded on both screens.
     */
    private static GroupProfileFragment profile(String name, int members) {
        HomeActivity home = groups();
        MultiChatFragment chat = openGroup(home, name);
        Screens.until(() -> OnScreen.text(chat.requireView(), members + " Participants") != null, 10000);
        chat.requireView().findViewById(R.id.toolbarChatImg).performClick();
        Screens.until(() -> shown(home) instanceof GroupProfileFragment && OnScreen.text(shown(home).getView(), "Group participants:" + members) != null, 10000);
        return (GroupProfileFragment) shown(home);
    }

    /** Picks an item of the profile's toolbar menu; answers the dialog it opens (the one holding the given view). */
    private static Dialog menu(GroupProfileFragment profile, int item, int view) {
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        // The wait holds until the toolbar's menu has the item, and performIdentifierAction then
        // runs the same path as picking it.
        Screens.until(() -> toolbar.getMenu().findItem(item) != null, 5000);
        toolbar.getMenu().performIdentifierAction(item, 0);
        Dialog[] dialog = new Dialog[1];
        // Of the dialogs shown so far, the last one that is still showing and holds the given view
        // is returned.
        Screens.until(() -> (dialog[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(view) != null).reduce((x, y) -> y).orElse(null)) != null, 5000);
        return dialog[0];
    }

    @Test
    public void aGroupAndItsMessageReachEachMember() {
        SignedIn.friends("tchatGia", "tchatGus");
        SignedIn.friends("tchatGia", "tchatGwen");
        String group = newGroup("Chess club", "tchatGus", "tchatGwen");
        // Three participants are the creator plus the two friends picked.
        assertEquals(3, ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("Groups/" + group + "/Participants"))).size());

        MultiChatFragment mine = openGroup(groups(), "Chess club");
        ((EditText) mine.requireView().findViewById(R.id.edittextChatActivity)).setText("moves at eight");
        mine.requireView().findViewById(R.id.send_button_chat_activity).performClick();
        String chats = "chats/" + group;
        // The message counts as sent once any entry under the group's chats has the type "text".
        Screens.until(() -> ((Map<?, ?>) Repo.INSTANCE.read(Repo.split(chats))).values().stream().anyMatch(m -> "text".equals(((Map<?, ?>) m).get("type"))), 10000);

        for (String member : new String[]{"tchatGus", "tchatGwen"}) {
            // Each member signs in in turn and opens the group from his own list.
            SignedIn.as(member);
            View list = openGroup(groups(), "Chess club").requireView().findViewById(R.id.recyclerviewChatActivity);
            Screens.until(() -> OnScreen.text(list, "moves at eight") != null, 15000);
        }
    }

    /** Twenty older messages, loaded while the user has left the app after scrolling up, are all in the list when he comes back. */
    @Test
    public void olderMessagesLoadedWhileTheAppIsAwayAreAllShownOnReturn() {
        SignedIn.friends("tchatHal", "tchatHec");
        SignedIn.friends("tchatHal", "tchatHil");
        String group = newGroup("Hike club", "tchatHec", "tchatHil");
        String hec = SignedIn.as("tchatHec").getUserId().toString();
        SignedIn.as("tchatHal");
        for (int i = 1; i <= 20; i++) {
            storeMessage(group, hec, "trail note " + i, "text");
        }
        // The count is read from the database rather than taken as 20, so it also covers any
        // message the group held before these.
        int all = ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("chats/" + group))).size();
        // The activity is built through an ActivityController so the test can later pause, stop,
        // resume and destroy it.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        ((View) OnScreen.text(screen.get().findViewById(R.id.bottomBar), "CHAT").getParent().getParent()).performClick();
        Screens.until(() -> screen.get().findViewById(R.id.groupBTN) != null, 10000);
        screen.get().findViewById(R.id.groupBTN).performClick();
        Screens.until(() -> shown(screen.get()) instanceof GroupListFragment, 10000);
        RecyclerView list = openGroup(screen.get(), "Hike club").requireView().findViewById(R.id.recyclerviewChatActivity);
        // The chat first shows a page of 15 of the stored messages.
        Screens.until(() -> list.getAdapter().getItemCount() == 15, 15000);
        list.scrollToPosition(14);
        // The pull below starts from the point where the list can no longer scroll up.
        Screens.until(() -> !list.canScrollVertically(-1), 5000);
        // a slow pull down at the top of the list asks for the older page, and the user leaves the app at once
        long t = SystemClock.uptimeMillis();
        // The three events make a 100-pixel drag downward: down at y 100, a move to y 200 one
        // second later, and up after two seconds.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 200, 0));
        // The app is paused and stopped right after the pull, while the older page is still being
        // loaded.
        screen.pause().stop();
        Screens.until(() -> true, 1000);
        screen.start().resume();
        // After returning, the list must hold every stored message, the count taken above.
        Screens.until(() -> list.getAdapter().getItemCount() == all, 10000);
        // An activity built through a controller is destroyed by the test itself.
        screen.destroy();
    }

    /** A message stored without a type, oldest of the page, leaves the fourteen after it shown when the chat opens. */
    @Test
    public void aMessageWithoutATypeLeavesTheMessagesAfterItShown() {
        SignedIn.friends("tchatTia", "tchatTed");
        SignedIn.friends("tchatTia", "tchatTom");
        String group = newGroup("Tennis club", "tchatTed", "tchatTom");
        String ted = SignedIn.as("tchatTed").getUserId().toString();
        SignedIn.as("tchatTia");
        // Fifteen messages are stored, serve 0 to serve 14, and only serve 0, the oldest, has no
        // type.
        for (int i = 0; i <= 14; i++) {
            storeMessage(group, ted, "serve " + i, i == 0 ? null : "text");
        }
        RecyclerView list = openGroup(groups(), "Tennis club").requireView().findViewById(R.id.recyclerviewChatActivity);
        // Of the 15 stored messages, 14 shown means only the untyped one is left out.
        Screens.until(() -> list.getAdapter().getItemCount() == 14, 15000);
    }

    /** Once the group's chat is closed, a new name or message of the group no longer reaches the closed chat's view model. */
    @Test
    public void aClosedChatNoLongerHearsItsGroup() {
        SignedIn.friends("tchatUna", "tchatUri");
        SignedIn.friends("tchatUna", "tchatUla");
        String group = newGroup("Surf club", "tchatUri", "tchatUla");
        // The ViewModelProvider on the chat fragment returns the GroupChatViewModel instance
        // scoped to that fragment, the one its screen uses.
        GroupChatViewModel model = new ViewModelProvider(openGroup(groups(), "Surf club")).get(GroupChatViewModel.class);
        Screens.until(() -> model.getGroupInfo().getValue() != null, 10000);
        // The extra second lets the latest message reach the model before its values are kept.
        Screens.until(() -> true, 1000);
        DataSnapshot info = model.getGroupInfo().getValue();
        DataSnapshot last = model.getRealtimeMessageData().getValue();
        // The chat is closed before the database changes, so any update that still reached the
        // model would come from listeners left behind.
        Screens.closeAll();
        FirebaseDatabase.getInstance().getReference("groupInfo").child(group).child("name").setValue("Wave club");
        DatabaseReference message = FirebaseDatabase.getInstance().getReference("chats").child(group).push();
        // This message goes in through the database directly, without encryption or a sender.
        message.setValue(Map.of("msg", "tide", "msgId", message.getKey(), "type", "text"));
        Screens.until(() -> true, 1000);
        // assertSame checks that the very objects held before the close are still the model's
        // values.
        assertSame(info, model.getGroupInfo().getValue());
        assertSame(last, model.getRealtimeMessageData().getValue());
    }

    @Test
    public void theAdminRenamesTheGroupFromItsProfile() {
        SignedIn.friends("tchatRia", "tchatRoy");
        SignedIn.friends("tchatRia", "tchatRex");
        String group = newGroup("Book club", "tchatRoy", "tchatRex");
        Dialog rename = menu(profile("Book club", 3), R.id.renameGroup, R.id.rename_grp);
        ((EditText) rename.findViewById(R.id.rename_grp)).setText("ab");
        rename.findViewById(R.id.rename_ok).performClick();
        assertTrue(Screens.toasted("Minimum length is 3"));
        assertEquals("Book club", Repo.INSTANCE.read(Repo.split("groupInfo/" + group + "/name")));

        ((EditText) rename.findViewById(R.id.rename_grp)).setText("Novel readers");
        rename.findViewById(R.id.rename_ok).performClick();
        Screens.until(() -> "Novel readers".equals(Repo.INSTANCE.read(Repo.split("groupInfo/" + group + "/name"))), 5000);
    }

    /** A new name typed with a space at its end is stored trimmed, and the profile shows it as stored. */
    @Test
    public void aRenamedGroupShowsItsStoredName() {
        SignedIn.friends("tchatNia", "tchatNed");
        SignedIn.friends("tchatNia", "tchatNel");
        String group = newGroup("Chess nuts", "tchatNed", "tchatNel");
        GroupProfileFragment profile = profile("Chess nuts", 3);
        Dialog rename = menu(profile, R.id.renameGroup, R.id.rename_grp);
        ((EditText) rename.findViewById(R.id.rename_grp)).setText("Poetry circle ");
        rename.findViewById(R.id.rename_ok).performClick();
        Screens.until(() -> Screens.toasted("Group renamed"), 5000);
        // The dialog got "Poetry circle " with a trailing space. The database and the profile both
        // hold it without the space.
        assertEquals("Poetry circle", Repo.INSTANCE.read(Repo.split("groupInfo/" + group + "/name")));
        assertEquals("Poetry circle", ((TextView) profile.requireView().findViewById(R.id.groupName)).getText().toString());
    }

    /** The leave dialog, as a phone's window sizes it, is drawn on its own opaque background, its words within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMemberLeavesTheGroupFromItsProfile() {
        SignedIn.friends("tchatLea", "tchatLou");
        SignedIn.friends("tchatLea", "tchatLiv");
        String group = newGroup("Run club", "tchatLou", "tchatLiv");
        // Lou signs in to take the leave step as a member rather than as the creator, Lea.
        String lou = SignedIn.as("tchatLou").getUserId().toString();
        Dialog leave = menu(profile("Run club", 3), R.id.leaveGroup, R.id.btn_yes);
        Rect frame = Screens.window(leave);
        assertTrue(frame.left >= 0 && frame.right <= 1080 && frame.top >= 0 && frame.bottom <= 1920);
        View card = (View) leave.findViewById(R.id.title).getParent();
        // The opacity is checked on the parent of the title, the card that holds the dialog's
        // words.
        assertEquals(PixelFormat.OPAQUE, card.getBackground().getOpacity());
        for (int id : new int[]{R.id.title, R.id.confirm_txt, R.id.btn_no, R.id.btn_yes}) {
            TextView text = leave.findViewById(id);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // Each text must be non-empty and have a width, and its right edge, from its position
            // in the window, must fall within the window's width.
            assertTrue(text.getText().length() > 0 && text.getWidth() > 0 && at[0] + text.getWidth() <= frame.width());
        }
        leave.findViewById(R.id.btn_yes).performClick();
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("Groups/" + group + "/Participants/" + lou)) == null, 5000);
        assertEquals(2, ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("Groups/" + group + "/Participants"))).size());
        // Leaving removes both Lou's participant entry and his groupHistory entry for the group.
        assertNull(Repo.INSTANCE.read(Repo.split("groupHistory/" + lou + "/" + group)));
    }

    @Test
    public void theAdminRemovesAMemberFromTheGroupsProfile() {
        SignedIn.friends("tchatMia", "tchatMax");
        SignedIn.friends("tchatMia", "tchatMeg");
        String group = newGroup("Film club", "tchatMax", "tchatMeg");
        String max = SignedIn.as("tchatMax").getUserId().toString();
        // Max's id is fetched by signing in as him, then Mia, the creator, signs back in to remove
        // him.
        SignedIn.as("tchatMia");
        GroupProfileFragment profile = profile("Film club", 3);
        Screens.until(() -> OnScreen.text(profile.requireView(), "tchatMax") != null, 10000);
        View row = OnScreen.text(profile.requireView(), "tchatMax");
        while (row.findViewById(R.id.memberRemoveIV) == null) row = (View) row.getParent();
        row.findViewById(R.id.memberRemoveIV).performClick();
        Screens.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_yes) != null), 5000);
        // The newest showing dialog with a yes button is the removal confirmation.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_yes) != null).reduce((x, y) -> y).get().findViewById(R.id.btn_yes).performClick();
        Screens.until(() -> Repo.INSTANCE.read(Repo.split("Groups/" + group + "/Participants/" + max)) == null, 5000);
        assertEquals(2, ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("Groups/" + group + "/Participants"))).size());
        assertNull(Repo.INSTANCE.read(Repo.split("groupHistory/" + max + "/" + group)));
        Screens.until(() -> Screens.toasted("tchatMax removed from the group"), 5000);
    }

    /** The group's profile still loads the group, with the admin's menu, after the phone turns. */
    @Test
    public void theGroupsProfileStillShowsTheGroupAfterThePhoneTurns() {
        SignedIn.friends("tchatPia", "tchatPat");
        SignedIn.friends("tchatPia", "tchatPol");
        newGroup("Quiz club", "tchatPat", "tchatPol");
        // The activity is built through a controller so recreate() can turn the phone later.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        ((View) OnScreen.text(screen.get().findViewById(R.id.bottomBar), "CHAT").getParent().getParent()).performClick();
        Screens.until(() -> screen.get().findViewById(R.id.groupBTN) != null, 10000);
        screen.get().findViewById(R.id.groupBTN).performClick();
        Screens.until(() -> shown(screen.get()) instanceof GroupListFragment, 10000);
        MultiChatFragment chat = openGroup(screen.get(), "Quiz club");
        Screens.until(() -> OnScreen.text(chat.requireView(), "3 Participants") != null, 10000);
        chat.requireView().findViewById(R.id.toolbarChatImg).performClick();
        Screens.until(() -> shown(screen.get()) instanceof GroupProfileFragment, 10000);
        // recreate() destroys the activity and builds it again, as a turn of the phone does.
        screen.recreate();
        HomeActivity home = screen.get();
        Screens.until(() -> shown(home) instanceof GroupProfileFragment && OnScreen.text(shown(home).getView(), "Group participants:3") != null, 10000);
        // menu() fails unless the rename item is in the toolbar and its dialog opens, which shows
        // the admin's menu came back after the turn.
        menu((GroupProfileFragment) shown(home), R.id.renameGroup, R.id.rename_grp);
        screen.destroy();
    }

    /** The older group chat screen lists the user's groups when it opens. */
    @Test
    public void theGroupChatScreenListsTheGroups() {
        SignedIn.friends("tchatOra", "tchatOwen");
        SignedIn.friends("tchatOra", "tchatOdo");
        newGroup("Tea club", "tchatOwen", "tchatOdo");
        // GroupChatActivity is opened on its own, outside the home screen's chat tab.
        Activity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class));
        Screens.until(() -> OnScreen.text(screen.getWindow().getDecorView(), "Tea club") != null, 15000);
    }
}

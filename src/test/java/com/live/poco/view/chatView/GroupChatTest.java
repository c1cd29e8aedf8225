package com.live.poco.view.chatView;

import static org.junit.Assert.assertEquals;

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
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.view.chatView.groupChat.GroupListFragment;
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment;
import com.live.poco.view.chatView.groupChat.createGroup.AddGroupMemberFragment;
import com.live.poco.view.chatView.groupChat.createGroup.CreateGroupFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;

/** Chat tab → groups → new group: the friends picked become members who see the group, and a message in it reaches each. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Two users who follow each other are friends; each follows as himself, through the app's client. */
    private static void friends(String a, String b) {
        String idA = SignedIn.as(a).getUserId().toString();
        String idB = SignedIn.as(b).getUserId().toString();
        ServiceInterfaceAPI api = RetrofitRxAPIClient.getClient(RuntimeEnvironment.getApplication()).create(ServiceInterfaceAPI.class);
        api.apiFollowUnFollow(idB, idA, 1).blockingGet();
        SignedIn.as(a);
        api.apiFollowUnFollow(idA, idB, 1).blockingGet();
    }

    /** The signed-in user's chat tab (as a message push opens it), then its group list. */
    private static HomeActivity groups() {
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        Screens.until(() -> home.findViewById(R.id.groupBTN) != null, 10000);
        home.findViewById(R.id.groupBTN).performClick();
        Screens.until(() -> shown(home) instanceof GroupListFragment, 10000);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
    }

    private static <T extends Fragment> T dialog(HomeActivity home, Class<T> type) {
        Screens.until(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null), 10000);
        return type.cast(home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((x, y) -> y).get());
    }

    /** Taps the group's row in the list and waits for its chat. */
    private static MultiChatFragment openGroup(HomeActivity home, String name) {
        View list = shown(home).requireView();
        Screens.until(() -> OnScreen.text(list, name) != null, 15000);
        View row = OnScreen.text(list, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.until(() -> shown(home) instanceof MultiChatFragment && shown(home).getView() != null, 10000);
        return (MultiChatFragment) shown(home);
    }

    @Test
    public void aGroupAndItsMessageReachEachMember() {
        friends("tchatGia", "tchatGus");
        friends("tchatGia", "tchatGwen");
        HomeActivity home = groups();
        home.findViewById(R.id.create_grp).performClick();
        AddGroupMemberFragment add = dialog(home, AddGroupMemberFragment.class);
        for (String friend : new String[]{"tchatGus", "tchatGwen"}) {
            Screens.until(() -> OnScreen.text(add.requireView(), friend) != null, 10000);
            View row = OnScreen.text(add.requireView(), friend);
            while (row.findViewById(R.id.check) == null) row = (View) row.getParent();
            row.findViewById(R.id.check).performClick();
        }
        add.requireView().findViewById(R.id.nextTxt).performClick();
        CreateGroupFragment create = dialog(home, CreateGroupFragment.class);
        ((EditText) create.requireView().findViewById(R.id.groupNameEditText)).setText("Chess club");
        create.requireView().findViewById(R.id.done_txt).performClick();
        Screens.until(() -> create.getGroupId() != null && Repo.INSTANCE.read(Repo.split("Groups/" + create.getGroupId() + "/Participants")) != null, 10000);
        assertEquals(3, ((Map<?, ?>) Repo.INSTANCE.read(Repo.split("Groups/" + create.getGroupId() + "/Participants"))).size());

        MultiChatFragment mine = openGroup(groups(), "Chess club");
        ((EditText) mine.requireView().findViewById(R.id.edittextChatActivity)).setText("moves at eight");
        mine.requireView().findViewById(R.id.send_button_chat_activity).performClick();
        String chats = "chats/" + create.getGroupId();
        Screens.until(() -> ((Map<?, ?>) Repo.INSTANCE.read(Repo.split(chats))).values().stream().anyMatch(m -> "text".equals(((Map<?, ?>) m).get("type"))), 10000);

        for (String member : new String[]{"tchatGus", "tchatGwen"}) {
            SignedIn.as(member);
            View list = openGroup(groups(), "Chess club").requireView().findViewById(R.id.recyclerviewChatActivity);
            Screens.until(() -> OnScreen.text(list, "moves at eight") != null, 15000);
        }
    }
}

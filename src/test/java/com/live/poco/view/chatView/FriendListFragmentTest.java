package com.live.poco.view.chatView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.live.poco.OnScreen;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.activity.HomeActivity;
import com.live.poco.activity.LoginMainActivity;
import com.live.poco.chat.ConnectionListActivity;
import com.live.poco.view.chatView.chatHistory.OneToOneChatHistoryFragment;
import com.live.poco.view.chatView.friendList.FriendListFragment;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.Backend;

/** Chat tab → friend list: every user who follows the user back is listed, and tapping one opens the chat with him. */
@RunWith(RobolectricTestRunner.class)
public class FriendListFragmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The user signs in on the sign-in screen with Google, which also writes his chat profile. */
    private static void signsIn(String name) {
        GoogleSignIn.setNextAccount("google-" + name, name + "@mail.example", name, null);
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.googleLoginLV).performClick();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        Screens.until(() -> (picker[0] = shadowOf(login).getNextStartedActivityForResult()) != null, 5000);
        shadowOf(login).receiveResult(picker[0].intent, Activity.RESULT_OK, picker[0].intent);
        Screens.until(login::isFinishing, 10000);
    }

    /** The signed-in user's chat tab (as a message push opens it), then its friend list. */
    private static HomeActivity friendList() {
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("argMsgPush", true));
        Screens.until(() -> home.findViewById(R.id.friendListBtn) != null, 10000);
        home.findViewById(R.id.friendListBtn).performClick();
        Screens.until(() -> shown(home) instanceof FriendListFragment && shown(home).getView() != null, 10000);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer);
    }

    @Test
    public void friendsAreListedAndTappingOneOpensTheChatWithHim() {
        SignedIn.friends("tfrIda", "tfrJon");
        SignedIn.friends("tfrIda", "tfrKim");
        signsIn("tfrJon");
        String jon = SignedIn.as("tfrJon").getUserId().toString();
        SignedIn.as("tfrIda");
        HomeActivity home = friendList();
        View list = home.findViewById(R.id.friendListRV);
        Screens.until(() -> OnScreen.text(list, "tfrJon") != null && OnScreen.text(list, "tfrKim") != null, 15000);

        OnScreen.row((RecyclerView) list, "tfrJon").performClick();
        Screens.until(() -> shown(home) instanceof SingleChatFragment, 10000);
        assertEquals(jon, shown(home).requireArguments().getString("id"));
    }

    /** The friend list opened from the chat tab still opens a chat, not a profile, after the phone turns. */
    @Test
    public void aFriendTappedAfterThePhoneTurnsStillOpensTheChat() {
        SignedIn.friends("tfrOla", "tfrPia");
        signsIn("tfrPia");
        SignedIn.as("tfrOla");
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        ((View) OnScreen.text(screen.get().findViewById(R.id.bottomBar), "CHAT").getParent().getParent()).performClick();
        Screens.until(() -> screen.get().findViewById(R.id.friendListBtn) != null, 10000);
        screen.get().findViewById(R.id.friendListBtn).performClick();
        Screens.until(() -> shown(screen.get()) instanceof FriendListFragment, 10000);
        screen.recreate();
        HomeActivity home = screen.get();
        Screens.until(() -> shown(home) instanceof FriendListFragment && OnScreen.text(home.findViewById(R.id.friendListRV), "tfrPia") != null, 15000);
        OnScreen.row(home.findViewById(R.id.friendListRV), "tfrPia").performClick();
        Screens.until(() -> shown(home) instanceof SingleChatFragment, 10000);
    }

    @Test
    public void theSearchKeepsOnlyTheFriendsItNames() {
        SignedIn.friends("tfrLea", "tfrMax");
        SignedIn.friends("tfrLea", "tfrNed");
        HomeActivity home = friendList();
        View list = home.findViewById(R.id.friendListRV);
        Screens.until(() -> OnScreen.text(list, "tfrMax") != null && OnScreen.text(list, "tfrNed") != null, 15000);
        ((SearchView) home.findViewById(R.id.searchView)).setQuery("tfrNed", false);
        Screens.until(() -> OnScreen.text(list, "tfrMax") == null && OnScreen.text(list, "tfrNed") != null, 15000);
    }

    /** The user scrolls the list while a search is on its way: the rows it brings up are from the list it holds, not from one emptied under it. */
    @Test
    public void theListScrollsWhileASearchIsOnItsWay() {
        for (String friend : new String[] {"tfrSam", "tfrTed", "tfrUma", "tfrVic", "tfrWes", "tfrXia", "tfrYul", "tfrZed", "tfrAbe", "tfrBea"}) {
            SignedIn.friends("tfrRon", friend);
        }
        HomeActivity home = friendList();
        RecyclerView list = home.findViewById(R.id.friendListRV);
        Screens.until(() -> list.getAdapter().getItemCount() == 10 && OnScreen.text(list, "tfrSam") != null, 15000);
        ((SearchView) home.findViewById(R.id.searchView)).setQuery("tfrXia", false);
        // until the search fires, and no further: its reply is still on its way
        for (long end = System.currentTimeMillis() + 15000; list.getAdapter().getItemCount() == 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.scrollBy(0, list.getHeight());
        Screens.until(() -> OnScreen.text(list, "tfrXia") != null && OnScreen.text(list, "tfrSam") == null, 15000);
    }

    /** The user taps a friend and goes back before the chat's lookup comes back: he is on the chat list, and no chat opens. */
    @Test
    public void goingBackRightAfterTappingAFriendOpensNoChat() {
        SignedIn.friends("tfrCal", "tfrDee");
        HomeActivity home = friendList();
        RecyclerView list = home.findViewById(R.id.friendListRV);
        Screens.until(() -> OnScreen.text(list, "tfrDee") != null, 15000);
        OnScreen.row(list, "tfrDee").performClick();
        home.onBackPressed();
        Screens.until(() -> shown(home) instanceof OneToOneChatHistoryFragment, 10000);
        assertTrue(shown(home) instanceof OneToOneChatHistoryFragment);
    }

    /** The older connection list shows the friends on opening; a pull to refresh loads them again and stops its spinner. */
    @Test
    public void theConnectionListLoadsAndRefreshes() {
        SignedIn.friends("tfrOla", "tfrPia");
        Activity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ConnectionListActivity.class));
        View list = screen.findViewById(R.id.recyclerview_connection_list_activity);
        Screens.until(() -> OnScreen.text(list, "tfrPia") != null, 15000);
        // a new friend, whom the refreshed list holds (each row fills the screen)
        SignedIn.friends("tfrOla", "tfrQuin");
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swiperefreshConnectionListActivity);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        Screens.until(() -> ((RecyclerView) list).getAdapter().getItemCount() == 2 && !refresh.isRefreshing(), 15000);
    }
}

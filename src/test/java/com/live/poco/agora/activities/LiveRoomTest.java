/*
 * End-to-end tests of a viewer inside a live, each run against a backend started once for the
 * class; every screen is closed after each test. Most tests build a Host, open the viewer screen
 * with `watch`, tap controls and poll with Screens.until. The tests check the backend API, the
 * host's received messages, toasts or the on-screen text. Static helpers find the fragments
 * involved (user card, gift page, emoji keyboard, top-up) among the activity's fragments, and
 * `comment`/`bullet` drive the keyboard. The gift tests first record a purchase of "coins_100" so
 * the viewer holds 100 coins; the first gift then costs 10, leaving 90.
 */
package com.live.poco.agora.activities;

import static com.live.poco.agora.activities.LiveViewerActivityTest.api;
import static com.live.poco.agora.activities.LiveViewerActivityTest.shows;
import static com.live.poco.agora.activities.LiveViewerActivityTest.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.live.poco.R;
import com.live.poco.Screens;

import com.live.poco.App;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** In a live, a viewer follows or reports the host from the user card and sends a gift from the gift panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        // Closing every screen after each test keeps activities from one test out of the lookups
        // of the next.
        Screens.closeAll();
    }

    @Test
    public void theViewerFollowsTheHostFromTheUserCard() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostFollowed");
        LiveViewerActivity live = watch(host, "viewerFollowing");
        // Tapping the host's profile area opens the user card dialog.
        live.findViewById(R.id.prolay).performClick();
        // The card may not exist yet, so each poll looks it up again and also waits until its view
        // shows the host's name.
        Screens.until(() -> card(live) != null && card(live).getView() != null && shows(card(live).getView(), "hostFollowed"), 5000);
        card(live).getView().findViewById(R.id.profileViewFollow).performClick();
        String me = com.live.poco.App.preference().getUserId();
        // Polls page 1 of the viewer's following list until the follow has reached the backend;
        // the host must then be its first entry.
        Screens.until(() -> !api().getFollowingList(me, me, "", "", 1).blockingGet().getResult().isEmpty(), 10000);
        assertEquals(host.user.getUserId(), api().getFollowingList(me, me, "", "", 1).blockingGet().getResult().get(0).getUserId());
    }

    @Test
    public void theViewerReportsTheHostFromTheUserCard() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostReported");
        LiveViewerActivity live = watch(host, "viewerReporting");
        live.findViewById(R.id.prolay).performClick();
        Screens.until(() -> card(live) != null && card(live).getView() != null && shows(card(live).getView(), "hostReported"), 5000);
        card(live).getView().findViewById(R.id.profileViewFlagBlockLayout).performClick();
        com.live.poco.fragments.ReportFragment report = Sheets.until(live, com.live.poco.fragments.ReportFragment.class);
        // Reads the violence option's label before tapping it, so the stored report is compared
        // with the exact shown text.
        String reason = ((android.widget.TextView) report.requireView().findViewById(R.id.txtViolence)).getText().toString();
        report.requireView().findViewById(R.id.txtViolence).performClick();
        String me = App.preference().getUserId();
        // Waits until the backend's reports by this viewer on this broadcast include that label.
        Screens.until(() -> backend.Reports.of(me, host.broadcastId).contains(reason), 10000);
    }

    /**
     * Returns the first user card among the activity's top-level fragments, or null while none is
     * shown; child managers are not searched.
     */
    static Fragment card(LiveViewerActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.live.poco.agora.AgoraProfileViewDialogFragment) return f;
        }
        return null;
    }

    @Test
    public void aGiftFromThePanelReachesTheHostAndCostsTheViewerCoins() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostGifted");
        LiveViewerActivity live = watch(host, "viewerGifting");
        String me = com.live.poco.App.preference().getUserId();
        // Records a purchase of the coins_100 product for this viewer, giving the 100 coins that
        // openGifts waits for.
        api().saveTransaction("1", "coins_100", "purchase-viewerGifting", "", me).blockingGet();
        Fragment[] root = {openGifts(live, 100)};
        androidx.recyclerview.widget.RecyclerView gifts = root[0].getView().findViewById(R.id.recycler);
        // Selects the first gift before Send; the later check expects a cost of 10 (100 − 10 =
        // 90).
        gifts.getChildAt(0).performClick();
        java.util.List<Fragment> shown = new java.util.ArrayList<>();
        // Registered after the selection but before Send, so `shown` collects the fragments whose
        // views the send creates.
        live.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, android.view.View v, android.os.Bundle state) {
                shown.add(f);
            }
        }, false);
        root[0].getView().findViewById(R.id.btnSend).performClick();
        // The gift's animation shows on the viewer's screen (it closes as soon as its picture, not served here, fails to load).
        Screens.until(() -> shown.stream().anyMatch(f -> f.getClass().getPackage().getName().equals("com.live.poco.showGiftFragment")), 5000);
        // The host's received messages must include one of type 1 carrying this viewer's userId.
        Screens.until(() -> host.heard.stream().anyMatch(m -> m.optInt("type") == 1 && me.equals(m.optString("userId"))), 10000);
        // The backend's balance must drop to 90, then the gift panel must show the same figure.
        Screens.until(() -> api().getLatestCoin(me).blockingGet().getTotalcoin() == 90, 10000);
        Screens.until(() -> shows(root[0].getView(), "90"), 5000);
    }

    /** The viewer taps the gift button: the first page of gifts, once it lists them and the stored balance is the given one. */
    static Fragment openGifts(LiveViewerActivity live, long coins) {
        // Tapping the gift button opens the gift sheet; its first page is found through giftPage.
        live.findViewById(R.id.giftIcon).performClick();
        Fragment[] root = new Fragment[1];
        // All three conditions are needed: the page must exist with a view, its recycler must have
        // laid out at least one gift, and the stored coins must match, so that a click and the
        // balance checks work.
        Screens.until(() -> (root[0] = giftPage(live)) != null && root[0].getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) root[0].getView().findViewById(R.id.recycler)).getChildCount() > 0
                && App.preference().getCoins() == coins, 10000);
        return root[0];
    }

    @Test
    public void afterAGiftTheSenderIsListedAmongTheTopContributors() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostContributed");
        LiveViewerActivity live = watch(host, "viewerContributing");
        String me = App.preference().getUserId();
        api().saveTransaction("1", "coins_100", "purchase-viewerContributing", "", me).blockingGet();
        Fragment gifts = openGifts(live, 100);
        ((androidx.recyclerview.widget.RecyclerView) gifts.getView().findViewById(R.id.recycler)).getChildAt(0).performClick();
        gifts.getView().findViewById(R.id.btnSend).performClick();
        // Waits for the charge to reach 90 before opening the contributor list, so the list is
        // loaded after the gift was recorded.
        Screens.until(() -> api().getLatestCoin(me).blockingGet().getTotalcoin() == 90, 10000);
        // This container opens the contributor sheet, where the sender's name is expected.
        live.findViewById(R.id.activityKurentoViewerContainerPoint).performClick();
        Fragment daily = Sheets.until(live, com.live.poco.fragments.CountributorCoinListFragment.class);
        Screens.until(() -> shows(daily.getView(), "viewerContributing"), 10000);
    }

    @Test
    public void aBulletCommentRunsAcrossTheViewersScreenAndUsesTheFreeBullet() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostBulleted");
        LiveViewerActivity live = watch(host, "viewerBulleting");
        String me = App.preference().getUserId();
        App.preference().setPrivateMessageResponse(api().getMessageInfo(me).blockingGet()); // as HomeActivity stores it at the start
        // Sends one bullet; the keyboard helper turns bullet mode on before typing.
        bullet(live, "bullet from the viewer");
        Fragment bullet = Sheets.until(live, com.live.poco.showGiftFragment.BulletMessageFragment.class);
        assertTrue(shows(bullet.getView(), "bullet from the viewer"));
        // After the one bullet, the backend reports 0 available bullet messages for this viewer.
        assertEquals(0, (int) api().getMessageInfo(me).blockingGet().getAvailable_bullet_message());
    }

    @Test
    public void theDmInboxListsAMessageOfTheHostAndOpensItsChat() {
        // The viewer signs in only to get their id; the Host built next writes the chat.
        String me = com.live.poco.SignedIn.as("viewerDmed").getUserId().toString();
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostDming");
        // The host writes to the viewer in one-to-one chat (HomeActivity with the other user's id, as a chat push opens it).
        com.live.poco.activity.HomeActivity home = (com.live.poco.activity.HomeActivity) Screens.open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.live.poco.activity.HomeActivity.class).putExtra("id", me).putExtra("photo", ""));
        // Opening HomeActivity with another user's id shows the one-to-one chat in its main
        // container.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment, 10000);
        ((android.widget.EditText) home.findViewById(R.id.edittextChatActivity)).setText("see you in my live");
        home.findViewById(R.id.send_button_chat_activity).performClick();
        // Waits until the database holds an entry under chatHistory/<viewer id>, so the message is
        // stored before the viewer opens the inbox.
        Screens.until(() -> com.google.firebase.database.Repo.INSTANCE.read(com.google.firebase.database.Repo.split("chatHistory/" + me)) != null, 10000);
        // watch signs in as the viewer, so the inbox lists what the host wrote to them.
        LiveViewerActivity live = watch(host, "viewerDmed");
        live.findViewById(R.id.chatContainer).performClick();
        Fragment inbox = Sheets.until(live, com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment.class);
        // Both the message and the host's name must be listed in the inbox.
        Screens.until(() -> shows(inbox.getView(), "see you in my live") && shows(inbox.getView(), "hostDming"), 15000);
        ((androidx.recyclerview.widget.RecyclerView) inbox.getView().findViewById(R.id.chatHistoryRV)).getChildAt(0).findViewById(R.id.mainLayout).performClick();
        Fragment chat = Sheets.until(live, SingleChatFragment.class);
        // The chat opened from the inbox must list the host's message in its own recycler.
        Screens.until(() -> shows(chat.getView().findViewById(R.id.recyclerviewChatActivity), "see you in my live"), 15000);
    }

    @Test
    public void anEmojiTappedInThePanelGoesIntoTheComment() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostEmoji");
        LiveViewerActivity live = watch(host, "viewerEmoji");
        String me = App.preference().getUserId();
        // The comment button opens the emoji keyboard, found by its fragment tag.
        live.findViewById(R.id.activityKurentoViewerImageButtonMsg).performClick();
        Screens.until(() -> keyboard(live) != null && keyboard(live).getView() != null, 5000);
        android.view.View keys = keyboard(live).getView();
        keys.findViewById(R.id.emojiIcon).performClick();
        Fragment page = Sheets.until(live, com.live.poco.fragments.EmojiSliderFragment.class);
        // Taps the first emoji of the panel, taken from its laid-out row.
        com.live.poco.Coins.row(page.getView().findViewById(R.id.emojiRv), 0).itemView.performClick();
        // The field was empty, so after the tap it holds only that emoji.
        Screens.until(() -> "\uD83D\uDE0A".equals(((android.widget.EditText) keys.findViewById(R.id.emojiText)).getText().toString()), 5000);
        keys.findViewById(R.id.sendIcon).performClick();
        // The host must hear the emoji as a message from this viewer.
        Screens.until(() -> host.heardFrom(me, "\uD83D\uDE0A"), 10000);
    }

    /** A word selected in the comment is replaced by the emoji tapped in the panel. */
    @Test
    public void anEmojiTappedOverASelectedWordReplacesIt() {
        LiveViewerActivity live = watch(new LiveViewerActivityTest.Host("hostEmojiSwap"), "viewerEmojiSwap");
        live.findViewById(R.id.activityKurentoViewerImageButtonMsg).performClick();
        Screens.until(() -> keyboard(live) != null && keyboard(live).getView() != null, 5000);
        android.view.View keys = keyboard(live).getView();
        keys.findViewById(R.id.emojiIcon).performClick();
        Fragment page = Sheets.until(live, com.live.poco.fragments.EmojiSliderFragment.class);
        android.widget.EditText field = keys.findViewById(R.id.emojiText);
        field.setText("good game");
        // Selects characters 5 to 8, the word "game", so the tap must give "good " followed by the
        // emoji.
        field.setSelection(5, 9);
        com.live.poco.Coins.row(page.getView().findViewById(R.id.emojiRv), 0).itemView.performClick();
        Screens.until(() -> "good \uD83D\uDE0A".equals(field.getText().toString()), 5000);
    }

    @Test
    public void theHourlyBoardShowsItsPageAndAUserTappedThereOpensTheirProfile() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostHourly");
        LiveViewerActivity live = watch(host, "viewerHourly");
        live.findViewById(R.id.hourlyLeaderboard).performClick();
        Fragment board = Sheets.until(live, com.live.poco.agora.HourlyLeaderboardDialogFragment.class);
        android.webkit.WebView page = board.getView().findViewById(R.id.webView);
        // Checked at once, with no wait: the sheet has already loaded the hourly board page when
        // it opens.
        assertEquals("https://portal.example/event/hourlyLeaderboard", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        // The page calls Android.onProfileTrigger(user_id, is_block) for a row the user taps.
        Object android = org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("Android");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android, "onProfileTrigger",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, host.user.getUserId().toString()),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false));
        // The profile must be the next activity started, within 5000.
        android.app.Activity profile = Screens.next(5000);
        assertTrue(profile instanceof com.live.poco.activity.ProfileViewActivity);
        // The profile screen must show the host's name, which may come from the backend later.
        Screens.until(() -> com.live.poco.OnScreen.text(profile.findViewById(R.id.userNameTextView), "hostHourly") != null, 15000);
    }

    @Test
    public void aFriendPickedInTheHostsShareSheetFindsTheSharedLiveInTheirNotifications() {
        String friend = com.live.poco.SignedIn.as("friendShared").getUserId().toString();
        // Each user, while signed in, follows the other, so the friend is listed in the host's
        // share sheet.
        String id = com.live.poco.SignedIn.as("hostSharing").getUserId().toString();
        api().apiFollowUnFollow(id, friend, 1).blockingGet();
        com.live.poco.SignedIn.as("friendShared");
        api().apiFollowUnFollow(friend, id, 1).blockingGet();
        // The host signs in again before going live, so the live and its share sheet belong to
        // hostSharing.
        com.live.poco.activity.preLive.PreBroadcastActivityTest.host("hostSharing");
        BroadcasterActivity live = (BroadcasterActivity) com.live.poco.activity.preLive.PreBroadcastActivityTest.goLive(0, "Shared show");
        live.findViewById(R.id.hiveShareLive).performClick();
        Fragment sheet = Sheets.until(live, com.live.poco.view.in_app_live_share.LiveShareFragment.class);
        androidx.recyclerview.widget.RecyclerView friends = sheet.getView().findViewById(R.id.friends_list_rv);
        // The friend list loads from the backend, so the first row is picked only once there is at
        // least one item.
        Screens.until(() -> friends.getAdapter().getItemCount() > 0, 10000);
        com.live.poco.Coins.row(friends, 0).itemView.findViewById(R.id.select_checkbox).performClick();
        sheet.getView().findViewById(R.id.shareToFriendBtn).performClick();
        // The share_done toast confirms the share before the friend's side is checked.
        Screens.until(() -> Screens.toasted(live.getString(R.string.share_done)), 10000);
        // Switches to the friend before opening the notification center, so it lists the friend's
        // notifications.
        com.live.poco.SignedIn.as("friendShared");
        androidx.fragment.app.FragmentActivity centre = (androidx.fragment.app.FragmentActivity) Screens.open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.live.poco.view.systemnotification.groupNotification.SystemNotificationActivity.class));
        // Waits for the "Live" group, then taps its row to open the live notifications in the main
        // container.
        Screens.until(() -> com.live.poco.OnScreen.text(centre.findViewById(R.id.recycler), "Live") != null, 15000);
        com.live.poco.OnScreen.row(centre.findViewById(R.id.recycler), "Live").findViewById(R.id.mainLayout).performClick();
        Screens.until(() -> com.live.poco.OnScreen.text(centre.findViewById(R.id.mainMenuContainer), "hostSharing shared a live") != null, 15000);
        // The notification must carry both the share line and the host's live announcement.
        assertTrue(shows(centre.findViewById(R.id.mainMenuContainer), "hostSharing starts live on POCO!"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void sharingWithNoFriendPickedAsksToSelectFriends() {
        com.live.poco.activity.preLive.PreBroadcastActivityTest.host("hostSharingAlone");
        BroadcasterActivity live = (BroadcasterActivity) com.live.poco.activity.preLive.PreBroadcastActivityTest.goLive(0, "Lonely show");
        live.findViewById(R.id.hiveShareLive).performClick();
        Fragment sheet = Sheets.until(live, com.live.poco.view.in_app_live_share.LiveShareFragment.class);
        // The title, select-all box and share button must all be readable in the sheet's dialog
        // before the tap.
        assertTrue(com.live.poco.OnScreen.readable(((androidx.fragment.app.DialogFragment) sheet).requireDialog(), R.id.title_text, R.id.select_all_checkbox, R.id.shareToFriendBtn));
        sheet.getView().findViewById(R.id.shareToFriendBtn).performClick();
        // With no friend picked, Send only shows this toast.
        assertTrue(Screens.toasted("Select Friends To Share"));
    }

    /** The viewer taps the comment button, turns on bullet comments in the emoji keyboard, types and taps send. */
    static void bullet(LiveViewerActivity live, String text) {
        live.findViewById(R.id.activityKurentoViewerImageButtonMsg).performClick();
        Screens.until(() -> keyboard(live) != null && keyboard(live).getView() != null, 5000);
        android.view.View keys = keyboard(live).getView();
        // Tapping this layout switches the keyboard to bullet comments before the text is typed.
        keys.findViewById(R.id.bulletMsgLayout).performClick();
        ((android.widget.EditText) keys.findViewById(R.id.emojiText)).setText(text);
        keys.findViewById(R.id.sendIcon).performClick();
    }

    @Test
    public void aBulletCommentWithNoFreeBulletLeftAndNoCoinsIsRefused() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostBulletRefused");
        LiveViewerActivity live = watch(host, "viewerOutOfBullets");
        String me = App.preference().getUserId();
        App.preference().setPrivateMessageResponse(api().getMessageInfo(me).blockingGet()); // as HomeActivity stores it at the start
        bullet(live, "my free bullet");
        // Waits until the stored count of free bullets reaches 0, so the next send has no free
        // bullet left.
        Screens.until(() -> App.preference().getPrivateMessageResponse().getAvailable_bullet_message() == 0, 10000);
        // The keyboard stays open with bullet comments on: the viewer types another and sends it.
        ((android.widget.EditText) keyboard(live).getView().findViewById(R.id.emojiText)).setText("one bullet too many");
        keyboard(live).getView().findViewById(R.id.sendIcon).performClick();
        // The no-coins toast must come as soon as Send is tapped.
        assertTrue(Screens.toasted(live.getString(R.string.str_dont_have_coins)));
        // The condition already holds; the call only gives queued work a turn before the balance
        // is read.
        Screens.until(() -> true, 500);
        // This viewer never bought coins, so the balance must still be 0.
        assertEquals(0L, (long) api().getLatestCoin(me).blockingGet().getTotalcoin());
        // The refused bullet must not appear anywhere on the viewer's screen.
        assertFalse(shows(live.getWindow().getDecorView(), "one bullet too many"));
    }

    /** The first page of gifts in the gift sheet the gift button opened. */
    static Fragment giftPage(LiveViewerActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            // Only a gift sheet that is still added counts; its pages sit in the sheet's child
            // manager, not the activity's.
            if (f instanceof com.live.poco.agora.gift.AgoraFragBottomGiftLayout && f.isAdded()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof com.live.poco.agora.gift.AgoraFragBottomGiftRoot) return page;
                }
            }
        }
        // Null while no such page exists, so callers can poll until it is shown.
        return null;
    }

    /** The viewer taps the comment button, types into the emoji keyboard it opens and taps send. */
    static void comment(LiveViewerActivity live, String text) {
        live.findViewById(R.id.activityKurentoViewerImageButtonMsg).performClick();
        Screens.until(() -> keyboard(live) != null && keyboard(live).getView() != null, 5000);
        ((android.widget.EditText) keyboard(live).getView().findViewById(R.id.emojiText)).setText(text);
        keyboard(live).getView().findViewById(R.id.sendIcon).performClick();
    }

    static Fragment keyboard(LiveViewerActivity live) {
        // The emoji keyboard is added under this tag; the result is null until the comment button
        // has opened it.
        return live.getSupportFragmentManager().findFragmentByTag("KeyboardEmojiFragment");
    }

    @Test
    public void aCommentOfTheViewerReachesTheHostAndTheHostsReachesTheViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostChatting");
        LiveViewerActivity live = watch(host, "viewerChatting");
        String me = App.preference().getUserId();
        comment(live, "hello from the viewer");
        // The host must receive the comment from this viewer, then the viewer's own chat must list
        // it.
        Screens.until(() -> host.heardFrom(me, "hello from the viewer"), 10000);
        Screens.until(() -> shows(live.findViewById(R.id.recycler_view_chat), "hello from the viewer"), 5000);
        // Checks the other direction: the host's message must show in the viewer's chat.
        host.say("welcome to my live");
        Screens.until(() -> shows(live.findViewById(R.id.recycler_view_chat), "welcome to my live"), 10000);
    }

    @Test
    public void aCommentWithAWordOfTheBadCommentsListIsStoppedWithItsToast() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostInsulted");
        LiveViewerActivity live = watch(host, "viewerInsulting");
        String me = App.preference().getUserId();
        comment(live, "you are an idiot");
        // The bad-comment toast is checked at once after sending, with no wait.
        assertEquals(live.getString(R.string.bad_comment_toast), ShadowToast.getTextOfLatestToast());
        comment(live, "you are kind");
        Screens.until(() -> host.heardFrom(me, "you are kind"), 10000);
        // Checked only after the later comment reached the host, so neither the host nor the
        // viewer's chat has the blocked word.
        assertFalse(host.heardFrom(me, "idiot"));
        assertFalse(shows(live.findViewById(R.id.recycler_view_chat), "idiot"));
    }

    @Test
    public void aBlankCommentIsNotSent() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostBlank");
        LiveViewerActivity live = watch(host, "viewerBlank");
        // Three spaces count as blank and give the blank-message toast.
        comment(live, "   ");
        assertEquals(live.getString(R.string.You_can_not_send_blank_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGiftDearerThanTheBalanceOpensTheTopUp() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostTooDear");
        LiveViewerActivity live = watch(host, "viewerShortOfCoins");
        String me = App.preference().getUserId();
        api().saveTransaction("1", "coins_100", "purchase-viewerShortOfCoins", "", me).blockingGet();
        Fragment[] root = {openGifts(live, 100)};
        androidx.recyclerview.widget.RecyclerView gifts = root[0].getView().findViewById(R.id.recycler);
        // Scrolls first so that row 2 is laid out before it is read and tapped.
        gifts.scrollToPosition(2);
        com.live.poco.Coins.row(gifts, 2).itemView.performClick(); // the Rocket, 1000 coins
        root[0].getView().findViewById(R.id.btnSend).performClick();
        // The send opens a dialog tagged CommonDialogFragment; its positive button leads to the
        // top-up.
        Screens.until(() -> live.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null, 5000);
        live.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment").getView().findViewById(R.id.fragmentCommonPositive).performClick();
        Screens.until(() -> topUp(live) != null, 5000);
        // The failed gift must leave the 100 coins untouched.
        assertEquals(100L, (long) api().getLatestCoin(me).blockingGet().getTotalcoin());
    }

    static Fragment topUp(LiveViewerActivity live) {
        // Returns the first added top-up fragment, or null while none is shown.
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.live.poco.agora.payment.AgoraPurchaseCoinFragment && f.isAdded()) return f;
        }
        return null;
    }

    @Test
    public void aKickFromTheHostRemovesTheViewer() {
        LiveViewerActivityTest.Host host = new LiveViewerActivityTest.Host("hostKicking");
        LiveViewerActivity live = watch(host, "viewerKicked");
        String me = App.preference().getUserId();
        // The kicked viewer's screen must finish; the host must then hear a type 7 message with
        // this viewer's userId.
        host.kick(me);
        Screens.until(live::isFinishing, 10000);
        Screens.until(() -> host.heard.stream().anyMatch(m -> m.optInt("type") == 7 && me.equals(m.optString("userId"))), 5000);
        // The last toast must mention "Host".
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Host"));
    }
}

package backend;

// Backend stand-in routes for sign-in, tokens, profiles, settings, follows, blocks, levels and the account.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Users {

    private static final List<String> PROFILE_KEYS = List.of("first_name", "last_name", "username", "email", "state",
            "country", "profile_pic", "gender", "bio", "date_of_birth", "dob", "language", "language_list", "speak");

    static void routes(Db db) {
        db.open("POST auth/user/oauth|POST user/oauth", r -> login(db, r));
        db.open("POST auth/get-refresh-token", r -> {
            Db.User u = db.need(r.need("user_id"));
            String token = r.need("token");
            if (!token.equals(u.token) && !token.equals(Json.str(u.own, "retired_token", ""))) return Db.no("token not issued to this user");
            u.own.addProperty("retired_token", u.token);
            String fresh = db.newToken(u);
            return Db.ok("data", Json.a(List.of(Json.o("access_token", fresh, "refresh_token", fresh, "user_id", u.id))));
        });
        db.open("POST user/forgotpassword", r -> {
            String email = r.need("email");
            for (Db.User u : db.users.values()) {
                if (email.equalsIgnoreCase(Json.str(u.p, "email", ""))) return Db.ok("status_message", "This account signs in with " + Json.str(u.own, "auth_type", "its provider"));
            }
            return Db.no("No account with this e-mail");
        });
        db.on("GET user/profileinfo|GET user/profileinlive", r -> Db.ok("details", profile(db, db.subject(r, "member_id"), r.me)));
        db.on("POST user/edit_profile", r -> {
            for (String k : PROFILE_KEYS) {
                String v = r.s(k);
                if (v != null || r.body.has(k)) r.me.p.addProperty(k, v == null ? "" : v);
            }
            String name = r.s("user_name");
            if (name != null) r.me.p.addProperty("username", name);
            return Db.ok("status_message", "Profile updated", "details", profile(db, r.me, r.me));
        });
        db.on("POST user/update_broadcast_settings", r -> {
            Db.User u = r.me;
            u.isNotify = r.i("is_notify", u.isNotify);
            u.isPrivate = r.i("is_private", u.isPrivate);
            u.autoInvite = r.i("is_auto_group_invite", u.autoInvite);
            if (u.isPrivate == 0) {
                for (int id : new ArrayList<>(u.requested)) accept(db, u, db.users.get(id));
            }
            return Db.ok("status_message", "Settings updated", "details", Json.with(db.userJson(u, u), "access_token", u.token));
        });
        db.on("POST user/follow_unfollow_block", r -> follow(db, r.me, db.need(r.need("member_id")), r.i("type", 1)));
        db.on("GET admin/getrequestlist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int id : r.me.requested) {
                Db.User u = db.users.get(id);
                rows.add(Json.with(db.userJson(u, r.me), "id", u.id, "connect_id", u.id, "follower_id", u.id));
            }
            return Db.paged(rows, r.page());
        });
        db.on("POST admin/postresponsestatus", r -> {
            Db.User from = db.need(r.s("follower_id", r.s("connect_id")));
            if (!r.me.requested.contains(from.id)) return Db.no("No such follow request");
            if (r.i("status", 0) == 1) {
                accept(db, r.me, from);
                return Db.ok("status_message", "accept", "message", "accept");
            }
            r.me.requested.remove(from.id);
            return Db.ok("status_message", "decline", "message", "decline");
        });
        db.on("GET user/followers_list", r -> list(db, r, db.followers(db.subject(r, "member_id"))));
        db.on("GET user/following_list", r -> list(db, r, db.following(db.subject(r, "member_id"))));
        db.on("GET user/friendlist|GET chat/friendlist", r -> {
            List<Db.User> all = filter(db.friends(r.me), r.s("keyword"));
            List<JsonObject> rows = new ArrayList<>();
            for (Db.User u : Db.page(all, r.page())) rows.add(friendRow(db, u, r.me));
            // A page past the last friend answers status false, which the group member picker reads as the list's end.
            return Json.with(Db.ok("friend_list", Json.a(rows), "friendList", Json.a(rows), "data", Json.a(rows), "total_count", all.size(),
                    "totalCount", all.size(), "statusMessage", "success", "total_pages", Db.pages(all), "totalPages", Db.pages(all), "page_no", r.page(), "pageNo", r.page()),
                    "status", !rows.isEmpty());
        });
        db.on("GET user/block_list", r -> {
            List<Db.User> all = new ArrayList<>();
            for (int id : r.me.blocked) all.add(db.users.get(id));
            return Db.ok("result", db.users(all, r.me), "total_count", all.size());
        });
        db.on("GET user/user_list|POST user/user_list", r -> {
            List<Db.User> all = new ArrayList<>(filter(new ArrayList<>(db.users.values()), r.s("keyword")));
            all.removeIf(u -> u == r.me || db.blockedEither(u, r.me));
            all.sort(Comparator.comparingInt((Db.User u) -> -db.followers(u).size()));
            return Db.ok("result", db.users(Db.page(all, r.page()), r.me), "total", all.size(), "total_count", all.size());
        });
        db.on("GET user/levelmeter", r -> {
            Db.User u = db.subject(r, "user_id");
            int level = db.userLevel(u);
            List<JsonObject> effects = new ArrayList<>();
            for (JsonElement e : db.list("levels.json")) {
                JsonObject lv = e.getAsJsonObject();
                if (lv.has("entry_effect")) effects.add(Json.o("level", lv.get("level"), "image_url", lv.get("entry_effect"),
                        "entry_effect", lv.get("entry_effect"), "is_lock", Json.num(lv, "level", 0) > level));
            }
            return Db.ok("crown", db.crownImage(u), "current_exp", u.spent, "level", level, "next_exp", db.nextExp("levels.json", u.spent) - u.spent,
                    "next_level", level + 1, "result", Json.o("entry_effect", Json.a(effects), "join_chanel", db.list("join_effects.json")));
        });
        db.on("GET user/broadcastmeter", r -> {
            Db.User u = db.subject(r, "user_id");
            int level = db.hostLevel(u);
            return Db.ok("current_coin", u.received, "level", level, "next_coin", db.nextExp("broadcaster_levels.json", u.received) - u.received, "next_level", level + 1);
        });
        db.on("GET user/userlevel", r -> Db.ok("level", db.userLevel(db.subject(r, "user_id")), "data", Json.o("level", db.userLevel(db.subject(r, "user_id")))));
        db.on("GET user/crown", r -> {
            JsonObject app = db.app();
            long chatLevel = Json.num(app, "chat_required_level", 0);
            return Db.ok("crownImage", db.crownImage(r.me), "entryEffect", db.entryEffect(r.me), "rewardTag", Wallet.rewardTag(db, r.me),
                    "app_version", app.get("app_version"), "inforceUpdate", app.get("inforce_update"), "chatRequiredLevel", chatLevel,
                    "hasChatPermission", db.userLevel(r.me) >= chatLevel, "privateCallCharge", app.get("private_call_charge"), "level", db.userLevel(r.me));
        });
        db.on("GET user/presenter_info", r -> {
            Db.User host = db.need(r.need("presenter_id"));
            return Db.ok("crown_image", db.crownImage(host), "giftcoin", host.received, "level", db.hostLevel(host),
                    "host_rating", Math.round(db.rating(host)), "credit", r.me.coins);
        });
        db.on("POST user/postrating", r -> {
            Db.User to = db.need(r.need("receiver_id"));
            int rating = r.i("rating", 0);
            if (to == r.me || rating < 1 || rating > 5) return Db.no("A rating is 1 to 5, for another user");
            to.ratings.put(r.me.id, rating);
            return Db.ok("status_message", "Thanks for rating", "user_rating", db.rating(to));
        });
        db.on("GET broadcast/checkpermission", r -> Db.ok("permission", r.me.livePermission,
                "socketUrl", Json.str(db.app(), "socket_url", "")));
        db.on("POST user/liveapplication", r -> {
            r.me.own.add("live_application", r.body.size() > 0 ? r.body : Json.tree(r.params));
            r.me.livePermission = 1;
            return Db.ok("status_message", "Application approved", "message", "Application approved");
        });
        db.on("POST user/changepassword", r -> {
            String old = Json.str(r.me.own, "password", null), fresh = r.s("new_password", "");
            if (old != null && !old.equals(r.s("old_password"))) return Db.no("The old password is wrong");
            if (fresh.length() < 6) return Db.no("A password has at least 6 characters");
            r.me.own.addProperty("password", fresh);
            return Db.ok("status_message", "Password changed", "access_token", r.me.token);
        });
        db.on("GET terminate_account", r -> Db.ok("details", db.catalogue("delete_account.json")));
        db.on("POST terminate_account", r -> {
            Db.User u = r.me;
            if (db.liveOf(u) != null) return Db.no("End your live first");
            db.users.remove(u.id);
            db.byToken.remove(u.token);
            for (Db.User o : db.users.values()) {
                o.following.remove(u.id);
                o.requested.remove(u.id);
                o.blocked.remove(u.id);
            }
            for (Db.Group g : db.groups.values()) g.members.remove(u.id);
            return Db.ok("status_message", "Account deleted");
        });
        db.on("POST fcm/refreshtoken", r -> {
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) r.me.own.add(e.getKey(), e.getValue());
            return Json.with(r.body, "status", true);
        });
        db.on("GET getfeedback", r -> Db.ok("statusMessage", "success", "feedback", Json.a(r.me.feedback)));
        db.on("POST sendfeedback", r -> {
            String text = r.need("feedback");
            r.me.feedback.add(0, Json.o("date", Db.now(), "query", text, "userId", r.me.id));
            return Db.ok("status_message", "Feedback sent", "feedback", text);
        });
    }

    private static JsonObject login(Db db, Http.Req r) {
        String authId = r.need("auth_id"), authType = r.s("auth_type", "google");
        Db.User u = null;
        for (Db.User o : db.users.values()) {
            if (authId.equals(Json.str(o.own, "auth_id", null)) && authType.equalsIgnoreCase(Json.str(o.own, "auth_type", ""))) u = o;
        }
        boolean fresh = u == null;
        if (fresh) {
            u = new Db.User(db.next());
            u.hiveId = String.valueOf(u.id);
            u.own.addProperty("auth_id", authId);
            u.own.addProperty("auth_type", authType);
            u.p.addProperty("created_at", Db.now());
            for (String k : PROFILE_KEYS) if (r.s(k) != null) u.p.addProperty(k, r.s(k));
            if (r.s("username") == null) u.p.addProperty("username", Json.str(u.p, "first_name", "user" + u.id));
            db.users.put(u.id, u);
        }
        for (String k : new String[]{"firebase_uid", "device_token", "device_type", "device_id", "deviceId"}) {
            if (r.s(k) != null) u.own.addProperty(k, r.s(k));
        }
        String token = db.newToken(u);
        return Db.ok("status_message", fresh ? "Welcome" : "Welcome back", "new_user", fresh,
                "details", Json.with(profile(db, u, u), "access_token", token, "old_access_token", token));
    }

    static JsonObject profile(Db db, Db.User u, Db.User viewer) {
        List<Map.Entry<Db.User, Long>> fans = db.ranked(g -> g.to == u, g -> g.from);
        List<JsonObject> top = new ArrayList<>();
        fans.stream().limit(3).forEach(e -> top.add(Json.with(db.userJson(e.getKey(), viewer), "coin", e.getValue(), "giftcoin", e.getValue())));
        Db.Live live = db.liveOf(u);
        return Json.with(db.userJson(u, viewer), "top_fans", Json.a(top), "top_fans_count", fans.size(),
                "live_data", Json.a(live == null ? List.of() : List.of(Lives.feedRow(db, live, viewer))), "achievement", Json.a(List.of()),
                "firebase_uid", Json.str(u.own, "firebase_uid", ""), "old_access_token", u == viewer ? u.token : null);
    }

    private static JsonObject list(Db db, Http.Req r, List<Db.User> all) {
        all = filter(all, r.s("keyword"));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.User u : Db.page(all, r.page())) {
            rows.add(db.userJson(u, r.me));
        }
        return Db.ok("result", Json.a(rows), "total_count", all.size(), "no_page", Db.pages(all));
    }

    static List<Db.User> filter(List<Db.User> all, String keyword) {
        if (keyword == null) return all;
        List<Db.User> out = new ArrayList<>();
        String k = keyword.toLowerCase();
        for (Db.User u : all) {
            String text = (u.name() + " " + Json.str(u.p, "first_name", "") + " " + Json.str(u.p, "last_name", "") + " " + u.hiveId).toLowerCase();
            if (text.contains(k)) out.add(u);
        }
        return out;
    }

    static JsonObject friendRow(Db db, Db.User u, Db.User viewer) {
        return Json.with(db.userJson(u, viewer), "userId", u.id, "profilePic", u.pic(), "hiveId", u.hiveId, "livePermission",
                u.livePermission, "userTag", Json.str(u.p, "user_tag", ""), "chat_room_id", Db.room(u.id, viewer.id),
                "chatRoomId", Db.room(u.id, viewer.id), "call_button", u.livePermission, "callButton", u.livePermission,
                "call_charge", Json.num(db.app(), "private_call_charge", 0),
                "callCharge", Json.num(db.app(), "private_call_charge", 0), "status", 1, "selected", false, "isAlreadyAdded", false);
    }

    private static void accept(Db db, Db.User me, Db.User from) {
        me.requested.remove(from.id);
        from.following.add(me.id);
        db.notify(from, Groups.SOCIAL, me, null, "Follow request accepted", me.name() + " accepted your follow request");
    }

    static JsonObject follow(Db db, Db.User me, Db.User other, int type) {
        if (other == me) return Db.no("That is you");
        switch (type) {
            case 1:
                if (db.blockedEither(me, other)) return Db.no("You can't follow this user");
                if (other.isPrivate == 1 && !me.following.contains(other.id)) {
                    other.requested.add(me.id);
                    db.notify(other, Groups.SOCIAL, me, null, "Follow request", me.name() + " asked to follow you");
                    return followReply(false, true, false, "Follow request sent");
                }
                if (me.following.add(other.id)) db.notify(other, Groups.SOCIAL, me, null, "New follower", me.name() + " started following you");
                return followReply(true, false, false, "Followed");
            case 2:
                me.blocked.add(other.id);
                me.following.remove(other.id);
                other.following.remove(me.id);
                me.requested.remove(other.id);
                other.requested.remove(me.id);
                return followReply(false, false, true, "Blocked");
            case 3:
                me.following.remove(other.id);
                other.requested.remove(me.id);
                return followReply(false, false, false, "Unfollowed");
            case 4:
                me.blocked.remove(other.id);
                return followReply(false, false, false, "Unblocked");
            default:
                return Db.no("Unknown type " + type);
        }
    }

    private static JsonObject followReply(boolean follows, boolean requested, boolean block, String message) {
        return Db.ok("status_message", message, "data", Json.o("user_follow_status", follows, "is_follow_request", requested,
                "block", block, "message", message));
    }
}

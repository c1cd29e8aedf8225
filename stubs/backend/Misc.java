package backend;

// Backend stand-in routes for the catalogues (countries, banners, intro, games), file uploads and
// the files they serve, and the legacy REST chat.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Misc {

    private static final Map<Long, List<JsonObject>> rooms = new LinkedHashMap<>();
    /** One-to-one rooms whose message request its receiver accepted. */
    private static final Set<Long> accepted = new HashSet<>();

    static void routes(Db db) {
        db.on("GET countrylist", r -> Db.ok("data", db.catalogue("countries.json")));
        db.on("GET admin/active-banner", r -> {
            JsonArray out = new JsonArray();
            String country = r.s("country");
            for (JsonElement e : db.list("banners.json")) {
                JsonArray only = e.getAsJsonObject().getAsJsonArray("country");
                boolean shown = only == null || only.isEmpty() || country == null;
                for (JsonElement c : only == null ? new JsonArray() : only) shown |= c.getAsString().equalsIgnoreCase(country);
                if (shown) out.add(e);
            }
            return Db.ok("banners", out);
        });
        db.open("GET public/splashimage", r -> Json.with(db.catalogue("intro.json").getAsJsonObject(), "status", true));
        db.on("GET game/gamefeed", r -> Db.ok("gamelist", db.catalogue("games.json")));
        db.on("GET online-game/gamelist", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : db.list("games.json")) {
                JsonObject o = g.getAsJsonObject();
                out.add(Json.o("name", o.get("game_name"), "imgname", o.get("game_image"), "url", o.get("game_url"), "width", o.get("width"), "height", o.get("height")));
            }
            return Db.ok("game", out);
        });
        db.on("POST public/fileupload|POST help-center-fileupload", r -> {
            if (r.files.isEmpty()) return Db.no("No file");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            String name = "files/" + db.next() + "-" + f.getKey().substring(f.getKey().indexOf(':') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
            db.files.put(name, f.getValue());
            String url = "https://" + (r.host.isEmpty() ? "uploads.example" : r.host) + "/" + name;
            return Json.o("status", "true", "fileurl", url, "thumburl", url, "message", "uploaded");
        });
        for (String host : Backend.HOSTS) {
            db.open("GET " + host + "/*", r -> {
                byte[] file = db.files.get(r.path);
                if (file == null) throw new Http.Fail(404, "no such file: " + r.path);
                return new Http.Reply(200, file, r.path.matches("(?i).*\\.(png|jpe?g|gif|webp)$") ? "image/" + r.path.replaceFirst(".*\\.", "") : "application/octet-stream");
            });
        }
        chat(db);
    }

    private static void chat(Db db) {
        db.on("POST chat/sendmessage", r -> {
            Db.User to = db.user(r.s("friendId"));
            long group = r.l("groupId", 0);
            if (to == null && group == 0) return Db.no("Choose who gets the message");
            if (to != null && db.blockedEither(to, r.me)) return Db.no("You can't message this user");
            long id = group != 0 ? -group : Db.room(r.me.id, to.id);
            JsonObject m = Json.o("chatId", db.next(), "senderId", r.me.id, "message", r.s("message", ""), "key", r.s("key", ""),
                    "chatType", r.i("chatType", 0), "broadcastId", r.i("broadcastId", 0), "date", Db.today(), "time", Db.now().substring(11),
                    "friendUsername", r.me.name(), "friendImage", r.me.pic(), "socketUrl", r.s("socketUrl", ""), "isShow", 1, "expireOn", 0);
            rooms.computeIfAbsent(id, k -> new ArrayList<>()).add(0, m);
            return Json.with(Db.ok(), "time", Json.str(m, "time", ""), "chatId", m.get("chatId"), "groupId", group, "chatRoomId", id,
                    "senderId", r.me.id, "chatType", m.get("chatType"), "expireOn", 0);
        });
        db.on("GET chat/getmessage", r -> {
            Db.User friend = db.user(r.s("friend_id"));
            long id = r.l("chat_room_id", friend != null ? Db.room(r.me.id, friend.id) : -r.l("group_id", 0));
            List<JsonObject> all = rooms.getOrDefault(id, new ArrayList<>());
            // A one-to-one room of two users who aren't friends is a message request from its first sender until accepted.
            Db.User a = db.users.get((int) (id / 100000)), b = db.users.get((int) (id % 100000));
            boolean request = id > 0 && !all.isEmpty() && !accepted.contains(id) && a != null && b != null && !db.friends(a).contains(b);
            return Db.ok("chatDetails", Json.a(Db.page(all, r.page())), "pageNo", r.page(), "roomType", request ? 1 : 0,
                    "requestSender", request ? all.get(all.size() - 1).get("senderId") : 0);
        });
        db.on("GET chat/chathomelist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Long, List<JsonObject>> e : rooms.entrySet()) {
                long id = e.getKey();
                if (id <= 0 || e.getValue().isEmpty() || id / 100000 != r.me.id && id % 100000 != r.me.id) continue;
                Db.User friend = db.users.get((int) (id / 100000 == r.me.id ? id % 100000 : id / 100000));
                if (friend == null) continue;
                JsonObject last = e.getValue().get(0);
                rows.add(Json.o("chatRoomId", id, "chat_room_id", id, "friendId", friend.id, "friend_id", friend.id, "username", friend.name(),
                        "profilePic", friend.pic(), "profile_pic", friend.pic(), "message", last.get("message"), "key", last.get("key"),
                        "date", last.get("date"), "livePermission", friend.livePermission, "live_permission", friend.livePermission,
                        "callButton", friend.livePermission, "call_button", friend.livePermission));
            }
            return Db.ok("homeList", Json.a(Db.page(rows, r.page())), "home_list", Json.a(Db.page(rows, r.page())), "pageNo", r.page(),
                    "page_no", r.page(), "totalPages", Db.pages(rows), "total_pages", Db.pages(rows), "totalcoin", r.me.coins);
        });
        db.on("POST chat/deleteconversation", r -> {
            rooms.remove(r.l("chat_room_id", 0));
            return Db.ok("status_message", "Conversation deleted");
        });
        db.on("POST chat/disablemessage", r -> {
            JsonObject m = message(r.me, r.l("chat_id", 0), 0);
            if (m == null) return Db.no("No such message");
            m.addProperty("isShow", 0);
            return Db.ok("status_message", "Message disabled");
        });
        db.on("GET chat/creditcheck", r -> {
            long charge = Json.num(db.app(), "private_call_charge", 0);
            boolean enough = r.me.coins >= charge;
            return Json.with(enough ? Db.ok() : Db.no("Not enough coins for a call"), "credit", r.me.coins, "call_charge", charge);
        });
        db.on("POST chat/startcall", r -> {
            // The user who accepts a call request opens a private live for its caller (friend_id).
            Db.User friend = db.need(r.need("friend_id"));
            Db.Live live = new Db.Live(db.next(), r.me, Json.o("broadcast_name", "Private live", "broadcast_type", "private",
                    "audience_type", "users", "user_ids", String.valueOf(friend.id)));
            db.lives.put(live.id, live);
            return Db.ok("broadcast_id", live.id, "presenter_id", r.me.id, "presenter_name", r.me.name(),
                    "socket_url", Json.str(db.app(), "socket_url", ""));
        });
        db.on("POST chat/callcharge", r -> {
            Db.User viewer = db.need(r.need("sender_id")), host = db.need(r.need("receiver_id"));
            long charge = Json.num(db.app(), "private_call_charge", 0);
            if (viewer.coins < charge) return Json.with(Db.no("Not enough coins"), "viewer_coins", viewer.coins, "host_coins", host.received);
            viewer.coins -= charge;
            viewer.spent += charge;
            host.received += charge;
            host.diamonds += charge;
            Wallet.record(viewer, "P" + db.next(), "private call", -charge, host.name());
            return Db.ok("viewer_coins", viewer.coins, "host_coins", host.received);
        });
        db.on("POST chat/rejectcall", r -> {
            long room = r.l("chatRoomId", 0);
            JsonObject m = message(r.me, r.l("chatId", 0), room);
            if (m == null) return Db.no("No such call request");
            rooms.get(room != 0 ? room : roomOf(Json.num(m, "chatId", 0))).remove(m);
            return Db.ok("statusMessage", "Call rejected");
        });
        db.on("POST chat/acceptchat|POST chat/block", r -> {
            Db.User friend = db.need(r.need("friend_id"));
            if (r.path.endsWith("block")) {
                Users.follow(db, r.me, friend, 2);
            } else {
                long room = Db.room(r.me.id, friend.id);
                if (rooms.getOrDefault(room, List.of()).stream().noneMatch(m -> Json.num(m, "senderId", 0) == friend.id)) {
                    return Db.no("No message request from this user");
                }
                accepted.add(room);
            }
            return Json.with(r.body, "status", true);
        });
        db.on("POST chat/notification", r -> message(r.me, r.l("chat_id", 0), 0) == null
                ? Db.no("No such message") : Json.with(r.body, "status", true));
    }

    /** The room (0 when none) that holds the message. */
    private static long roomOf(long chatId) {
        for (Map.Entry<Long, List<JsonObject>> e : rooms.entrySet()) {
            for (JsonObject m : e.getValue()) if (Json.num(m, "chatId", 0) == chatId) return e.getKey();
        }
        return 0;
    }

    /** The message in the given room (any room for 0), when the user is one of that one-to-one room's two; else null. */
    private static JsonObject message(Db.User u, long chatId, long room) {
        long in = room != 0 ? room : roomOf(chatId);
        if (in > 0 && in / 100000 != u.id && in % 100000 != u.id) return null;
        for (JsonObject m : rooms.getOrDefault(in, List.of())) if (Json.num(m, "chatId", 0) == chatId) return m;
        return null;
    }
}

package backend;

// Backend stand-in routes for broadcast groups, shares, reports, push notifications and the
// notification centre.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Groups {

    static final int SYSTEM = 1, LIVE = 2, SOCIAL = 3;

    static void routes(Db db) {
        db.on("POST broadcast/aegroup", r -> {
            String id = r.s("group_id");
            Db.Group g = id == null ? new Db.Group(db.next(), r.me) : group(db, id);
            if (g.owner != r.me) return Db.no("Only the owner edits a group");
            g.name = r.s("group_name", g.name == null ? "Group " + g.id : g.name);
            g.type = r.s("type", g.type == null ? "users" : g.type);
            for (String m : r.s("user_ids", "").split(",")) {
                Db.User u = db.user(m);
                if (u != null && u != r.me) g.members.add(u.id);
            }
            boolean created = !db.groups.containsKey(g.id);
            db.groups.put(g.id, g);
            return Db.ok("group_id", g.id, "message", created ? "Group created" : "Group updated");
        });
        db.on("POST broadcast/group_delete", r -> {
            Db.Group g = group(db, r.need("group_id"));
            if (g.owner != r.me) return Db.no("Only the owner deletes a group");
            db.groups.remove(g.id);
            return Db.ok("message", "Group deleted", "group_id", g.id);
        });
        db.on("POST broadcast/leftgroup", r -> {
            Db.Group g = group(db, r.need("group_id"));
            if (!g.members.remove(r.me.id)) return Db.no("You are not in this group");
            return Db.ok("message", "You left the group");
        });
        db.on("GET broadcast/mygroup", r -> {
            boolean any = r.s("type") != null;
            List<JsonObject> rows = new ArrayList<>();
            for (Db.Group g : db.groups.values()) if (g.owner == r.me || any && g.members.contains(r.me.id)) rows.add(row(g));
            return Db.paged(rows, r.page());
        });
        db.on("GET broadcast/membergroup", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Db.Group g : db.groups.values()) if (g.members.contains(r.me.id)) rows.add(row(g));
            return Db.paged(rows, r.page());
        });
        db.on("GET admin/groupview", r -> {
            Db.Group g = group(db, r.need("id"));
            List<JsonObject> members = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(g.members);
            for (int id : ids) {
                Db.User u = db.users.get(id);
                members.add(Json.o("user_id", u.id, "user_name", u.name(), "profile_pic", u.pic()));
            }
            return Db.ok("result", Json.with(row(g), "group_created_by", g.owner.id, "member_details", Json.a(members),
                    "owner_profile_pic", g.owner.pic(), "owner_username", g.owner.name(), "user_ids", Json.a(ids),
                    "user_list", String.join(",", ids.stream().map(String::valueOf).toArray(String[]::new))));
        });
        db.on("GET broadcast/membersearch", r -> {
            Db.Group g = group(db, r.need("group_id"));
            List<Db.User> all = new ArrayList<>();
            for (int id : g.members) all.add(db.users.get(id));
            all = Users.filter(all, r.s("keyword"));
            return Db.ok("result", db.users(Db.page(all, r.page()), r.me), "total_count", all.size(), "no_page", Db.pages(all));
        });
        db.on("POST broadcast/liveshare|POST chat/liveshare", r -> {
            // The live screens' share sheet sends no broadcast id: the sharer's own live is shared.
            Db.Live live = r.s("broadcast_id", "").isEmpty() ? db.liveOf(r.me) : Lives.live(db, r.s("broadcast_id"));
            int sent = 0;
            for (String id : r.s("friend_ids", r.s("user_ids", "")).split(",")) {
                Db.User to = db.user(id);
                if (to == null || db.blockedEither(to, r.me)) continue;
                db.notify(to, LIVE, r.me, live, r.me.name() + " shared a live", decrypted(r.s("message", live.host.name() + " is live"), String.valueOf(r.me.id)));
                sent++;
            }
            return sent == 0 ? Db.no("Choose friends to share with") : Db.ok("status_message", "Shared with " + sent);
        });
        db.on("POST broadcast/report", r -> {
            // A profile's report sends the member's id as broadcast_id: it is held as a report of that user.
            Db.User user = db.user(r.need("broadcast_id"));
            Db.Live live = user != null ? null : Lives.live(db, r.need("broadcast_id"));
            Db.User host = live == null ? user : live.host;
            db.reports.add(Json.o("user_id", r.me.id, "broadcast_id", live == null ? user.id : live.id, "host_id", host.id, "description", r.s("description", ""), "date", Db.now()));
            return Db.ok("status_message", live == null ? "Thanks, we will review this user" : "Thanks, we will review this live");
        });
        db.on("POST push/sendnotification", r -> {
            Db.Live live = Lives.live(db, r.need("broadcast_id"));
            if (live.host != r.me) return Db.no("Not your live");
            for (Db.User f : db.followers(r.me)) {
                if (f.isNotify == 1 && Lives.visible(db, live, f)) {
                    db.notify(f, LIVE, r.me, live, r.me.name() + " is live", Json.str(live.p, "broadcast_name", ""));
                }
            }
            return Db.ok("broadcast_id", live.id, "type", r.s("type", "live"));
        });
        db.on("GET push/notificationdetails", r -> {
            Db.User host = db.need(r.need("presenter_id"));
            Db.Live live = db.liveOf(host);
            return Db.ok("result", live == null ? null : Lives.feedRow(db, live, r.me), "data", Users.profile(db, host, r.me));
        });
        db.on("GET push/notification_groups", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.list("notification_categories.json")) {
                JsonObject c = e.getAsJsonObject();
                List<JsonObject> items = items(r.me, Json.num(c, "category_id", 0));
                long unread = items.stream().filter(n -> !n.get("isSeen").getAsBoolean()).count();
                out.add(Json.with(c, "unread_number", unread, "status", unread > 0 ? "unread" : "read",
                        "last_notification_body", items.isEmpty() ? "" : Json.str(items.get(0), "body", ""),
                        "last_notification_time", items.isEmpty() ? "" : Json.str(items.get(0), "date", "")));
            }
            return Db.ok("data", Json.a(out));
        });
        db.on("GET push/notification_list", r -> {
            List<JsonObject> all = r.s("category_id") == null ? r.me.notifications : items(r.me, r.l("category_id", 0));
            return Db.ok("data", Json.a(Db.page(all, r.page())), "result", Json.a(Db.page(all, r.page())), "total_count", all.size());
        });
        db.on("POST push/update_notification", r -> {
            for (JsonObject n : r.me.notifications) {
                if (Json.str(n, "id", "").equals(r.s("notification_id")) || Json.num(n, "category_id", -1) == r.l("category_id", 0)) n.addProperty("isSeen", true);
            }
            return Db.ok("status_message", "Seen");
        });
        db.on("GET system_messages", r -> Db.ok("data", db.catalogue("system_message.json")));
    }

    private static List<JsonObject> items(Db.User u, long category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : u.notifications) if (Json.num(n, "category_id", 0) == category) out.add(n);
        return out;
    }

    private static Db.Group group(Db db, String id) {
        return Db.byId(db.groups, id, "group");
    }

    private static JsonObject row(Db.Group g) {
        return Json.o("group_id", String.valueOf(g.id), "group_name", g.name, "grp_id", String.valueOf(g.id), "grp_name", g.name,
                "created_at", g.created, "type", g.type, "profile_pic", g.owner.pic(), "owner_id", String.valueOf(g.owner.id),
                "member_count", g.members.size());
    }

    /** The share sheet sends its text encrypted as AESUtils does, with the sender's id as the key (MD5 of it the IV, SHA-256 the key). */
    private static String decrypted(String text, String senderId) {
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("SHA-256").digest(senderId.getBytes()), "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.security.MessageDigest.getInstance("MD5").digest(senderId.getBytes())));
            return new String(aes.doFinal(java.util.Base64.getMimeDecoder().decode(text)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException plain) {
            return text;
        }
    }
}

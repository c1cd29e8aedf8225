package backend;

// Backend stand-in routes for lives (start, actions, viewers, pings), feeds and PK battles; the
// groups, shares, reports and notifications that follow lives are in Groups.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Lives {

    private static final long STALE = 10 * 60 * 1000L;
    private static final Random RANDOM = new Random();
    /** How the host's end-of-live overview reads the start and end times. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH).withZone(ZoneId.systemDefault());

    static void routes(Db db) {
        db.on("POST broadcast/aebroadcast", r -> {
            Db.User me = r.me;
            if (me.livePermission != 1) return Db.no("You need permission to go live");
            Db.Live old = db.liveOf(me);
            if (old != null) old.end = System.currentTimeMillis();
            JsonObject p = r.body.size() > 0 ? r.body.deepCopy() : Json.o();
            for (Map.Entry<String, String> e : r.params.entrySet()) p.addProperty(e.getKey(), e.getValue());
            p.addProperty("broadcast_name", r.s("description", ""));
            Db.Live live = new Db.Live(db.next(), me, p);
            db.lives.put(live.id, live);
            JsonObject app = db.app();
            return Db.ok("status_message", "You are live", "broadcast_id", live.id, "game_url", app.get("game_url"),
                    "game_button", app.get("game_button"), "global_events", db.catalogue("global_events.json"));
        });
        db.on("POST broadcast/actionbt|GET broadcast/actionbt", r -> action(db, r));
        db.open("GET public/user/pingbroadcast", r -> {
            Db.User u = r.me != null ? r.me : db.need(r.need("user_id"));
            Db.Live live = db.liveOf(u);
            if (live != null) live.lastPing = System.currentTimeMillis();
            return Db.ok("is_live", live != null, "broadcast_id", live == null ? null : live.id, "type", r.i("type", 0));
        });
        db.on("GET broadcast/details", r -> {
            Db.Live live = live(db, r.need("broadcast_id"));
            if (db.blockedEither(r.me, live.host)) return Db.ok("result", Json.with(details(db, live, r.me), "is_block", true));
            if (live.live() && live.host != r.me) {
                live.viewers.add(r.me.id);
                live.everViewed.add(r.me.id);
            }
            return Db.ok("result", details(db, live, r.me));
        });
        db.on("GET broadcast/participants", r -> {
            Db.Live live = live(db, r.need("broadcast_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (int id : live.everViewed) {
                Db.User u = db.users.get(id);
                if (u != null) rows.add(Json.o("userID", String.valueOf(u.id), "userName", u.name(), "user_pic", u.pic(),
                        "user_country", Json.str(u.p, "country", ""), "created_at", Db.stamp(live.start)));
            }
            return Db.ok("result", Json.a(Db.page(rows, r.page())), "total_count", String.valueOf(rows.size()));
        });
        db.on("GET broadcast/checkmode", r -> {
            Db.Live live = live(db, r.need("broadcast_id"));
            return Db.ok("split_mode", live.splitMode, "data", Json.o("split_mode", live.splitMode));
        });
        db.on("POST broadcast/splitmode", r -> {
            Db.Live live = db.liveOf(db.user(r.s("owner_id", String.valueOf(r.me.id))));
            if (live == null) return Db.no("Not live");
            live.splitMode = r.i("split_mode", 0);
            return Db.ok("split_mode", live.splitMode, "owner_id", live.host.id);
        });
        db.on("GET broadcast/home", r -> {
            String order = r.s("order_by");
            Comparator<Db.Live> sort = order != null ? Comparator.comparingLong((Db.Live l) -> -l.start)
                    : Comparator.comparingInt((Db.Live l) -> -l.viewers.size()).thenComparingLong(l -> -l.start);
            String k = r.s("keyword", "").toLowerCase();
            return feed(db, r, l -> matchesCountry(l, r.s("country"))
                    && (Json.str(l.p, "broadcast_name", "") + " " + l.host.name()).toLowerCase().contains(k), sort);
        });
        db.on("GET broadcast/followingfeed", r -> feed(db, r, l -> r.me.following.contains(l.host.id), byStart()));
        db.on("GET broadcast/countryfeed", r -> feed(db, r, l -> matchesCountry(l, r.s("country")), byStart()));
        db.on("GET broadcast/scrollfeed|GET broadcast/endfeed", r -> feed(db, r, l -> !String.valueOf(l.host.id).equals(r.s("host_id")), byStart()));
        db.on("GET broadcast/myrecentbt", r -> feed(db, r, l -> l.everViewed.contains(r.me.id), byStart()));
        db.on("GET explorer/spotlight|GET broadcast/spotlight", r -> {
            List<JsonObject> all = rows(db, r.me, l -> true, Comparator.comparingLong((Db.Live l) -> -l.coins));
            List<JsonObject> page = Db.page(all, r.page());
            return Db.ok("result", Json.o("top3", Json.a(page.subList(0, Math.min(3, page.size()))), "all", Json.a(page)),
                    "data", Json.a(page), "no_page", Db.pages(all), "total_count", all.size());
        });
        db.on("GET broadcast/channels", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.list("channels.json")) {
                String name = Json.str(e.getAsJsonObject(), "channel_name", "");
                if (r.s("keyword") != null && !name.toLowerCase().contains(r.s("keyword").toLowerCase())) continue;
                long count = open(db).stream().filter(l -> Json.str(l.p, "broadcast_name", "").toLowerCase().contains(name.toLowerCase())).count();
                out.add(Json.with(e.getAsJsonObject(), "channel_count", count));
            }
            return Db.paged(out, r.page());
        });
        db.on("GET explorer/event", r -> Db.ok("events", db.catalogue("events.json")));
        db.on("GET explorer/country", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.list("countries.json")) {
                JsonObject c = e.getAsJsonObject();
                long count = open(db).stream().filter(l -> matchesCountry(l, Json.str(c, "name", ""))).count();
                if (count > 0) out.add(Json.with(c, "count", count, "live_count", count));
            }
            return Db.ok("country_list", Json.a(out));
        });
        db.on("GET pk/pklist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Db.Live l : open(db)) {
                if (l.host != r.me && l.pkId == null && !db.blockedEither(l.host, r.me) && "1".equals(type(l))) {
                    out.add(Json.o("member_id", String.valueOf(l.host.id), "member_name", l.host.name(), "member_pic", l.host.pic(), "broadcast_id", l.id));
                }
            }
            return Db.ok("pk_list", Json.a(out));
        });
        db.on("POST pk/sendpkrequest", r -> {
            Db.User to = db.need(r.need("member_id"));
            Db.Live live = db.liveOf(to);
            if (live == null || live.pkId != null) return Db.no("This host can't take a PK now");
            return Db.ok("status_message", "PK request sent", "host_id", to.id, "broadcast_id", live.id);
        });
        db.on("GET pk/checkhoststatus", r -> {
            Db.Live live = db.liveOf(db.need(r.need("host_id")));
            if (live == null) return Db.no("This host is not live");
            return Db.ok("is_on_pk", live.pkId != null, "status_message", live.pkId != null ? "busy" : "available");
        });
        db.on("POST pk/startpk", r -> {
            String pkId = r.need("pk_id");
            Db.User a = db.need(r.need("host_id1")), b = db.need(r.need("host_id2"));
            JsonObject pk = Json.o("pk_id", pkId, "host_id1", a.id, "host_id2", b.id, "duration", r.l("duration", 0), "start", System.currentTimeMillis());
            db.pks.put(pkId, pk);
            for (Db.User u : List.of(a, b)) if (db.liveOf(u) != null) db.liveOf(u).pkId = pkId;
            return Db.ok("status_message", "PK started", "pk_id", pkId, "host_id1", a.id, "host_id2", b.id, "duration", pk.get("duration"));
        });
        db.on("POST pk/pkwinner", r -> {
            JsonObject pk = db.pks.get(r.need("pk_id"));
            if (pk == null) return Db.no("No such PK");
            pk.addProperty("winner", r.s("host_id", "0"));
            for (Db.Live l : db.lives.values()) if (pk.get("pk_id").getAsString().equals(l.pkId)) l.pkId = null;
            return Db.ok("status_message", "PK ended", "pk_id", pk.get("pk_id"), "host_id", pk.get("winner"));
        });
        db.on("GET pk/pkhostcoin", r -> {
            String pkId = r.need("pk_id");
            JsonObject pk = db.pks.get(pkId);
            if (pk == null) return Db.no("No such PK");
            Db.User local = db.need(r.need("host_id"));
            Db.User remote = db.users.get((int) Json.num(pk, "host_id1", 0) == local.id ? (int) Json.num(pk, "host_id2", 0) : (int) Json.num(pk, "host_id1", 0));
            return Db.ok("local_host_coin", pkCoins(db, pkId, local), "remote_host_coin", pkCoins(db, pkId, remote),
                    "localUserContributorList", contributors(db, pkId, local), "remoteUserContributorList", contributors(db, pkId, remote));
        });
        db.on("GET pk/getRandomPK", r -> {
            List<Db.Live> ready = new ArrayList<>();
            for (Db.Live l : open(db)) if (l.host != r.me && l.randomPk == 1 && l.pkId == null) ready.add(l);
            if (ready.isEmpty()) return Db.no("No host is waiting for a random PK");
            return Db.ok("host_id", String.valueOf(ready.get(RANDOM.nextInt(ready.size())).host.id));
        });
        db.on("POST pk/update_random_pk_status", r -> {
            Db.Live live = live(db, r.need("broadcast_id"));
            if (live.host != r.me) return Db.no("Not your live");
            live.randomPk = r.i("random_pk_status", 0);
            return Db.ok("random_pk_status", live.randomPk);
        });
        Groups.routes(db);
    }

    private static Comparator<Db.Live> byStart() {
        return Comparator.comparingLong((Db.Live l) -> -l.start);
    }

    static String type(Db.Live l) {
        return Json.str(l.p, "broadcast_type", "1");
    }

    static boolean matchesCountry(Db.Live l, String country) {
        return country == null || country.equalsIgnoreCase(Json.str(l.p, "country", "")) || country.equalsIgnoreCase(Json.str(l.host.p, "country", ""));
    }

    static Db.Live live(Db db, String id) {
        return Db.byId(db.lives, id, "broadcast");
    }

    /** Lives on air; one whose host pinged and then stopped pinging ends. */
    static List<Db.Live> open(Db db) {
        List<Db.Live> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Db.Live l : db.lives.values()) {
            if (l.live() && l.lastPing > 0 && now - l.lastPing > STALE) l.end = now;
            if (l.live()) out.add(l);
        }
        return out;
    }

    /** Whether the viewer may see a live given its audience (everyone, chosen users or a group). */
    static boolean visible(Db db, Db.Live l, Db.User viewer) {
        if (l.host == viewer) return false;
        if (db.blockedEither(l.host, viewer)) return false;
        String audience = Json.str(l.p, "audience_type", "public");
        if (audience.equals("users")) return Json.str(l.p, "user_ids", "").isEmpty() ? viewer.following.contains(l.host.id)
                : ("," + Json.str(l.p, "user_ids", "") + ",").contains("," + viewer.id + ",");
        if (audience.equals("group")) {
            for (String g : Json.str(l.p, "group_ids", "").split(",")) {
                Db.Group group = db.groups.get(g.trim().matches("\\d+") ? Integer.parseInt(g.trim()) : 0);
                if (group != null && (group.members.contains(viewer.id) || group.owner == viewer)) return true;
            }
            return false;
        }
        return true;
    }

    /** The running lives the viewer may see, then each host's last ended live (when the host is not live now). */
    static List<JsonObject> rows(Db db, Db.User viewer, Predicate<Db.Live> keep, Comparator<Db.Live> sort) {
        List<Db.Live> all = new ArrayList<>();
        for (Db.Live l : open(db)) if (visible(db, l, viewer) && keep.test(l)) all.add(l);
        all.sort(sort);
        Map<Db.User, Db.Live> last = new java.util.LinkedHashMap<>();
        for (Db.Live l : db.lives.values()) if (!l.live() && db.liveOf(l.host) == null) last.put(l.host, l);
        List<Db.Live> ended = new ArrayList<>();
        for (Db.Live l : last.values()) if (visible(db, l, viewer) && keep.test(l)) ended.add(l);
        ended.sort(sort);
        all.addAll(ended);
        List<JsonObject> out = new ArrayList<>();
        for (Db.Live l : all) out.add(feedRow(db, l, viewer));
        return out;
    }

    private static JsonObject feed(Db db, Http.Req r, Predicate<Db.Live> keep, Comparator<Db.Live> sort) {
        List<JsonObject> all = rows(db, r.me, keep, sort);
        int page = r.page();
        return Db.paged(all, page, "count", all.size(), "next_page", page < Db.pages(all) ? page + 1 : 0);
    }

    /** One live as the feeds list it (FeedResult). */
    static JsonObject feedRow(Db db, Db.Live l, Db.User viewer) {
        Db.User h = l.host;
        JsonObject app = db.app();
        return Json.o("broadcast_id", l.id, "broadcast_name", Json.str(l.p, "broadcast_name", ""), "broadcast_status", l.live() ? "live" : "offline",
                "presenter_type", type(l), "split_mode", l.splitMode, "pk_status", l.pkId != null, "author_id", h.id, "author_name", h.name(),
                "author_pic", h.pic(), "author_pic_thumb", h.pic(), "author_country", Json.str(h.p, "country", ""), "gender", Json.str(h.p, "gender", ""),
                "level", db.hostLevel(h), "user_tag", Json.str(h.p, "user_tag", ""), "is_block", db.blockedEither(h, viewer),
                "latitude", Json.str(l.p, "latitude", ""), "longitude", Json.str(l.p, "longitude", ""), "like_count", l.likes,
                "lk_count", String.valueOf(l.likes), "viewer_count", l.viewers.size(), "vr_count", String.valueOf(l.viewers.size()),
                "created_at", Db.stamp(l.start), "socket_url", Json.str(app, "socket_url", ""), "game_url", Json.str(app, "game_url", ""),
                "game_button", Json.num(app, "game_button", 0), "is_video_enabled", type(l).equals("audio") ? 0 : 1, "speak", Json.str(h.p, "language", ""));
    }

    static JsonObject details(Db db, Db.Live l, Db.User viewer) {
        Db.User h = l.host;
        return Json.with(feedRow(db, l, viewer), "broadcast_type", type(l), "coin", l.coins, "broadcast_level", db.hostLevel(h),
                "is_follow", viewer.following.contains(h.id), "is_follow_button", viewer != h && !viewer.following.contains(h.id),
                "is_like", l.likers.contains(viewer.id), "is_requested", h.requested.contains(viewer.id), "host_rating", db.rating(h),
                "global_events", db.catalogue("global_events.json"));
    }

    private static JsonObject action(Db db, Http.Req r) {
        Db.Live live = live(db, r.s("broadcast_id", r.s("broadCastId", "0")));
        String type = r.s("action_type", r.s("actionType", "0"));
        int action = type.matches("\\d+") ? Integer.parseInt(type) : List.of("DELETE", "STOP", "IS_LIVE", "LIKE", "COMMENTS", "VIEWS").indexOf(type) + 1;
        boolean host = live.host == r.me;
        switch (action) {
            case 1:
                if (!host) return Db.no("Not your live");
                live.end = live.live() ? System.currentTimeMillis() : live.end;
                db.lives.remove(live.id);
                return Db.ok("broadcast_id", String.valueOf(live.id), "is_live", false);
            case 2:
                if (!host) return Db.no("Not your live");
                if (live.live()) live.end = System.currentTimeMillis();
                long seconds = (live.end - live.start) / 1000;
                return Db.ok("broadcast_id", String.valueOf(live.id), "is_live", false, "data", Json.o("start_time", SHOWN.format(Instant.ofEpochMilli(live.start)),
                        "end_time", SHOWN.format(Instant.ofEpochMilli(live.end)), "duration", Db.clock(seconds),
                        "giftcoin", live.coins, "viewer_count", live.everViewed.size(), "like_count", live.likes));
            case 3:
                return Db.ok("broadcast_id", String.valueOf(live.id), "is_live", live.live());
            case 4:
                live.likes += Math.max(1, r.i("like_count", 1));
                live.likers.add(r.me.id);
                return Db.ok("broadcast_id", String.valueOf(live.id), "is_live", live.live(), "like_count", live.likes);
            case 5:
                live.comments++;
                return Db.ok("broadcast_id", String.valueOf(live.id), "comment_id", live.comments, "is_live", live.live());
            case 6:
                if (live.live() && !host) {
                    live.viewers.add(r.me.id);
                    live.everViewed.add(r.me.id);
                }
                return Db.ok("broadcast_id", String.valueOf(live.id), "is_live", live.live(), "viewer_count", live.viewers.size());
            default:
                return Db.no("Unknown action " + type);
        }
    }

    private static long pkCoins(Db db, String pkId, Db.User host) {
        long sum = 0;
        for (Db.Gift g : db.gifts) if (pkId.equals(g.pkId) && g.to == host) sum += g.coins;
        return sum;
    }

    private static List<JsonObject> contributors(Db db, String pkId, Db.User host) {
        List<JsonObject> out = new ArrayList<>();
        db.ranked(g -> pkId.equals(g.pkId) && g.to == host, g -> g.from).forEach(e -> out.add(Json.o(
                "credit", String.valueOf(e.getValue()), "crownName", db.crownImage(e.getKey()), "userID", String.valueOf(e.getKey().id),
                "userImage", e.getKey().pic(), "userLevel", db.userLevel(e.getKey()), "userName", e.getKey().name())));
        return out;
    }
}

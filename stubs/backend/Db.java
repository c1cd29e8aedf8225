package backend;

// State of the backend stand-in (users, follows, lives, gifts, groups, wallet …) and its route
// table; the routes themselves are in Users, Lives, Groups, Wallet, Store, Withdraw and Misc.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Db {

    interface Route extends Function<Http.Req, Object> {
    }

    static final int PAGE = 20;
    static final long DAY = 24 * 3600 * 1000L;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, JsonElement> catalogues = new HashMap<>();
    private int seq = 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<Integer, Live> lives = new LinkedHashMap<>();
    final List<Gift> gifts = new ArrayList<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> pks = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();

    static final class User {
        final int id;
        final JsonObject p = new JsonObject(), own = new JsonObject();
        String token, hiveId;
        int isPrivate, isNotify = 1, autoInvite = 1, livePermission, role;
        long coins, diamonds, received, spent;
        final Set<Integer> following = new HashSet<>(), requested = new HashSet<>(), blocked = new HashSet<>();
        final Map<Integer, Integer> backpack = new LinkedHashMap<>(), ratings = new HashMap<>();
        final Map<Integer, Long> effects = new LinkedHashMap<>();
        int activeEffect, activeCrown;
        final List<JsonObject> transactions = new ArrayList<>(), conversions = new ArrayList<>(),
                withdraws = new ArrayList<>(), notifications = new ArrayList<>(), feedback = new ArrayList<>();
        final List<String> checkins = new ArrayList<>();
        JsonObject bank;
        long adCoins;

        User(int id) {
            this.id = id;
        }

        String name() {
            return Json.str(p, "username", "user" + id);
        }

        String pic() {
            return Json.str(p, "profile_pic", "");
        }
    }

    static final class Live {
        final int id;
        final User host;
        final JsonObject p;
        final long start = System.currentTimeMillis();
        long end, lastPing, coins;
        final Set<Integer> viewers = new HashSet<>(), everViewed = new HashSet<>(), likers = new HashSet<>();
        int likes, comments, splitMode, randomPk;
        String pkId;

        Live(int id, User host, JsonObject p) {
            this.id = id;
            this.host = host;
            this.p = p;
        }

        boolean live() {
            return end == 0;
        }
    }

    static final class Gift {
        final User from, to;
        final int giftId, count;
        final long coins, time = System.currentTimeMillis();
        final Integer liveId;
        final String pkId;

        Gift(User from, User to, int giftId, int count, long coins, Integer liveId, String pkId) {
            this.from = from;
            this.to = to;
            this.giftId = giftId;
            this.count = count;
            this.coins = coins;
            this.liveId = liveId;
            this.pkId = pkId;
        }
    }

    static final class Group {
        final int id;
        final User owner;
        String name, type, pic;
        final Set<Integer> members = new java.util.LinkedHashSet<>();
        final String created = now();

        Group(int id, User owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    Db() {
        Users.routes(this);
        Lives.routes(this);
        Wallet.routes(this);
        Misc.routes(this);
    }

    /** Registers a route: "GET user/profileinfo", several joined by '|'; paths are taken without a leading api/. */
    void on(String keys, Route r) {
        for (String k : keys.split("\\|")) routes.put(k.trim(), r);
    }

    /** A route that needs no user; the others take the token's user, or, from the legacy calls that send no token, the named user_id. */
    void open(String keys, Route r) {
        on(keys, r);
        for (String k : keys.split("\\|")) open.add(k.trim());
    }

    synchronized Http.Reply handle(Http.Req r) {
        String path = r.path.replaceFirst("^api/", "");
        String key = null;
        for (String k : new String[]{r.method + " " + path, r.method + " " + r.host + "/*"}) {
            if (key == null && routes.containsKey(k)) key = k;
        }
        if (key == null) {
            System.err.println("backend: no route for " + r.method + " " + r.host + "/" + r.path);
            throw new Http.Fail(404, "no such endpoint: " + r.path);
        }
        r.me = r.token == null ? user(r.s("user_id", r.s("userid"))) : byToken.get(r.token);
        if (r.me == null && !open.contains(key)) throw new Http.Fail(401, "Unauthenticated");
        Object answer = routes.get(key).apply(r);
        return answer instanceof Http.Reply ? (Http.Reply) answer : new Http.Reply(200, Http.json(Json.tree(answer)));
    }

    int next() {
        return ++seq;
    }

    String newToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    User user(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The held item under a numeric id; an unknown or malformed id is the caller's 404. */
    static <T> T byId(Map<Integer, T> held, String id, String what) {
        try {
            T t = held.get(Integer.parseInt(id.trim()));
            if (t != null) return t;
        } catch (NumberFormatException ignored) {
        }
        throw new Http.Fail(404, "no such " + what + ": " + id);
    }

    User need(String id) {
        User u = user(id);
        if (u == null) throw new Http.Fail(404, "no such user: " + id);
        return u;
    }

    /** The user a read is about: the named one when given and known, else the caller. */
    User subject(Http.Req r, String param) {
        User u = user(r.s(param));
        return u != null ? u : r.me;
    }

    JsonElement catalogue(String name) {
        return catalogues.computeIfAbsent(name, Json::data);
    }

    /** The app's settings (app.json): its version, socket and game URLs, call charge, conversion, ads and message rules. */
    JsonObject app() {
        return catalogue("app.json").getAsJsonObject();
    }

    JsonArray list(String name) {
        return catalogue(name).getAsJsonArray();
    }

    JsonObject find(String catalogue, String key, long value) {
        for (JsonElement e : list(catalogue)) {
            if (Json.num(e.getAsJsonObject(), key, -1) == value) return e.getAsJsonObject();
        }
        throw new Http.Fail(404, "no such item in " + catalogue + ": " + value);
    }

    static String now() {
        return stamp(System.currentTimeMillis());
    }

    static String stamp(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(STAMP);
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** One page of a list and its paging numbers, in the keys the app's paged models read. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    static int pages(Collection<?> all) {
        return Math.max(1, (all.size() + PAGE - 1) / PAGE);
    }

    /** A paged list's answer: the page's rows, the number of pages and the total, then the given key, value pairs. */
    static JsonObject paged(List<?> rows, int page, Object... more) {
        return Json.with(ok("result", Json.a(page(rows, page)), "no_page", pages(rows), "total_count", rows.size()), more);
    }

    /** Seconds as hh:mm:ss. */
    static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The one-to-one chat room of two users, the same from either side. */
    static long room(int a, int b) {
        return Math.min(a, b) * 100000L + Math.max(a, b);
    }

    static JsonObject ok(Object... kv) {
        JsonObject given = Json.o(kv), o = Json.o("status", true);
        String message = Json.str(given, "status_message", Json.str(given, "message", "success"));
        o.addProperty("status_message", message);
        o.addProperty("message", message);
        for (Map.Entry<String, JsonElement> e : given.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject no(String message) {
        return Json.o("status", false, "status_message", message, "message", message);
    }

    // ---- levels, relations and the shared views of a user ----

    int level(String catalogue, long exp) {
        int level = 0;
        for (JsonElement e : list(catalogue)) {
            if (Json.num(e.getAsJsonObject(), "exp", 0) <= exp) level = (int) Json.num(e.getAsJsonObject(), "level", 0);
        }
        return level;
    }

    long nextExp(String catalogue, long exp) {
        for (JsonElement e : list(catalogue)) {
            long need = Json.num(e.getAsJsonObject(), "exp", 0);
            if (need > exp) return need;
        }
        return exp;
    }

    int userLevel(User u) {
        return level("levels.json", u.spent);
    }

    int hostLevel(User u) {
        return level("broadcaster_levels.json", u.received);
    }

    List<User> followers(User u) {
        List<User> out = new ArrayList<>();
        for (User o : users.values()) if (o.following.contains(u.id)) out.add(o);
        return out;
    }

    List<User> following(User u) {
        List<User> out = new ArrayList<>();
        for (int id : u.following) out.add(users.get(id));
        return out;
    }

    List<User> friends(User u) {
        List<User> out = new ArrayList<>();
        for (User o : following(u)) if (o.following.contains(u.id)) out.add(o);
        return out;
    }

    boolean blockedEither(User a, User b) {
        return a != null && b != null && (a.blocked.contains(b.id) || b.blocked.contains(a.id));
    }

    /** 1 when me follows other, 2 while me's request waits, else 0. */
    int followStatus(User me, User other) {
        if (me == null || other == null || me == other) return 0;
        if (me.following.contains(other.id)) return 1;
        return other.requested.contains(me.id) ? 2 : 0;
    }

    String crownImage(User u) {
        if (u.activeCrown != 0) return Json.str(find("levels.json", "level", u.activeCrown), "crown", "");
        JsonObject lv = null;
        for (JsonElement e : list("levels.json")) {
            if (Json.num(e.getAsJsonObject(), "level", 0) <= userLevel(u)) lv = e.getAsJsonObject();
        }
        return Json.str(lv, "crown", "");
    }

    String entryEffect(User u) {
        Long until = u.effects.get(u.activeEffect);
        if (u.activeEffect == 0 || until == null || until < System.currentTimeMillis()) return "";
        return Json.str(find("entry_effects.json", "id", u.activeEffect), "file", "");
    }

    /** A user in every key the app's user models read (profile, login, search and list rows). */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = u.p.deepCopy();
        for (String k : new String[]{"first_name", "last_name", "email", "bio", "gender", "state", "country", "date_of_birth", "language", "user_tag"}) {
            if (!o.has(k)) o.addProperty(k, "");
        }
        String pic = u.pic(), tag = Json.str(u.p, "user_tag", "");
        int follow = followStatus(viewer, u);
        boolean blocked = viewer != null && viewer.blocked.contains(u.id);
        return Json.with(o, "user_id", u.id, "userid", String.valueOf(u.id), "id", u.id, "hive_id", u.hiveId,
                "name", u.name(), "username", u.name(), "user_name", u.name(),
                "profile_pic", pic, "profilepic", pic, "profile_pic_thumb", pic, "author_pic_thumb", pic, "user_pic", pic,
                "level", userLevel(u), "user_level", userLevel(u), "broadcast_level", hostLevel(u),
                "tag", Json.a(tag.isEmpty() ? List.of() : List.of(tag)), "official_tag", "", "official_tag_icon", "",
                "reward_tag", Wallet.rewardTag(this, u), "crown_image", crownImage(u), "entry_effect", entryEffect(u),
                "is_private", u.isPrivate, "acc_is_private", u.isPrivate, "is_notify", u.isNotify, "is_auto_group_invite", u.autoInvite, "auto_invite", u.autoInvite,
                "live_permission", u.livePermission, "role", u.role,
                "follower_count", followers(u).size(), "following_count", u.following.size(), "friend_count", friends(u).size(),
                "broadcast_count", countLives(u), "group_count", groupCount(u),
                "giftcoin", u.received, "gift_coin", u.received, "dimonds", u.diamonds, "diamonds", u.diamonds, "point", u.spent,
                "user_follow_status", follow, "follower_status", followStatus(u, viewer), "is_follow", follow == 1,
                "follow_status", blocked ? "block" : follow == 1 ? "follow" : follow == 2 ? "request" : "",
                "is_requested", viewer != null && u.requested.contains(viewer.id), "is_block", blockedEither(viewer, u), "blockedbyme", blocked,
                "user_rating", rating(u),
                "my_rating", viewer == null ? 0 : u.ratings.getOrDefault(viewer.id, 0),
                "is_live", liveOf(u) != null, "broadcast_id", liveOf(u) == null ? null : liveOf(u).id);
    }

    /** The users picked from the kept gifts (each gift's sender or receiver) with the coins of their gifts, most coins first. */
    List<Map.Entry<User, Long>> ranked(Predicate<Gift> keep, Function<Gift, User> who) {
        Map<User, Long> by = new LinkedHashMap<>();
        for (Gift g : gifts) if (keep.test(g)) by.merge(who.apply(g), g.coins, Long::sum);
        List<Map.Entry<User, Long>> out = new ArrayList<>(by.entrySet());
        out.sort(Map.Entry.<User, Long>comparingByValue().reversed());
        return out;
    }

    double rating(User u) {
        return u.ratings.isEmpty() ? 0 : u.ratings.values().stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    int countLives(User u) {
        int n = 0;
        for (Live l : lives.values()) if (l.host == u) n++;
        return n;
    }

    int groupCount(User u) {
        int n = 0;
        for (Group g : groups.values()) if (g.owner == u || g.members.contains(u.id)) n++;
        return n;
    }

    Live liveOf(User u) {
        for (Live l : lives.values()) if (l.host == u && l.live()) return l;
        return null;
    }

    JsonArray users(Collection<User> list, User viewer) {
        JsonArray a = new JsonArray();
        for (User u : list) a.add(userJson(u, viewer));
        return a;
    }

    /** A notification from a user (about a live, when one is given) in the centre's category. */
    void notify(User to, int category, User from, Live live, String title, String body) {
        if (to == null) return;
        String id = String.valueOf(next()), url = live == null ? "" : "live:" + live.id;
        to.notifications.add(0, Json.o("id", id, "notification_id", id, "category_id", category, "type", String.valueOf(category),
                "title", title, "body", body, "message", body, "url", url, "object_id", live == null ? "" : String.valueOf(live.id),
                "presenter_type", live == null ? null : Lives.type(live), "image_url", from.pic(), "profile_pic", from.pic(),
                "sender_id", String.valueOf(from.id), "author_name", from.name(), "date", now(), "created_at", now(),
                "isSeen", false, "isClickable", live != null, "user_id", to.id));
    }
}

package backend;

// Backend stand-in routes for coins: gifts and the backpack, purchases and transactions, transfers,
// and the conversion and history of earnings; the store's routes are in Store.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Wallet {

    private static final Random RANDOM = new Random();
    private static final Set<String> usedPurchaseTokens = new HashSet<>();
    private static final java.time.format.DateTimeFormatter TX_STAMP = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", java.util.Locale.ENGLISH);

    static void routes(Db db) {
        db.on("GET user/giftlists|POST user/giftlists", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : db.list("gifts.json")) {
                JsonArray gifts = new JsonArray();
                for (JsonElement g : c.getAsJsonObject().getAsJsonArray("gift_data")) gifts.add(gift(db, Json.num(g.getAsJsonObject(), "gift_id", 0)));
                out.add(Json.with(c.getAsJsonObject(), "gift_data", gifts));
            }
            return Db.ok("category_list", out);
        });
        db.on("GET giftlist", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement c : db.list("gifts.json")) {
                for (JsonElement g : c.getAsJsonObject().getAsJsonArray("gift_data")) {
                    all.add(Json.o("gift_name", g.getAsJsonObject().get("gift_image"), "gift_url", g.getAsJsonObject().get("gift_image_url")));
                }
            }
            return Db.ok("gifts", all);
        });
        db.on("POST user/sendgift", r -> send(db, r, false));
        db.on("POST user/backpack_send_gift", r -> send(db, r, true));
        db.on("GET user/backpack_gift_list", r -> {
            JsonArray items = new JsonArray();
            for (Map.Entry<Integer, Integer> e : r.me.backpack.entrySet()) {
                if (e.getValue() > 0) items.add(Json.with(gift(db, e.getKey()), "gift_count", e.getValue(), "count", e.getValue()));
            }
            return Db.ok("gift_data", items);
        });
        db.on("GET user/latestcoin", r -> Db.ok("totalcoin", r.me.coins, "data", Json.o("totalcoin", r.me.coins)));
        db.on("GET user/getcoin", r -> {
            Db.User host = db.user(r.s("presenter_id"));
            return Db.ok("usertotalcoin", r.me.coins, "userlevel", db.userLevel(r.me), "giftcoin", host == null ? 0 : host.received,
                    "level", host == null ? 0 : db.hostLevel(host), "crown_image", db.crownImage(r.me));
        });
        db.on("GET user/packlists", r -> Db.ok("payment_list", db.catalogue("coin_packages.json"), "wallet_coin_count", r.me.coins,
                "coin_count", String.valueOf(r.me.coins), "gift_count", String.valueOf(r.me.received), "level", db.userLevel(r.me),
                "page_no", String.valueOf(r.page()), "total", 1));
        db.on("POST user/savetransaction", r -> {
            JsonObject pack = null;
            for (JsonElement m : db.list("coin_packages.json")) {
                for (JsonElement p : m.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject o = p.getAsJsonObject();
                    if (Json.str(o, "package_id", "").equals(r.s("package_id")) || Json.str(o, "product_identifier", "").equals(r.s("product_identifier"))) pack = o;
                }
            }
            if (pack == null) return Db.no("Unknown package");
            String token = r.need("token");
            if (!usedPurchaseTokens.add(token)) return Db.no("This purchase was already credited");
            long coins = Json.num(pack, "no_of_coins", 0) + Json.num(pack, "bonus", 0);
            r.me.coins += coins;
            String id = "T" + db.next();
            record(r.me, id, "purchase", coins, Json.str(pack, "package_name", ""));
            return Db.ok("status_message", "Coins added", "total_coins", r.me.coins, "transaction_id", id);
        });
        db.on("GET user/transactionlist|POST user/transactionlist", r -> Db.paged(r.me.transactions, r.page()));
        db.on("GET user/giftcoinhistory", r -> {
            Db.User host = db.subject(r, "user_id");
            long now = System.currentTimeMillis();
            return Db.ok("gift_list", Json.o("daily", gifters(db, host, now - Db.DAY), "weekly", gifters(db, host, now - 7 * Db.DAY),
                    "monthly", gifters(db, host, now - 30 * Db.DAY)));
        });
        db.on("GET user/receivedgiftlists|POST user/receivedgiftlists", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Db.Gift g : db.gifts) {
                if (g.to == r.me) rows.add(0, Json.with(gift(db, g.giftId), "sender_id", g.from.id, "sender_name", g.from.name(),
                        "sent_count", g.count, "coins", g.coins, "date", Db.stamp(g.time)));
            }
            return Db.paged(rows, r.page());
        });
        db.on("GET broadcast/getids", r -> {
            List<JsonObject> hosts = new ArrayList<>();
            for (Db.Live l : Lives.open(db)) {
                if (!String.valueOf(l.host.id).equals(r.s("presenterId"))) {
                    hosts.add(Json.o("host_id", l.host.id, "broadcast_id", l.id));
                }
            }
            return Db.ok("agora_host", Json.a(hosts));
        });
        db.on("GET user/gifttofriend", r -> {
            Db.User friend = null;
            for (Db.User u : db.users.values()) if (u.hiveId.equals(r.s("hive_id"))) friend = u;
            if (friend == null) return Db.no("No user with this ID");
            return Db.ok("package_list", db.catalogue("transfer_packages.json"), "receiver_id", friend.id, "receiver_name", friend.name(),
                    "receiver_pic", friend.pic(), "sender_coin", r.me.coins, "details", db.userJson(friend, r.me));
        });
        db.on("POST user/gifttofriend", r -> {
            Db.User friend = db.need(r.need("receiver_id"));
            JsonObject pack = db.find("transfer_packages.json", "package_id", r.l("package_id", 0));
            long coins = Json.num(pack, "no_of_coins", 0);
            if (friend == r.me) return Db.no("Choose another user");
            if (r.me.coins < coins) return Db.no("Not enough coins");
            r.me.coins -= coins;
            friend.coins += coins;
            record(r.me, "C" + db.next(), "sent to " + friend.name(), -coins, "transfer");
            record(friend, "C" + db.next(), "received from " + r.me.name(), coins, "transfer");
            return Db.ok("status_message", "Sent " + coins + " coins to " + friend.name(), "sender_coin", r.me.coins);
        });
        db.on("GET wallet/convert_coin", r -> {
            JsonObject rule = db.app().getAsJsonObject("convert");
            return Db.ok("available_coin", r.me.diamonds, "redeemable_coin", r.me.diamonds * Json.num(rule, "convertion_rate_percent", 100) / 100,
                    "convertion_rate_percent", rule.get("convertion_rate_percent"), "diamond_to_coin_ratio", rule.get("diamond_to_coin_ratio"),
                    "minimum_convertable_coin", rule.get("minimum_convertable_coin"));
        });
        db.on("POST wallet/convert_coin", r -> {
            JsonObject rule = db.app().getAsJsonObject("convert");
            long amount = r.l("amount", 0), redeemable = r.me.diamonds * Json.num(rule, "convertion_rate_percent", 100) / 100;
            if (amount < Json.num(rule, "minimum_convertable_coin", 0)) return Db.no("The least you can convert is " + rule.get("minimum_convertable_coin"));
            if (amount > redeemable) return Db.no("You can convert at most " + redeemable);
            long coins = amount * Json.num(rule, "convertion_rate_percent", 100) / 100;
            r.me.diamonds -= amount;
            r.me.coins += coins;
            r.me.conversions.add(0, Json.o("coin", coins, "diamond", amount, "date", Db.now()));
            record(r.me, "V" + db.next(), "conversion", coins, "earnings converted");
            return Db.ok("status_message", "Converted " + amount + " into " + coins + " coins", "available_coin", r.me.diamonds,
                    "redeemable_coin", r.me.diamonds * Json.num(rule, "convertion_rate_percent", 100) / 100,
                    "convertion_rate_percent", rule.get("convertion_rate_percent"), "diamond_to_coin_ratio", rule.get("diamond_to_coin_ratio"));
        });
        db.on("GET wallet/coin_convertion_history", r -> Db.ok("convertion_history", Json.a(Db.page(r.me.conversions, r.page())),
                "total_count", r.me.conversions.size()));
        db.on("GET user/broadcastearnhistory", r -> {
            Db.User u = r.me;
            long now = System.currentTimeMillis(), month = now - 30 * Db.DAY;
            long[] seconds = new long[3];
            long monthCoins = 0;
            java.util.Set<String> days = new HashSet<>();
            for (Db.Live l : db.lives.values()) {
                if (l.host != u || l.start < month) continue;
                String type = Lives.type(l);
                seconds[type.equals("audio") ? 1 : type.equals("1") ? 0 : 2] += ((l.live() ? now : l.end) - l.start) / 1000;
                monthCoins += l.coins;
                days.add(Db.stamp(l.start).substring(0, 10));
            }
            long redeemed = 0, withdrawn = 0;
            for (JsonObject c : u.conversions) redeemed += Json.num(c, "diamond", 0);
            for (JsonObject w : u.withdraws) withdrawn += Json.num(w, "withdraw_credit", 0);
            JsonObject rule = db.app().getAsJsonObject("convert");
            return Db.ok("data", Json.o("month", Db.today().substring(0, 7), "giftcoin", String.valueOf(monthCoins), "days", days.size(),
                    "duration", Db.clock(seconds[0] + seconds[1] + seconds[2]), "video_duration", Db.clock(seconds[0]), "audio_duration", Db.clock(seconds[1]),
                    "multi_duration", Db.clock(seconds[2])), "total", String.valueOf(u.received), "today", String.valueOf(earned(db, u, dayStart())),
                    "weekly", String.valueOf(earned(db, u, now - 7 * Db.DAY)), "available_coin", String.valueOf(u.diamonds),
                    "redeemed_coin", String.valueOf(redeemed), "withdrawn_coin", String.valueOf(withdrawn),
                    "enable_exchange", u.diamonds >= Json.num(rule, "minimum_convertable_coin", 0), "minimum_convertable_coin", rule.get("minimum_convertable_coin"));
        });
        Store.routes(db);
    }

    private static long earned(Db db, Db.User u, long since) {
        long sum = 0;
        for (Db.Gift g : db.gifts) if (g.to == u && g.time >= since) sum += g.coins;
        return sum;
    }

    static JsonObject gift(Db db, long giftId) {
        for (JsonElement c : db.list("gifts.json")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("gift_data")) {
                if (Json.num(g.getAsJsonObject(), "gift_id", -1) == giftId) {
                    long credit = Json.num(g.getAsJsonObject(), "gift_credit", 0);
                    return Json.with(g.getAsJsonObject(), "category_name", c.getAsJsonObject().get("category_name"),
                            "gift_credit_k", credit >= 1000 ? credit / 1000 + "K" : String.valueOf(credit));
                }
            }
        }
        throw new Http.Fail(404, "no such gift: " + giftId);
    }

    static void record(Db.User u, String id, String type, long coins, String detail) {
        u.transactions.add(0, Json.o("transaction_no", id, "type", type, "transaction_amount", String.valueOf(coins),
                "description", detail, "created_at", java.time.LocalDateTime.now(ZoneOffset.UTC).format(TX_STAMP), "balance", u.coins));
    }

    /** A gift from the caller to each receiver (comma-separated ids), paid in coins or taken from the backpack. */
    private static JsonObject send(Db db, Http.Req r, boolean backpack) {
        JsonObject gift = gift(db, r.l("gift_id", 0));
        int count = Math.max(1, r.i("sent_count", 1));
        List<Db.User> to = new ArrayList<>();
        for (String id : r.s("receiver_ids", r.s("presenter_id", "")).split(",")) {
            Db.User u = db.user(id);
            if (u != null && u != r.me) to.add(u);
        }
        if (to.isEmpty()) return Db.no("Choose who receives the gift");
        for (Db.User u : to) if (db.blockedEither(u, r.me)) return Db.no("You can't send gifts to " + u.name());
        int giftId = (int) Json.num(gift, "gift_id", 0);
        long credit = Json.num(gift, "gift_credit", 0), cost = credit * count * to.size();
        if (backpack) {
            int have = r.me.backpack.getOrDefault(giftId, 0);
            if (have < count * to.size()) return Db.no("Not enough of this gift in your backpack");
            r.me.backpack.put(giftId, have - count * to.size());
        } else {
            if (r.me.coins < cost) return Db.no("Not enough coins");
            r.me.coins -= cost;
            r.me.spent += cost;
            record(r.me, "G" + db.next(), "gift", -cost, Json.str(gift, "gift_name", "") + " x" + count);
        }
        boolean lucky = "Lucky".equalsIgnoreCase(Json.str(gift, "category_name", ""));
        Db.Live live = null;
        try {
            live = Lives.live(db, r.s("broadcast_id", "0"));
        } catch (Http.Fail notInLive) {
        }
        Db.User presenter = db.user(r.s("presenter_id"));
        for (Db.User u : to) {
            long value = credit * count, earned = lucky ? value / 10 : value;
            u.received += earned;
            u.diamonds += earned;
            db.gifts.add(new Db.Gift(r.me, u, giftId, count, value, live == null ? null : live.id, r.s("pk_id")));
            if (live != null) live.coins += earned;
        }
        int luckyCount = 0;
        if (lucky && !backpack) {
            luckyCount = RANDOM.nextInt(Math.min(count, 5) + 1);
            r.me.coins += luckyCount * credit;
            if (luckyCount > 0) record(r.me, "L" + db.next(), "lucky win", luckyCount * credit, Json.str(gift, "gift_name", ""));
        }
        Db.User shown = presenter != null ? presenter : to.get(0);
        return Db.ok("status_message", "Gift sent", "gift_id", String.valueOf(giftId), "total_coins", r.me.coins, "hostcoins", String.valueOf(shown.received),
                "lucky_count", luckyCount, "lucky_message", luckyCount > 0 ? "won " + luckyCount * credit + " coins" : "",
                "updated_gift_count", String.valueOf(r.me.backpack.getOrDefault(giftId, 0)));
    }

    private static JsonArray gifters(Db db, Db.User host, long since) {
        JsonArray out = new JsonArray();
        int[] position = {0};
        db.ranked(g -> g.to == host && g.time >= since, g -> g.from).forEach(e -> out.add(
                Json.with(db.userJson(e.getKey(), host), "total", e.getValue(), "giftcoin", e.getValue(), "position", ++position[0])));
        return out;
    }

    /** The hosts or gifters ranked by coins since a time, as the leaderboards list them. */
    static JsonObject board(Db db, boolean hosts, long since) {
        List<JsonObject> rows = new ArrayList<>();
        db.ranked(g -> g.time >= since, g -> hosts ? g.to : g.from).forEach(e -> rows.add(
                Json.with(db.userJson(e.getKey(), null), "giftcoin", e.getValue(), "position", rows.size() + 1)));
        return Json.o("top3", Json.a(rows.subList(0, Math.min(3, rows.size()))), "all", Json.a(rows));
    }

    /** A badge for a place in today's top 5 or this week's top 10 hosts or gifters, else "". */
    static String rewardTag(Db db, Db.User u) {
        long now = System.currentTimeMillis();
        String[] names = {"Host Daily Top ", "Host Weekly Top ", "Gifter Daily Top ", "Gifter Weekly Top "};
        for (int i = 0; i < 4; i++) {
            long since = i % 2 == 0 ? dayStart() : now - 7 * Db.DAY;
            boolean hosts = i < 2;
            List<Db.User> ranked = new ArrayList<>();
            db.ranked(g -> g.time >= since, g -> hosts ? g.to : g.from).forEach(e -> ranked.add(e.getKey()));
            int place = ranked.indexOf(u) + 1;
            if (place > 0 && place <= (i % 2 == 0 ? 5 : 10)) return names[i] + place;
        }
        return "";
    }

    static long dayStart() {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}

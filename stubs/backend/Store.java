package backend;

// Backend stand-in routes for the store (entry effects, lucky IDs), my bag, rewards, check-ins, ad
// earnings, paid messages and the leaderboards; the withdrawals' routes are in Withdraw.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static void routes(Db db) {
        db.on("GET user/entryeffect", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.list("entry_effects.json")) out.add(effectRow(r.me, e.getAsJsonObject()));
            return Db.ok("credit", r.me.coins, "data", out);
        });
        db.on("POST user/buyentryeffect", r -> {
            JsonObject effect = db.find("entry_effects.json", "id", r.l("effect_id", 0));
            int days = r.i("days", 7);
            long price = Json.num(effect, "price" + days + "Days", -1);
            if (price < 0) return Db.no("Choose 7, 15, 30 or 90 days");
            if (r.me.coins < price) return Db.no("Not enough coins");
            r.me.coins -= price;
            int id = (int) Json.num(effect, "id", 0);
            long from = Math.max(System.currentTimeMillis(), r.me.effects.getOrDefault(id, 0L));
            r.me.effects.put(id, from + days * Db.DAY);
            r.me.activeEffect = id;
            Wallet.record(r.me, "E" + db.next(), "entry effect", -price, Json.str(effect, "effectName", ""));
            return Db.ok("status_message", "Entry effect bought", "entry_effect", Json.str(effect, "file", ""), "credit", r.me.coins);
        });
        db.on("GET user/showhiveid", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.list("lucky_ids.json")) {
                JsonObject o = e.getAsJsonObject();
                out.add(Json.with(o, "is_sold", sold(db, Json.str(o, "hiveId", "")) ? 1 : 0));
            }
            return Db.ok("credit", r.me.coins, "data", out);
        });
        db.on("POST user/buyhiveid", r -> {
            JsonObject row = db.find("lucky_ids.json", "rowId", r.l("row_id", 0));
            String hiveId = Json.str(row, "hiveId", "");
            long price = Json.num(row, "price", 0);
            if (sold(db, hiveId)) return Db.no("This ID is taken");
            if (r.me.coins < price) return Db.no("Not enough coins");
            r.me.coins -= price;
            r.me.hiveId = hiveId;
            Wallet.record(r.me, "I" + db.next(), "lucky id", -price, hiveId);
            return Db.ok("status_message", "Your ID is now " + hiveId, "hive_id", hiveId, "credit", r.me.coins);
        });
        db.on("GET user/getMyBag", r -> {
            JsonArray crowns = new JsonArray(), effects = new JsonArray();
            for (JsonElement e : db.list("levels.json")) {
                JsonObject lv = e.getAsJsonObject();
                int level = (int) Json.num(lv, "level", 0);
                if (lv.has("crown") && level <= db.userLevel(r.me)) {
                    String state = r.me.activeCrown == level ? "active" : "deactive";
                    crowns.add(Json.o("crowns_id", level, "type", "crown", "crown_name", "Level " + level, "crown_image", lv.get("crown"),
                            "expired_date", "", "isExpired", false, "isSelected", state, "status", state));
                }
            }
            for (Map.Entry<Integer, Long> e : r.me.effects.entrySet()) {
                if (e.getValue() < System.currentTimeMillis()) continue;
                JsonObject effect = db.find("entry_effects.json", "id", e.getKey());
                String state = r.me.activeEffect == e.getKey() ? "active" : "deactive";
                effects.add(Json.o("effect_id", e.getKey(), "type", "entry_effect", "entry_effect_name", effect.get("effectName"),
                        "thumb_image", effect.get("thumb_image"), "expired_date", Db.stamp(e.getValue()), "isExpired", false, "isSelected", state, "status", state));
            }
            return Db.ok("crowns", crowns, "entry_effect", effects);
        });
        db.on("POST user/activeMyBag", r -> {
            int id = r.i("item_id", 0);
            if ("crown".equals(r.s("type"))) {
                if (id > db.userLevel(r.me)) return Db.no("Reach level " + id + " first");
                r.me.activeCrown = id;
            } else {
                if (r.me.effects.getOrDefault(id, 0L) < System.currentTimeMillis()) return Db.no("You don't own this effect");
                r.me.activeEffect = id;
            }
            return Db.ok("status_message", "Activated");
        });
        db.on("GET mybag/entryeffect", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.list("entry_effects.json")) {
                JsonObject o = e.getAsJsonObject();
                out.add(Json.o("entry_name", o.get("effectName"), "entry_url", o.get("file"), "thumb_image", o.get("thumb_image"),
                        "price_7_days", o.get("price7Days"), "entry_lock", r.me.effects.getOrDefault((int) Json.num(o, "id", 0), 0L) < System.currentTimeMillis()));
            }
            Long until = r.me.effects.get(r.me.activeEffect);
            return Db.ok("my_entry", db.entryEffect(r.me), "expire_date", until == null ? "" : Db.stamp(until), "result", out);
        });
        db.on("GET mybag/joineffect", r -> {
            String mine = "";
            for (JsonElement e : db.list("join_effects.json")) {
                JsonObject o = e.getAsJsonObject();
                int level = db.userLevel(r.me);
                if (Json.num(o, "min_level", 0) <= level && level <= Json.num(o, "max_level", 0)) mine = Json.str(o, "entry_name", "");
            }
            return Db.ok("my_join_effect", mine, "result", db.catalogue("join_effects.json"));
        });
        db.on("GET user/reward_list", r -> {
            boolean expired = "expired".equals(r.s("keyword"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : db.list("rewards.json")) {
                JsonObject o = e.getAsJsonObject();
                if (Json.str(o, "expiryDate", "").compareTo(Db.today()) < 0 == expired) rows.add(o);
            }
            return Db.ok("page_no", r.page(), "rewardList", Json.a(Db.page(rows, r.page())));
        });
        db.on("GET ads/getdailycheckin", r -> {
            String today = Db.today();
            boolean done = r.me.checkins.contains(today);
            return Db.ok("day", done ? streak(r.me) : streak(r.me) % 7 + 1, "checkin", done, "enable", true,
                    "checkin_list", db.catalogue("checkin.json"));
        });
        db.on("POST ads/postdailycheckin", r -> {
            if (r.me.checkins.contains(Db.today())) return Db.no("You have already checked in today");
            int day = streak(r.me) % 7 + 1;
            JsonObject reward = db.list("checkin.json").get(day - 1).getAsJsonObject();
            long coins = Json.num(reward, "coins", 0);
            r.me.checkins.add(Db.today());
            r.me.coins += coins;
            Wallet.record(r.me, "D" + db.next(), "check-in", coins, "day " + day);
            if (reward.has("gift_id")) r.me.backpack.merge((int) Json.num(reward, "gift_id", 0), (int) Json.num(reward, "gift_count", 1), Integer::sum);
            return Db.ok("message", "Day " + day + " checked in.", "credit", coins, "day", day);
        });
        db.on("GET ads/gettotalearn", r -> Db.ok("total_earn", r.me.adCoins));
        db.on("POST ads/usecoin", r -> {
            JsonObject ads = db.app().getAsJsonObject("ads");
            String key = "ads_" + Db.today();
            if (Json.num(r.me.own, key, 0) >= Json.num(ads, "rewards_per_day", 0)) return Db.no("No more ad rewards today");
            long coins = Json.num(ads, "reward", 0);
            r.me.own.addProperty(key, Json.num(r.me.own, key, 0) + 1);
            r.me.coins += coins;
            r.me.adCoins += coins;
            Wallet.record(r.me, "A" + db.next(), "ad reward", coins, "");
            return Db.ok("status_message", coins + " coins added", "totalcoin", r.me.coins);
        });
        db.on("GET chat/getPrivateMessageInfo", r -> {
            JsonObject m = db.app().getAsJsonObject("messages");
            return Db.ok("available_private_message", free(r.me, m, "private"), "available_bullet_message", free(r.me, m, "bullet"),
                    "private_message_charge", m.get("private_message_charge"), "bullet_message_charge", m.get("bullet_message_charge"));
        });
        db.on("POST chat/privateEventCallCharge", r -> {
            JsonObject m = db.app().getAsJsonObject("messages");
            String kind = r.i("type", 0) == 1 ? "bullet" : "private";
            if (free(r.me, m, kind) > 0) {
                r.me.own.addProperty("used_" + kind + "_" + Db.today(), Json.num(r.me.own, "used_" + kind + "_" + Db.today(), 0) + 1);
            } else {
                long charge = Json.num(m, kind + "_message_charge", 0);
                if (r.me.coins < charge) return Db.no("Not enough coins");
                r.me.coins -= charge;
                r.me.spent += charge;
                Wallet.record(r.me, "M" + db.next(), kind + " message", -charge, "");
            }
            return Db.ok("available_private_message", free(r.me, m, "private"), "available_bullet_message", free(r.me, m, "bullet"), "current_wallet", r.me.coins);
        });
        db.on("GET leaderboard", r -> {
            long now = System.currentTimeMillis();
            long[] since = {Wallet.dayStart(), now - 7 * Db.DAY, now - 30 * Db.DAY, 0};
            String[] names = {"daily", "weekly", "monthly", "lifetime"};
            JsonObject data = new JsonObject();
            for (int i = 0; i < 4; i++) {
                data.add("host_" + names[i], Wallet.board(db, true, since[i]));
                data.add("gifter_" + names[i], Wallet.board(db, false, since[i]));
            }
            return Db.ok("data", data);
        });
        db.on("GET leaderboard/pkGlobal", r -> {
            long now = System.currentTimeMillis();
            long[] since = {Wallet.dayStart(), now - 7 * Db.DAY, now - 30 * Db.DAY, 0};
            String[] names = {"daily", "weekly", "monthly", "lifetime"};
            JsonObject data = new JsonObject();
            for (int i = 0; i < 4; i++) {
                Map<Db.User, Integer> wins = new LinkedHashMap<>();
                for (JsonObject pk : db.pks.values()) {
                    Db.User w = db.user(Json.str(pk, "winner", null));
                    if (w != null && Json.num(pk, "start", 0) >= since[i]) wins.merge(w, 1, Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                wins.entrySet().stream().sorted(Map.Entry.<Db.User, Integer>comparingByValue().reversed()).forEach(e -> rows.add(
                        Json.with(db.userJson(e.getKey(), r.me), "win_count", e.getValue(), "position", rows.size() + 1)));
                data.add("pk_" + names[i], Json.o("top3", Json.a(rows.subList(0, Math.min(3, rows.size()))), "all", Json.a(rows)));
            }
            return Db.ok("data", data);
        });
        Withdraw.routes(db);
    }

    private static JsonObject effectRow(Db.User u, JsonObject e) {
        long until = u.effects.getOrDefault((int) Json.num(e, "id", 0), 0L);
        return Json.with(e, "effectId", e.get("id"), "isActive", until > System.currentTimeMillis(), "renewAction", until > System.currentTimeMillis());
    }

    private static boolean sold(Db db, String hiveId) {
        for (Db.User u : db.users.values()) if (hiveId.equals(u.hiveId)) return true;
        return false;
    }

    /** Days checked in one after another, ending today or yesterday. */
    private static int streak(Db.User u) {
        LocalDate day = LocalDate.parse(Db.today());
        if (!u.checkins.contains(day.toString())) day = day.minusDays(1);
        int n = 0;
        while (u.checkins.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n == 0 ? 0 : (n - 1) % 7 + 1;
    }

    private static long free(Db.User u, JsonObject rules, String kind) {
        return Math.max(0, Json.num(rules, "free_" + kind + "_messages", 0) - Json.num(u.own, "used_" + kind + "_" + Db.today(), 0));
    }
}

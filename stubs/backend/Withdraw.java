package backend;

// Backend stand-in routes for withdrawing a host's earnings: bank details, requests and their history.

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Withdraw {

    static void routes(Db db) {
        db.on("GET withdraw/withdrawl_info", r -> info(db, r.me));
        db.on("POST withdraw/save_bank_info|POST user/savebankdetails", r -> {
            JsonObject bank = Json.o("user_id", String.valueOf(r.me.id), "withdraw_type", r.s("type", "bank"),
                    "name", r.s("name", r.s("holder_name")), "bank_name", r.s("bank_name"),
                    "bank_account", r.s("bank_account", r.s("account_number", r.s("paypal_email"))), "mobile_no", r.s("mobile_no", ""));
            if (!bank.has("name") || !bank.has("bank_account")) return Db.no("Enter the account holder and the account");
            r.me.bank = bank;
            return Db.ok("status_message", "Bank details saved", "data", info(db, r.me));
        });
        db.on("POST withdraw/request_withdraw|POST user/sendwithdrawreq", r -> {
            JsonObject rules = db.catalogue("withdraw.json").getAsJsonObject();
            long amount = r.l("amount", r.l("withdraw_coins", 0));
            if (r.me.bank == null) return Db.no("Add your bank details first");
            if (amount < Json.num(rules, "minimum_withdraw_amount", 0)) return Db.no("The least you can withdraw is " + rules.get("minimum_withdraw_amount"));
            if (amount > r.me.diamonds) return Db.no("You can withdraw at most " + r.me.diamonds);
            String order = "W" + db.next();
            r.me.diamonds -= amount;
            r.me.withdraws.add(0, Json.o("id", order, "order_id", order, "withdraw_credit", amount, "withdraw_status", "pending",
                    "withdraw_type", r.me.bank.get("withdraw_type"), "bank_name", Json.str(r.me.bank, "bank_name", ""),
                    "account_number", r.me.bank.get("bank_account"), "holder_name", r.me.bank.get("name"), "mobile_no", r.me.bank.get("mobile_no"),
                    "created_at", Db.now(), "message", ""));
            return Db.ok("status_message", "Withdrawal requested", "order_id", order);
        });
        db.on("POST withdraw/confirm", r -> {
            for (JsonObject w : r.me.withdraws) {
                if (Json.str(w, "order_id", "").equals(r.need("order_id"))) return Db.ok("status_message", "Withdrawal " + w.get("withdraw_status").getAsString());
            }
            return Db.no("No such request");
        });
        db.on("GET withdraw/request_statuses", r -> history(r, r.need("status")));
        db.on("GET withdraw/all_request_statuses|GET user/withdrawreqlist", r -> history(r, null));
    }

    private static JsonObject info(Db db, Db.User u) {
        JsonObject rules = db.catalogue("withdraw.json").getAsJsonObject();
        // The app checks for bank details itself, and the request route refuses without them.
        boolean enable = u.diamonds >= Json.num(rules, "minimum_withdraw_amount", 0);
        return Json.with(Db.ok(), "fee_percentage", rules.get("fee_percentage"), "available_coin", u.diamonds, "withdrawable_coin", u.diamonds,
                "minimum_withdraw_amount", rules.get("minimum_withdraw_amount"), "enable_withdraw", enable, "timeframe", rules.get("timeframe"),
                "withdraw_method", Json.a(u.bank == null ? List.of() : List.of(u.bank)), "withdraw_rule", rules.get("withdraw_rule"),
                "disable_reason", enable ? "" : "Your earnings are below the minimum");
    }

    private static JsonObject history(Http.Req r, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : r.me.withdraws) {
            String s = Json.str(w, "withdraw_status", "");
            if (status == null || s.equalsIgnoreCase(status)) rows.add(w);
        }
        return Db.ok("data", Json.a(Db.page(rows, r.page())), "result", Json.a(Db.page(rows, r.page())), "total_count", rows.size(),
                "total_pages", Db.pages(rows));
    }
}

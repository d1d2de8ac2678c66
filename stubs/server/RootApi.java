/*
 * Stand-in backend (see ApiServer): the endpoints of the app's root module (MainApiService), of
 * push (PushApiService) and of statistics (StatisticsApiService).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.Fail;
import server.ApiServer.User;

import static server.ApiServer.obj;

final class RootApi {

    private RootApi() {
    }

    static void register(ApiServer s) {
        // App config: the welfare dot (has_notice) is on while a logged-in user has not signed in today.
        s.on("config/index", r -> {
            JsonObject c = s.seed.getAsJsonObject("app_config").deepCopy();
            User u = r.userOrNull();
            if (u != null) {
                c.addProperty("is_oauth", u.aliAuth);
                c.addProperty("user_type", u.signDays.isEmpty() ? 1 : 2);
                c.addProperty("s_id", u.id());
                c.addProperty("has_notice", u.signDays.contains(ApiServer.today()) ? 0 : 1);
            }
            return c;
        });
        s.on("config/bottom_icon", r -> s.seed.get("bottom_icon"));
        s.on("config/advert", r -> s.seed.get("advert"));
        s.onList("config/agreement", r -> s.seed.get("agreements"));
        // Version check: 1 = up to date; 3 = optional update, 2 = forced, with the version as data.
        s.on("verison/index", r -> {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            long code = r.num("verisonCode", 0);
            v.addProperty("equip", r.str("equip", "android"));
            if (code >= v.get("versionCode").getAsLong()) {
                return new ApiServer.Ok("当前已是最新版本", v);
            }
            throw new Fail(code < v.get("force_below").getAsLong() ? 2 : 3, "发现新版本", v);
        });
        s.on("channel/plan", r -> {
            for (JsonObject plan : s.list("channel_plans")) {
                if (plan.get("channel_id").getAsString().equals(r.str("channel_id"))) {
                    return plan;
                }
            }
            throw new Fail(0, "该渠道没有方案");
        });
        s.on("channel/statistics", r -> {
            if (r.str("udid").isEmpty()) {
                throw new Fail(0, "缺少设备号");
            }
            JsonObject rec = record(s, "channel", r.str("channel_id"), r.str("udid"));
            long opens = s.statistics.stream().filter(o -> o.get("kind").getAsString().equals("channel")
                    && o.get("value").getAsString().equals(r.str("udid"))).count();
            rec.addProperty("open_count", opens);
            rec.addProperty("channel_name", r.str("channel_name"));
            return rec;
        });
        // Duty window: the msg is the tip the app shows; data names the duty.
        s.on("duty/info", r -> {
            JsonObject duty = s.find("duties", "id", r.str("duty_id"));
            if (duty == null) {
                throw new Fail(0, "任务不存在");
            }
            return new ApiServer.Ok("完成「" + duty.get("title").getAsString() + "」可得" + duty.get("gold").getAsInt() + "金币", duty);
        });
        s.on("search/check_password", r -> checkPassword(s, r.str("content"), r.userOrNull()));
        s.on("search/tkl_info", r -> {
            JsonObject match = matchProduct(s, r.str("content"));
            if (match == null) {
                throw new Fail(0, "未识别到商品");
            }
            return match.get("num_iid").getAsString();
        });
        s.on("gio/statistics", r -> record(s, "gio:" + r.str("type"), r.str("key"), r.str("value")).get("id").getAsString());
        // New-user gold: once per user and kind ("1" or "2"); the points are added to the user.
        s.on("new_user/accept_gold", r -> {
            User u = r.user();
            String type = r.str("type", "1");
            if (!u.flags.add("gold" + type)) {
                throw new Fail(0, "已经领取过了");
            }
            u.info.addProperty("point", u.info.get("point").getAsInt() + ("1".equals(type) ? 100 : 50));
            return obj("type", type, "success", true);
        });
        s.on("activity_racing_team/invited_team", r -> team(s, r.str("invite_id"), 0));
        // Joining a shared team: status 2 when the team was cancelled (the inviter left), else 1.
        s.on("activity_racing_team/join_share_team", r -> {
            User u = r.user();
            JsonObject t = team(s, r.str("invite_id"), 1);
            if (!t.get("teamId").getAsString().equals(r.str("team_id"))) {
                t.addProperty("status", 2);
            } else {
                u.info.addProperty("team_id", r.str("team_id"));
                s.usersByMobile.values().stream().filter(o -> o != u && o.info.get("username").getAsString()
                        .equals(t.get("userName").getAsString())).findFirst().ifPresent(o -> u.info.addProperty("inviter", o.id()));
            }
            return t;
        });

        // push: the newest notice of the user; show (the mine tab's dot) and is_red 2 while any is unread.
        s.on("me/user_message_notice", r -> {
            User u = r.userOrNull();
            List<JsonObject> msgs = u == null ? new ArrayList<>() : u.messages;
            if (msgs.isEmpty()) {
                return obj("show", false, "title", "", "send_time", "", "is_red", 1);
            }
            JsonObject last = msgs.get(msgs.size() - 1);
            boolean unread = msgs.stream().anyMatch(m -> m.get("is_read").getAsInt() == 0);
            return obj("show", unread, "title", last.get("title").getAsString(),
                    "send_time", last.get("send_time").getAsString(), "is_red", unread ? 2 : 1);
        });

        // statistics: each report is kept; the data is the id it was stored under.
        s.on("search_statistics/search_keyword", r -> record(s, "search:" + r.str("action", "product"),
                r.str("keyword_id"), r.str("item_iid", r.str("info_id"))));
        s.on("search_statistics/search_tkl", r -> record(s, "tkl:" + r.str("action"), r.str("adzone_id"), r.str("info_id")));
        s.on("sid_rid/sr", r -> record(s, "sid", r.str("s_id"), r.str("gio_id")));
    }

    static JsonObject record(ApiServer s, String kind, String key, String value) {
        synchronized (s.statistics) {
            JsonObject o = obj("id", String.valueOf(s.statistics.size() + 1), "kind", kind, "key", key,
                    "value", value, "time", ApiServer.now());
            s.statistics.add(o);
            return o.deepCopy();
        }
    }

    static JsonObject team(ApiServer s, String inviteId, int status) {
        JsonObject t = s.find("teams", "inviteId", inviteId);
        if (t == null) {
            throw new Fail(0, "邀请已失效");
        }
        JsonObject o = t.deepCopy();
        o.addProperty("status", status);
        o.addProperty("selectPlayerUrl", "https://m.shop.example/racing/team?id=" + o.get("teamId").getAsString());
        return o;
    }

    /** The product a clipboard text names: by its num_iid, or by its title. */
    static JsonObject matchProduct(ApiServer s, String text) {
        for (JsonObject p : s.list("products")) {
            if (text.contains(p.get("num_iid").getAsString()) || text.contains(p.get("title").getAsString())) {
                return p;
            }
        }
        return null;
    }

    /** Clipboard check: 2 = product with a coupon, 1 = product, 3 = search the text, 0 = nothing. */
    static JsonObject checkPassword(ApiServer s, String text, User u) {
        JsonObject p = matchProduct(s, text);
        String t = text.trim();
        if (p == null) {
            int type = t.length() >= 2 && t.length() <= 30 ? 3 : 0;
            return obj("window_type", type, "id", "", "num_iid", "", "group", 0,
                    "item_info", type == 0 ? null : obj("item_title", t));
        }
        JsonObject item = s.item(p, u);
        item.addProperty("tkl_id", "T" + p.get("id").getAsString());
        item.addProperty("volume", p.get("volume").getAsString());
        return obj("window_type", p.get("quan").getAsInt() > 0 ? 2 : 1, "id", p.get("id").getAsString(),
                "num_iid", p.get("num_iid").getAsString(), "group", 0, "item_info", item);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}

/*
 * Stand-in backend (see ApiServer): product details, seckill sessions, custom picks, free-buy
 * opportunities (pruduct, share), the racing-team game and energy tasks (hybrid, a plain stand-in: see Game) and the
 * trade calls (alibctrade).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import server.ApiServer.Fail;
import server.ApiServer.Req;
import server.ApiServer.User;

import static server.ApiServer.obj;
import static server.ApiServer.page;

final class TradeApi {

    private TradeApi() {
    }

    static void register(ApiServer s) {
        s.on("item/index", r -> detail(s, r));
        s.on("item/clientpoint", r -> {
            JsonObject p = s.item(s.productOrFail(r.str("id")), r.userOrNull());
            JsonObject cate = cateOf(s, p.get("cid").getAsInt());
            User u = r.userOrNull();
            return obj("item_id", p.get("id").getAsString(), "num_iid", p.get("num_iid").getAsString(), "item_title", p.get("title").getAsString(),
                    "item_short_title", p.get("title").getAsString(), "price", p.get("price").getAsString(), "coupon_price", p.get("coupon_price").getAsString(),
                    "adzone_id", r.str("pid"), "user_id", u == null ? "" : String.valueOf(u.id()), "seller_nick", p.get("shop_title").getAsString(),
                    "brand_name", brandName(s, p), "first_classification", cate == null ? "" : cate.get("name").getAsString(),
                    "second_classification", p.get("cid").getAsString(), "channel", "2");
        });
        s.onList("item/items_desc", r -> {
            JsonObject p = s.productOrFail(r.str("id"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                // size is the picture's height over its width
                out.add(obj("url", s.img("desc/" + p.get("id").getAsString() + "_" + i + ".png"), "size", String.valueOf(1 + i / 4.0)));
            }
            return out;
        });
        // Price history: the coupon price each day back from today, newest first, derived from the
        // seed price; none for a product the seed marks "history": false.
        s.on("item/getHistoryDay", r -> {
            JsonObject p = s.productOrFail(r.str("id"));
            long day = p.has("history") && !p.get("history").getAsBoolean() ? 0 : Math.max(1, Math.min(180, r.num("day", 30)));
            long today = midnight() / 1000;
            List<JsonObject> result = new ArrayList<>();
            for (long i = 0; i < day; i++) {
                int quan = i % 7 < 2 ? p.get("quan").getAsInt() / 2 : p.get("quan").getAsInt();
                result.add(obj("date", today - i * 86400, "price", p.get("price").getAsDouble() - quan, "quan", quan));
            }
            return obj("result", result);
        });
        s.on("awesome/operating", r -> praise(s, r));
        s.on("item/items_share", r -> {
            JsonObject p = s.productOrFail(r.str("num_iid"));
            s.count("share:" + p.get("id").getAsString(), 1);
            return "https://m.shop.example/item?id=" + p.get("id").getAsString();
        });

        // free-buy opportunities: each user starts with the seed's count and spends one per choose
        s.on("cash_gift/user_qualifications", r -> opportunity(s, r, null));
        s.on("cash_gift/order_modal", r -> opportunity(s, r, null));
        s.on("cash_gift/choose", r -> {
            User u = r.user();
            int left = u.info.has("opportunity") ? u.info.get("opportunity").getAsInt() : 1;
            if (left <= 0) {
                throw new Fail(0, "免单机会已用完");
            }
            u.info.addProperty("opportunity", left - 1);
            return opportunity(s, r, r.str("gift_id"));
        });
        s.on("cash_gift/cash_share", r -> opportunity(s, r, null));
        s.on("share_page/index", r -> opportunity(s, r, null));
        s.onList("cash_gift/cash_share_list", r -> {
            User u = r.user();
            return s.usersByMobile.values().stream().filter(o -> o != u && o.info.has("inviter")
                    && o.info.get("inviter").getAsInt() == u.id()).map(o -> obj("avatar", o.info.get("avatar").getAsString(),
                    "username", o.info.get("username").getAsString(), "status_id", o.signDays.isEmpty() ? 1 : 2)).collect(Collectors.toList());
        });

        // seckill
        s.on("flash_sale/index", r -> {
            List<JsonObject> sessions = s.list("seckill");
            int sid = (int) r.num("sessions_id", 0);
            JsonObject chosen = sessions.stream().filter(o -> o.get("id").getAsInt() == sid).findFirst()
                    .orElse(sessions.stream().filter(o -> status(o) == 1).findFirst().orElse(sessions.get(0)));
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject o : sessions) {
                tabs.add(obj("id", o.get("id").getAsInt(), "date", o.get("time").getAsString(), "status", status(o),
                        "is_select", o == chosen));
            }
            List<JsonObject> cates = ShopApi.rankTabs(s);
            cates.forEach(c -> c.addProperty("is_select", c.get("cid").getAsLong() == r.num("cid", 0)));
            List<JsonObject> goods = seckillItems(s, chosen, r).stream()
                    .filter(g -> ShopApi.inCate(s, r.str("cid")).test(s.product(g.get("id").getAsString())))
                    .collect(Collectors.toList());
            return obj("category", cates, "sessions", tabs, "goods", goods, "end_time", midnight() / 1000 + chosen.get("end").getAsLong());
        });
        s.onList("custom_made/seckill_search", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject session : s.list("seckill")) {
                for (JsonObject g : seckillItems(s, session, r)) {
                    if (g.get("title").getAsString().contains(r.str("keyword").trim())) {
                        out.add(g);
                    }
                }
            }
            // msg carries the search as JSON; its record_id is what "remind me when it is listed" subscribes to
            String keyword = r.str("keyword").trim();
            Integer record = s.counters.get("wish:" + keyword);
            if (record == null) {
                record = s.count("record", 1);
                s.counters.put("wish:" + keyword, record);
            }
            return new ApiServer.Ok(ApiServer.GSON.toJson(obj("keyword", keyword, "p", r.str("p", "1"), "record_id", String.valueOf(record))),
                    page(out, (int) Math.max(1, r.num("p", 1)), ApiServer.PAGE_SIZE));
        });
        // code is the reminder's state as the app reads it: 1 set, 0 (or 2) not set
        s.on("flash_sale/add_notice", r -> {
            seckillEntry(s, r);
            r.user().seckillNotices.add(r.str("session_id") + ":" + r.str("num_iid"));
            return obj("code", 1, "msg", "提醒设置成功，开抢前通知你", "result", 1);
        });
        s.on("flash_sale/remove_notice", r -> {
            r.user().seckillNotices.remove(r.str("session_id") + ":" + r.str("num_iid"));
            return obj("code", 0, "msg", "已取消提醒", "result", 0);
        });
        // Buying takes one from the ongoing session's stock; checkOrder then finds the order.
        s.on("flash_sale/buy", r -> {
            User u = r.user();
            for (JsonObject session : s.list("seckill")) {
                for (JsonObject g : seckillItems(s, session, r)) {
                    if (g.get("iid").getAsString().equals(r.str("num_iid")) && status(session) == 1) {
                        if (g.get("surplus").getAsInt() <= 0) {
                            return obj("code", 0, "msg", "已抢光", "result", 0);
                        }
                        if (!u.flags.add("order:" + session.get("id").getAsString() + ":" + r.str("num_iid"))) {
                            return obj("code", 2, "msg", "每人限抢一件", "result", 0);
                        }
                        s.count("sold:" + session.get("id").getAsString() + ":" + g.get("id").getAsString(), 1);
                        return obj("code", 1, "msg", "抢购成功", "result", 1);
                    }
                }
            }
            return obj("code", 3, "msg", "该商品不在抢购中", "result", 0);
        });
        s.on("flash_sale/checkOrder", r -> obj("result",
                r.user().flags.contains("order:" + r.str("session_id") + ":" + r.str("num_iid")) ? 1 : 0));

        // custom picks: a user may shelve up to 3 products, listed by custom_made/index and the banner
        s.on("custom_made/index", r -> {
            User u = r.user();
            List<JsonObject> list = page(s.list("products"), (int) Math.max(1, r.num("p", 1)), ApiServer.PAGE_SIZE)
                    .stream().map(p -> custom(s, p, u)).collect(Collectors.toList());
            return obj("top_info", obj("custom_total_num", 3, "customed_num", u.customs.size(), "custom_surplus_num", 3 - u.customs.size()),
                    "item_list", list);
        });
        s.onList("custom_made/custom_banner", r -> {
            User u = r.user();
            return u.customs.keySet().stream().map(id -> custom(s, s.product(String.valueOf(id)), u)).collect(Collectors.toList());
        });
        s.on("custom_made/custom_item", r -> {
            User u = r.user();
            int id = s.productOrFail(r.str("id")).get("id").getAsInt();
            if (!u.customs.containsKey(id) && u.customs.size() >= 3) {
                throw new Fail(0, "定制名额已用完");
            }
            int record = u.customs.computeIfAbsent(id, k -> s.count("record", 1));
            return obj("success", true, "record_id", record, "isShelves", true);
        });
        s.on("custom_made/cancel_listing", r -> {
            // the app cancels by the record id that custom_item gave (custom_id)
            Integer record = null;
            for (java.util.Map.Entry<Integer, Integer> e : r.user().customs.entrySet()) {
                if (String.valueOf(e.getValue()).equals(r.str("id"))) {
                    record = r.user().customs.remove(e.getKey());
                    break;
                }
            }
            return obj("success", record != null, "record_id", record == null ? 0 : record, "isShelves", false);
        });
        // sub_type 1: the cashback remind of a custom pick (its record); 0: "remind me when it is
        // listed" for a seckill search that found nothing (the search's record_id)
        s.on("custom_made/sub_notice", r -> {
            r.user().flags.add("sub:" + r.str("sub_type") + ":" + r.str("record_id"));
            return new ApiServer.Ok("1".equals(r.str("sub_type")) ? "已订阅返现提醒" : "已订阅上架提醒", "1");
        });

        // hybrid: the racing-team game, a plain stand-in keeping one game per user (see Game)
        java.util.Map<Integer, Game> games = new java.util.concurrent.ConcurrentHashMap<>();
        for (String a : new String[]{"team_index", "sign_team", "match_index", "match_team", "reply_team", "out_match_team", "create_team",
                "team_info", "match_team_mate", "out_match_team_mate", "match_opponent", "delete_team", "game_index", "team_consume_energy"}) {
            s.on("activity_racing_team/" + a, r -> {
                User u = r.user();
                Game g = games.computeIfAbsent(u.id(), k -> new Game());
                synchronized (g) {
                    return g.handle(s, u, a, r);
                }
            });
        }
        s.on("activity_racing_team/game_invite", r -> obj("shareTitle", "一起来组队赛跑", "shareDesc", "组队赢奖金",
                "shareUrl", "https://m.shop.example/racing/invite?uid=" + r.user().id()));
        // energy tasks: the seed's duties open their web pages, the others native pages by code
        s.on("energy_center/index", r -> {
            User u = r.user();
            List<JsonObject> daily = s.list("duties").stream().map(d -> task("1", d.get("link_url").getAsString(), d.get("title").getAsString(),
                    d.get("gold").getAsInt(), "1".equals(d.get("id").getAsString()) && u.signDays.contains(ApiServer.today()))).collect(Collectors.toList());
            daily.add(task("2", "1", "逛特卖", 10, false));
            daily.add(task("2", "2", "看排行榜", 10, false));
            daily.add(task("2", "4", "搜索商品", 10, false));
            return obj("userChannel", "2", "daily", obj("title", "每日任务", "lists", daily),
                    "repeat", obj("title", "不限次数任务", "lists", java.util.Collections.singletonList(task("2", "5", "购买商品", 50, false))));
        });
        s.on("upload/image", r -> UserApi.upload(s, r));

        // alibctrade
        s.on("new/is_oauth", r -> {
            User u = r.userOrNull();
            if (u == null || !u.aliAuth) {
                throw new Fail(0, "未授权");
            }
            return "1";
        });
        s.on("cashback/new_auth", r -> {
            User u = r.user();
            if (r.str("sessionKey").isEmpty()) {
                throw new Fail(0, "授权失败");
            }
            u.aliAuth = true;
            return obj("id", String.valueOf(u.id()));
        });
        s.on("keyword_search/details", r -> obj("id", RootApi.record(s, "order_detail", r.str("keyword_id"),
                r.str("item_iid") + "|" + r.str("coupon_price")).get("id").getAsString()));
        s.on("item/coupon_url", r -> {
            JsonObject p = s.productOrFail(r.str("num_id"));
            return "https://uland.shop.example/coupon?id=" + p.get("num_iid").getAsString() + "&zone=" + r.str("adzone_iden");
        });
    }

    static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 0 = ended, 1 = on now, 2 = to come, by today's clock. */
    static int status(JsonObject session) {
        long sec = (System.currentTimeMillis() - midnight()) / 1000;
        return sec >= session.get("end").getAsLong() ? 0 : sec >= session.get("start").getAsLong() ? 1 : 2;
    }

    static List<JsonObject> seckillItems(ApiServer s, JsonObject session, Req r) {
        User u = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : session.getAsJsonArray("items")) {
            JsonObject si = e.getAsJsonObject();
            JsonObject p = s.item(s.product(si.get("id").getAsString()), u);
            String sid = session.get("id").getAsString();
            int stock = si.get("stock").getAsInt();
            int sold = s.counters.getOrDefault("sold:" + sid + ":" + p.get("id").getAsString(), 0);
            boolean notice = u != null && u.seckillNotices.contains(sid + ":" + p.get("num_iid").getAsString());
            String sale = ApiServer.money(si.get("seckill_price").getAsDouble());
            out.add(obj("id", p.get("id").getAsInt(), "item_id", p.get("id").getAsString(), "iid", p.get("num_iid").getAsString(),
                    "item_iid", p.get("num_iid").getAsString(), "num_iid", p.get("num_iid").getAsString(), "sessions_id", sid,
                    "title", p.get("title").getAsString(), "img_url", p.get("pic_url").getAsString(), "pic_url", p.get("pic_url").getAsString(),
                    "price", p.get("price").getAsString(), "coupon_price", p.get("coupon_price").getAsString(),
                    "flash_sale_price", sale, "sale_price", sale, "cash_back", "0", "surplus", stock - sold,
                    "percent", sold * 100 / stock, "push", notice ? 1 : 0, "call", notice ? 1 : 0, "is_now", status(session) == 1,
                    "type", status(session), "goods_type", status(session) != 1 ? 2 : stock > sold ? 1 : 5, "custom_type", 0, "custom_id", 0, "is_on", 1));
        }
        return out;
    }

    /** The home page's seckill module: the session before, on now (or next) and after. */
    static JsonObject flashInfo(ApiServer s, Req r) {
        List<JsonObject> sessions = s.list("seckill");
        int cur = 0;
        while (cur < sessions.size() - 1 && status(sessions.get(cur)) == 0) {
            cur++;
        }
        JsonObject list = new JsonObject();
        String[] names = {"pre", "curr", "next"};
        for (int i = 0; i < 3; i++) {
            int at = cur - 1 + i;
            if (at >= 0 && at < sessions.size()) {
                JsonObject session = sessions.get(at);
                list.add(names[i], obj("start_time_str_short", session.get("time").getAsString(), "items", seckillItems(s, session, r)));
            }
        }
        long next = cur + 1 < sessions.size() ? midnight() / 1000 + sessions.get(cur + 1).get("start").getAsLong() : 0;
        return obj("name", "app_seckil", "com_type", 1, "next_time_unix", next, "flash_info", obj("session_list", list));
    }

    static JsonObject seckillEntry(ApiServer s, Req r) {
        for (JsonObject session : s.list("seckill")) {
            if (session.get("id").getAsString().equals(r.str("session_id"))) {
                for (JsonObject g : seckillItems(s, session, r)) {
                    if (g.get("iid").getAsString().equals(r.str("num_iid"))) {
                        return g;
                    }
                }
            }
        }
        throw new Fail(0, "该场次没有这个商品");
    }

    static JsonObject cateOf(ApiServer s, int cid) {
        return s.find("categories", "id", String.valueOf(cid / 10));
    }

    static String brandName(ApiServer s, JsonObject p) {
        JsonObject b = s.find("brands", "id", p.get("brand_id").getAsString());
        return b == null ? "" : b.get("name").getAsString();
    }

    static JsonObject detail(ApiServer s, Req r) {
        JsonObject seed = s.productOrFail(r.str("id"));
        User u = r.userOrNull();
        JsonObject p = s.item(seed, u);
        String id = p.get("id").getAsString();
        if (u != null) {
            u.footprints.put(seed.get("id").getAsInt(), System.currentTimeMillis() / 1000);
        }
        p.addProperty("intro", p.get("title").getAsString() + "，" + p.get("shop_title").getAsString() + "发货");
        p.addProperty("jurl", "https://detail.shop.example/item?id=" + p.get("num_iid").getAsString());
        p.addProperty("is_favor", p.get("is_collect").getAsInt());
        p.addProperty("is_awesome", p.get("is_praise").getAsInt());
        p.addProperty("awesome_num", s.counters.getOrDefault("like:" + id, 0));
        p.addProperty("dislike_num", s.counters.getOrDefault("dislike:" + id, 0));
        p.addProperty("awesome_praise_rate", praiseRate(s, id));
        p.addProperty("items_position", 1);
        p.addProperty("is_presale", 0);
        p.addProperty("comment_nums", "2");
        p.addProperty("historyLabel", "近30天低价");
        p.addProperty("activityId", "A" + id);
        p.add("pic_carousel_url", ApiServer.GSON.toJsonTree(new String[]{p.get("pic_url").getAsString(),
                s.img("item/" + id + "_2.png")}));
        p.add("desc_size", ApiServer.GSON.toJsonTree(new JsonObject[]{obj("url", s.img("desc/" + id + "_1.png"), "size", "1.25")}));
        p.add("comment_list", ApiServer.GSON.toJsonTree(new JsonObject[]{obj("id", "1", "headPicUrl", s.img("avatar/2.png"),
                "userNick", "阿**", "feedback", "质量很好，物流也快", "feedPicPathList", new String[0])}));
        List<JsonObject> similar = s.items(o -> o.get("cid").getAsInt() / 10 == seed.get("cid").getAsInt() / 10
                && !o.get("id").equals(seed.get("id")), "hot", r);
        p.add("similar_list", ApiServer.GSON.toJsonTree(page(similar, 1, 6)));
        p.add("orlike", ApiServer.GSON.toJsonTree(page(s.items(o -> !o.get("id").equals(seed.get("id")), "hot", r), 1, 6)));
        JsonObject b = s.find("brands", "id", seed.get("brand_id").getAsString());
        p.add("brand_info", b == null ? null : ShopApi.brand(s, b, r, 0));
        for (JsonObject session : s.list("seckill")) {
            if (status(session) == 0 || !(r.str("session_id").isEmpty() || r.str("session_id").equals(session.get("id").getAsString()))) {
                continue;
            }
            for (JsonObject g : seckillItems(s, session, r)) {
                if (g.get("item_id").getAsString().equals(id)) {
                    g.addProperty("percent", g.get("percent").getAsInt() / 100f);
                    g.addProperty("count", g.get("surplus").getAsInt());
                    g.addProperty("limit_num", 1);
                    g.addProperty("withdraw_price", "0");
                    g.add("session_info", obj("start_time", String.valueOf(midnight() / 1000 + session.get("start").getAsLong()),
                            "end_time", String.valueOf(midnight() / 1000 + session.get("end").getAsLong())));
                    p.add("flash_data", g);
                    p.addProperty("items_position", 2);
                }
            }
        }
        return p;
    }

    /**
     * The user's like state: type 0 only reads it (no msg, which the app would toast), type 1
     * likes and type 2 dislikes, each undone by the same type again; is_awesome is 1 for a like, 2
     * for a dislike, else 0. Counts are shared by all users.
     */
    static JsonObject praise(ApiServer s, Req r) {
        User u = r.user();
        JsonObject p = s.productOrFail(r.str("items_id"));
        int id = p.get("id").getAsInt();
        int type = (int) r.num("type", 0);
        int was = u.praised.getOrDefault(id, 0);
        String msg = "";
        if (type == 1 || type == 2) {
            if (was != 0) {
                s.count((was == 1 ? "like:" : "dislike:") + id, -1);
                u.praised.remove(id);
            }
            if (was != type) {
                s.count((type == 1 ? "like:" : "dislike:") + id, 1);
                u.praised.put(id, type);
            }
            msg = was == type ? (type == 1 ? "已取消点赞" : "已取消踩") : type == 1 ? "点赞成功" : "已踩";
        }
        return obj("type", type, "is_awesome", u.praised.getOrDefault(id, 0), "awesome_num", s.counters.getOrDefault("like:" + id, 0),
                "dislike_num", s.counters.getOrDefault("dislike:" + id, 0), "praise_rate", praiseRate(s, id), "msg", msg);
    }

    /** The share of likes among likes and dislikes, "0%" with none. */
    static String praiseRate(ApiServer s, Object id) {
        int likes = s.counters.getOrDefault("like:" + id, 0);
        int all = likes + s.counters.getOrDefault("dislike:" + id, 0);
        return (all == 0 ? 0 : likes * 100 / all) + "%";
    }

    static JsonObject opportunity(ApiServer s, Req r, String giftId) {
        User u = r.user();
        JsonObject p = s.product(r.str("items_id", r.str("gift_id")));
        int left = u.info.has("opportunity") ? u.info.get("opportunity").getAsInt() : 1;
        JsonObject o = obj("qualifications", left, "username", u.info.get("username").getAsString(),
                "avatar", u.info.get("avatar").getAsString(), "gift_id", giftId == null ? r.str("gift_id") : giftId,
                "share_url", "https://m.shop.example/free?uid=" + u.id(), "url", "https://m.shop.example/free",
                "share_title", "我在免单，你也来", "share_content", "新人免单，一起来领", "first_buy", left > 0,
                "download_url", "https://dl.shop.example/app.apk", "zone", "68", "customType", r.str("type", "1"));
        if (p != null) {
            o.addProperty("items_id", p.get("id").getAsString());
            o.addProperty("productId", p.get("id").getAsString());
            o.addProperty("numIid", p.get("num_iid").getAsString());
            o.addProperty("items_title", p.get("title").getAsString());
            o.addProperty("itemTitle", p.get("title").getAsString());
            o.addProperty("items_images", s.img("item/" + p.get("id").getAsString() + ".png"));
        }
        return o;
    }

    static JsonObject custom(ApiServer s, JsonObject p, User u) {
        JsonObject i = s.item(p, u);
        int id = p.get("id").getAsInt();
        Integer record = u.customs.get(id);
        return obj("id", id, "item_id", id, "num_iid", i.get("num_iid").getAsString(), "title", i.get("title").getAsString(),
                "item_image", i.get("pic_url").getAsString(), "price", i.get("price").getAsString(),
                "coupon_price", i.get("coupon_price").getAsString(), "sale_price", i.get("coupon_price").getAsString(),
                "cashback_type", 1, "cashback_num", "5", "is_on", record == null ? 0 : 1, "custom_id", record == null ? 0 : record,
                "record_id", record == null ? 0 : record, "custom_surplus_num", 3 - u.customs.size(), "sessions_id", 0);
    }

    static JsonObject task(String type, String url, String name, int reward, boolean done) {
        return obj("type", type, "url", url, "name", name, "remark", "完成可得" + reward + "能量", "reward", reward, "is_completion", done ? 1 : 0);
    }

    /**
     * One user's racing game. Joining (sign_team) lets the user match into a team (a match is found
     * on the second poll) or create one; the leader matches teammates and a rival (each found on
     * the second poll, the first poll answers "not yet"), which starts the race. A teammate found
     * by matching brings 10 energy and is listed, with the team's star, for the room's entry dialogs. Every batch of
     * posted energy moves the team on by that much and the rival by 30 m; the first to 100 m wins,
     * and a team left without energy for one more share loses unless it is ahead.
     */
    static final class Game {
        static final int EVERY = 10;
        static final int GOAL = 100;
        static final int RIVAL_STEP = 30;
        static final String RECORDS = "https://m.shop.example/racing/records";
        boolean signed;
        int energy = 100;
        String teamId;
        String teamName;
        boolean leader;
        final List<String> mates = new ArrayList<>();
        final List<JsonObject> invites = new ArrayList<>(); // teammates found by matching, greeted on entering the room
        int matchPolls = -1;     // team matching: -1 idle, else polls so far
        int matePolls = -1;      // teammate matching
        int rivalPolls = -1;     // rival matching
        boolean racing;
        int team;
        int rival;
        int result;              // 0 running, 1 won, 2 lost (endDialog.distanceStatus)

        Object handle(ApiServer s, User u, String action, Req r) {
            String me = u.info.get("username").getAsString();
            switch (action) {
                case "sign_team":
                    signed = true;
                    return "1";
                case "match_team":
                    if (matchPolls < 0) {
                        matchPolls = 0;
                    }
                    matchPolls++;
                    return found(s, u);
                case "match_index":
                    return matchPolls < 0 ? obj("status", 2) : found(s, u);
                case "out_match_team":
                    matchPolls = -1;
                    return obj("status", 2);
                case "reply_team":
                    JsonObject offer = found(s, u);
                    matchPolls = -1;
                    if ("1".equals(r.str("type")) && offer.get("status").getAsInt() == 1) {
                        join(offer.get("teamId").getAsString(), offer.get("userName").getAsString() + "的战队", false);
                        mates.add(offer.get("userName").getAsString());
                        mates.add(me);
                        return info(u);
                    }
                    return obj("status", 2);
                case "create_team":
                    join("T" + u.id(), me + "的战队", true);
                    mates.add(me);
                    return teamId;
                case "delete_team":
                    join(null, null, false);
                    racing = false;
                    return info(u);
                case "match_team_mate":
                    matePolls = Math.max(matePolls, 0) + 1;
                    if (teamId == null || matePolls < 2) {
                        throw new Fail(0, "暂未匹配到队友");
                    }
                    matePolls = -1;
                    mates.add("路人" + mates.size());
                    invites.add(obj("type", 1, "userName", mates.get(mates.size() - 1), "currentPower", "10"));
                    energy += 10;
                    return info(u);
                case "out_match_team_mate":
                    matePolls = -1;
                    return info(u);
                case "match_opponent":
                    rivalPolls = Math.max(rivalPolls, 0) + 1;
                    if (teamId == null || rivalPolls < 2) {
                        throw new Fail(0, "暂未匹配到对手");
                    }
                    rivalPolls = -1;
                    racing = true;
                    team = rival = result = 0;
                    return info(u);
                case "team_consume_energy":
                    int e = (int) r.num("energy", 0);
                    if (!racing || result != 0) {
                        throw new Fail(0, "比赛未开始或已结束");
                    }
                    if (e <= 0 || e > energy) {
                        throw new Fail(0, "能量不足");
                    }
                    energy -= e;
                    team += e;
                    rival += RIVAL_STEP;
                    if (team >= GOAL) {
                        result = 1;
                    } else if (rival >= GOAL || energy < EVERY) {
                        result = team > rival ? 1 : 2;
                    }
                    return site(u);
                case "game_index":
                    return site(u);
                case "team_index":
                    int status = !signed ? 1 : matchPolls >= 0 ? 5 : teamId == null ? 4 : racing ? (result != 0 ? 8 : 7) : 6;
                    JsonObject index = info(u);
                    index.addProperty("indexStatus", status);
                    index.addProperty("matchStatus", matchPolls >= 0 ? 2 : 0);
                    index.addProperty("activityMemberNum", String.valueOf(s.usersByMobile.size()));
                    index.addProperty("maxGiveMoney", "1000");
                    index.addProperty("currentBonusPool", "1000");
                    index.addProperty("showRedDot", result != 0 ? 1 : 0);
                    index.add("teamRule", obj("rule1", "1. 参加比赛后选择你的选手", "rule2", "2. 匹配或创建战队，最多5人",
                            "rule3", "3. 队长匹配对手后比赛开始", "rule4", "4. 按住加油按钮消耗能量前进", "rule5", "5. 先到" + GOAL + "米的战队获胜",
                            "rule6", "6. 获胜战队瓜分奖金池", "rule7", "7. 完成能量任务可获得更多能量"));
                    return index;
                default:
                    return info(u);
            }
        }

        void join(String id, String name, boolean lead) {
            teamId = id;
            teamName = name;
            leader = lead;
            mates.clear();
            invites.clear();
        }

        /** The team a match found: status 1 from the second poll on, 0 while still looking. */
        JsonObject found(ApiServer s, User u) {
            if (matchPolls < 2) {
                return obj("status", 0, "matchTime", matchPolls);
            }
            JsonObject t = s.list("teams").stream().filter(o -> !o.get("userName").equals(u.info.get("username")))
                    .findFirst().orElse(obj("teamId", "R1", "userName", "路人", "userImageUrl", "", "currentPower", "50"));
            return obj("status", 1, "matchTime", matchPolls, "teamId", t.get("teamId").getAsString(), "userName", t.get("userName").getAsString(),
                    "userImageUrl", t.get("userImageUrl").getAsString(), "currentPower", t.get("currentPower").getAsString());
        }

        JsonObject info(User u) {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < mates.size(); i++) {
                list.add(obj("playerType", i == 0 ? 1 : 2, "userName", mates.get(i), "userImageUrl", "",
                        "currentPower", String.valueOf(mates.get(i).equals(u.info.get("username").getAsString()) ? team : 0), "invitePower", "10"));
            }
            int star = Math.max(1, mates.size());
            return obj("status", 1, "hasTeam", teamId == null ? 1 : 0, "teamId", teamId == null ? "" : teamId, "teamName", teamName,
                    "teamMates", list, "leaderType", leader ? 1 : 2, "playerType", 1, "matchStatus", matePolls >= 0 ? 2 : 0,
                    "gameStatus", racing ? 2 : rivalPolls >= 0 ? 3 : 1, "matchNumber", 3, "teamStar", star, "starName", star + "星战队",
                    "starReward", String.valueOf(star), "invitePower", "10", "userName", u.info.get("username").getAsString(),
                    "userImageUrl", u.info.get("avatar").getAsString(), "currentPower", String.valueOf(energy),
                    "selectPlayerUrl", "https://m.shop.example/racing/player", "myGameRecordUrl", RECORDS, "firstOpen", team == 0,
                    "distanceStatus", result != 0 ? result : team > rival ? 1 : team < rival ? 2 : 0, "distanceDiff", String.valueOf(Math.abs(team - rival)), "inviteLists", invites,
                    "teamStarDialog", star < 2 ? null : obj("teamStar", star, "title", "战队升级", "starName", star + "星战队", "starMsg", "获胜可得" + star + "倍奖金"));
        }

        JsonObject site(User u) {
            JsonObject o = obj("opponentNumber", 1, "everyPower", EVERY, "currentPower", energy, "playerId", u.id(),
                    "teamDistance", team, "myTeamDistance", team, "opponentDistance", rival, "currentBonusPool", 1000,
                    "activityEndTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(midnight() + 86400000L)));
            if (result != 0) {
                int star = Math.max(1, mates.size());
                o.add("endDialog", obj("distanceStatus", result, "myTeamDistance", team, "distanceTime", ApiServer.now(),
                        "opponentDistance", rival, "opponentDistanceTime", ApiServer.now(), "reward", result == 1 ? "5.00" : "0.50",
                        "finalReward", ApiServer.money((result == 1 ? 5 : 0.5) * star), "rewardMultiple", star, "starName", star + "星战队",
                        "myGameRecordUrl", RECORDS));
            }
            return o;
        }
    }
}

/*
 * Stand-in backend (see ApiServer): login (phone + SMS code, WeChat binding, account
 * cancellation), settings switches, collections, footprints, feedback threads, notices and
 * sign-in (auth, settings, collection, footprint, activities, share, feedback, feedback_message,
 * message_center, baicai_message, user_center), all kept per user in memory.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import server.ApiServer.Fail;
import server.ApiServer.Ok;
import server.ApiServer.Req;
import server.ApiServer.User;

import static server.ApiServer.obj;
import static server.ApiServer.page;

final class UserApi {

    private UserApi() {
    }

    static void register(ApiServer s) {
        Map<String, String> captchas = new HashMap<>();
        Map<String, String> wechat = new HashMap<>();
        Map<String, Map<String, Integer>> deviceSwitches = new HashMap<>();

        // auth
        s.on("user/yzm_code", r -> {
            String code = String.valueOf(1000 + s.random.nextInt(9000));
            captchas.put(r.sid, code);
            return obj("code", code, "image", s.img("captcha/" + code + ".png"));
        });
        // Binding a WeChat code (isbind not "1"): 2 when the phone already has a WeChat, 3 when it is registered.
        s.on("user/sendsms", r -> {
            if (!r.str("code").isEmpty() && !"1".equals(r.str("isbind"))) {
                if (wechat.containsValue(r.str("mobile"))) {
                    throw new Fail(2, "该手机号已绑定微信");
                }
                if (s.usersByMobile.containsKey(r.str("mobile"))) {
                    throw new Fail(3, "该手机号已注册");
                }
            }
            return sendSms(s, r, captchas);
        });
        s.on("user/regok", r -> login(s, r, checkSms(s, r.str("mobile"), r.str("vercode"))));
        // WeChat: a known code logs in (status 2, the user object as data); an unknown one must be bound to a phone.
        s.on("user/oauthWX", r -> {
            String mobile = wechat.get(r.str("code"));
            if (mobile == null) {
                if (r.str("code").isEmpty()) {
                    throw new Fail(0, "微信授权失败");
                }
                return new Ok("请绑定手机号", r.str("code"));
            }
            throw new Fail(2, "登录成功", login(s, r, mobile));
        });
        s.on("user/oauthWXOK", r -> {
            String mobile = checkSms(s, r.str("mobile"), r.str("vercode"));
            wechat.put(r.str("code"), mobile);
            return login(s, r, mobile);
        });
        // Auto login from a web page: the code is that page's session id.
        s.on("me/access", r -> {
            User u = s.sessions.get(r.str("code"));
            if (u == null) {
                throw new Fail(0, "授权码无效");
            }
            return login(s, r, u.info.get("mobile").getAsString());
        });
        s.on("cancellation_user/getCancellationCode", r -> {
            if (!r.user().info.get("mobile").getAsString().equals(r.str("mobile"))) {
                throw new Fail(0, "请输入当前账号绑定的手机号");
            }
            return sendSms(s, r, captchas);
        });
        s.on("cancellation_user/confirmCancellation", r -> {
            User u = r.user();
            String mobile = checkSms(s, r.str("mobile"), r.str("code"));
            if (!u.info.get("mobile").getAsString().equals(mobile)) {
                throw new Fail(0, "手机号不匹配");
            }
            s.usersByMobile.remove(mobile);
            s.sessions.values().removeIf(o -> o == u);
            wechat.values().removeIf(mobile::equals);
            return new Ok("账号已注销", "1");
        });

        // settings
        s.on("me/remind", r -> obj("sign_remind", String.valueOf(r.user().switches.get("remind"))));
        s.on("me/remind_action", r -> {
            User u = r.user();
            u.switches.put("remind", (int) r.num("remind", 0) == 1 ? 1 : 0);
            u.info.addProperty("r_id", r.str("r_id"));
            return obj("sign_remind", String.valueOf(u.switches.get("remind")));
        });
        s.on("rid_switch/operate", r -> {
            Map<String, Integer> sw = r.userOrNull() != null ? r.user().switches
                    : deviceSwitches.computeIfAbsent(r.sid, k -> new HashMap<>(Collections.singletonMap("push", 1)));
            if (r.p.containsKey("action")) {
                sw.put("push", "1".equals(r.str("action")) ? 1 : 2);
            }
            return obj("action", String.valueOf(sw.get("push")));
        });
        s.onList("verison/guide", r -> {
            int sex = (int) r.num("sex", 0);
            if (r.userOrNull() != null) {
                r.user().sex = sex;
            }
            RootApi.record(s, "identify", r.str("udid"), String.valueOf(sex));
            return Collections.singletonList(String.valueOf(sex));
        });
        s.on("user_bw/appeal", r -> {
            if (r.str("appeal_name").isEmpty() || !r.str("appeal_mobile").matches("1\\d{10}") || r.str("appeal_content").isEmpty()) {
                throw new Fail(0, "请填写姓名、正确的手机号和申诉内容");
            }
            return RootApi.record(s, "appeal", r.str("appeal_mobile"), r.str("appeal_content") + "|" + r.str("appeal_images")).get("id").getAsString();
        });
        s.on("user_bw/upload_image", r -> upload(s, r));

        // collection
        s.onList("favor/item", r -> {
            User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (int i = u.favorites.size() - 1; i >= 0; i--) {
                JsonObject p = s.item(s.product(String.valueOf(u.favorites.get(i))), u);
                p.addProperty("is_pass", 1);
                p.addProperty("awesome_praise_rate", "98%");
                list.add(p);
            }
            return page(list, r.page(), 24); // the collection page's size
        });
        s.on("favor/del", r -> {
            User u = r.user();
            // the app sends ",<num_iid>,<num_iid>"
            Set<Integer> ids = Arrays.stream(r.str("itemid").split(",")).map(s::product).filter(Objects::nonNull)
                    .map(p -> p.get("id").getAsInt()).collect(Collectors.toSet());
            int before = u.favorites.size();
            u.favorites.removeAll(ids);
            if (before == u.favorites.size()) {
                throw new Fail(0, "没有这个收藏");
            }
            return new Ok("删除成功", String.valueOf(before - u.favorites.size()));
        });
        s.on("favor/index", r -> {
            User u = r.user();
            Integer id = s.productOrFail(r.str("itemid")).get("id").getAsInt();
            if (u.favorites.remove(id)) {
                return new Ok("已取消收藏", "0");
            }
            u.favorites.add(id);
            return new Ok("收藏成功", "1");
        });

        // footprints: the app's cached views ({"data":[{"id","time"}]}) are merged, then listed by day
        s.onList("user_footmark/", r -> {
            User u = r.user();
            if (!r.str("goods").isEmpty()) {
                JsonElement goods = JsonParser.parseString(r.str("goods"));
                for (JsonElement e : goods.isJsonObject() ? goods.getAsJsonObject().getAsJsonArray("data") : goods.getAsJsonArray()) {
                    JsonObject p = s.product(e.getAsJsonObject().get("id").getAsString());
                    if (p != null) {
                        u.footprints.merge(p.get("id").getAsInt(), e.getAsJsonObject().get("time").getAsLong(), Math::max);
                    }
                }
            }
            return footprints(s, u);
        });
        s.onList("user_footmark/del", r -> {
            User u = r.user();
            if (r.num("all", 0) == 1) {
                u.footprints.clear();
            } else {
                for (String id : r.str("id").split(",")) {
                    u.footprints.keySet().removeIf(k -> String.valueOf(k).equals(id.trim()));
                }
            }
            return footprints(s, u);
        });

        // activities still running
        s.onList("me/get_activity", r -> s.list("activities").stream()
                .filter(a -> a.get("end").getAsLong() > System.currentTimeMillis() / 1000).collect(Collectors.toList()));

        // share: the users this user invited
        s.on("me/share", r -> {
            User u = r.user();
            List<JsonObject> list = s.usersByMobile.values().stream().filter(o -> o.info.has("inviter")
                    && o.info.get("inviter").getAsInt() == u.id()).map(o -> obj("username", o.info.get("username").getAsString(),
                    "status", o.signDays.isEmpty() ? "未签到" : "已签到", "reward", o.signDays.isEmpty() ? "0" : "100")).collect(Collectors.toList());
            return obj("url", "https://m.shop.example/invite?uid=" + u.id(), "list", list);
        });

        // feedback threads: each gets a system reply, unread until its detail is opened
        s.on("feedback/add", r -> {
            User u = r.user();
            if (r.str("content").trim().isEmpty()) {
                throw new Fail(0, "请填写反馈内容");
            }
            JsonObject p = r.str("item_id").isEmpty() ? null : s.product(r.str("item_id").split(",")[0]);
            JsonObject feed = obj("fid", String.valueOf(s.count("feed", 1)), "type", r.str("type", "1"), "status", "处理中",
                    "time", ApiServer.now(), "content", r.str("content"), "item_id", r.str("item_id"),
                    "pic_url", p == null ? "" : s.item(p, u).get("pic_url").getAsString(), "item_title", p == null ? "" : p.get("title").getAsString(),
                    "messages", new ArrayList<>());
            u.feeds.add(feed);
            addFeedMessage(feed, 1, r.str("content"));
            addFeedMessage(feed, 2, "您的反馈已收到，我们会尽快处理。");
            notify(u, "反馈已回复", "您的反馈已收到，我们会尽快处理。");
            return new Ok("提交成功", feed.get("fid").getAsString());
        });
        s.onList("feedback/getFeedList", r -> r.user().feeds.stream().map(f -> {
            JsonObject o = f.deepCopy();
            o.remove("messages");
            o.addProperty("is_display", 1 - o.get("unread").getAsInt()); // 0 (the list's dot): a reply not read yet
            return o;
        }).collect(Collectors.toList()));
        s.onList("feedback/getFeedDetail", r -> {
            JsonObject feed = feed(r.user(), r.str("fid"));
            feed.addProperty("unread", 0);
            return feed.get("messages");
        });
        s.on("feedback/add_user_feed", r -> {
            JsonObject feed = feed(r.user(), r.str("id"));
            if (r.str("content").trim().isEmpty()) {
                throw new Fail(0, "请填写内容");
            }
            addFeedMessage(feed, 1, r.str("content"));
            addFeedMessage(feed, 2, "收到补充信息，客服会继续跟进。");
            return new Ok("发送成功", feed.get("fid").getAsString());
        });
        // Latest reply as msg and its time as data; status 2 while a reply is unread.
        s.on("feedback/is_msg", r -> {
            User u = r.user();
            if (u.feeds.isEmpty()) {
                return new Ok("", "");
            }
            JsonArray msgs = u.feeds.get(u.feeds.size() - 1).getAsJsonArray("messages");
            JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
            if (u.feeds.stream().anyMatch(o -> o.get("unread").getAsInt() == 1)) {
                throw new Fail(2, last.get("content").getAsString(), last.get("time").getAsString());
            }
            return new Ok(last.get("content").getAsString(), last.get("time").getAsString());
        });

        // notices (message center, baicai messages)
        s.on("me/user_read_message", r -> {
            User u = r.user();
            u.messages.forEach(m -> m.addProperty("is_read", 1));
            JsonObject last = u.messages.isEmpty() ? null : u.messages.get(u.messages.size() - 1);
            return obj("show", last != null, "title", last == null ? "" : last.get("title").getAsString(),
                    "send_time", last == null ? "" : last.get("send_time").getAsString(), "is_red", 1);
        });
        s.on("cashback/get_send_message", r -> {
            JsonObject m = r.user().messages.stream().filter(o -> o.get("id").getAsString().equals(r.str("id")))
                    .findFirst().orElseThrow(() -> new Fail(0, "消息不存在"));
            if (System.currentTimeMillis() / 1000 - m.get("unix").getAsLong() > 7 * 86400) {
                throw new Fail(0, "消息已过期");
            }
            return m.get("id").getAsString();
        });
        s.on("me/message_history", r -> {
            User u = r.user();
            long lastId = r.num("last_id", Long.MAX_VALUE);
            List<JsonObject> older = new ArrayList<>();
            for (int i = u.messages.size() - 1; i >= 0; i--) {
                if (u.messages.get(i).get("id").getAsLong() < lastId) {
                    older.add(u.messages.get(i));
                }
            }
            List<JsonObject> list = page(older, r.str("last_id").isEmpty() ? r.page() : 1, ApiServer.PAGE_SIZE);
            return obj("last_id", list.isEmpty() ? "" : list.get(list.size() - 1).get("id").getAsString(), "lists", list);
        });

        // user center and sign-in
        s.on("me/info", r -> {
            User u = r.userOrNull();
            JsonObject banner = obj("is_display", 1, "img_url", s.img("banner/me.png"), "url_type", 1,
                    "link_url", "https://m.shop.example/welfare");
            if (u == null) {
                return obj("avatar", "", "feedback_reply", 0, "user_is_sign", 0, "user_point", "0", "collect", "0",
                        "user_footmark", "0", "flash_sale_own", "0", "banner", banner);
            }
            return obj("avatar", u.info.get("avatar").getAsString(), "username", u.info.get("username").getAsString(),
                    "mobile", u.info.get("mobile").getAsString(), "update_info_url", "https://m.shop.example/me/edit",
                    "feedback_reply", u.feeds.stream().filter(f -> f.get("unread").getAsInt() == 1).count(),
                    "user_is_sign", u.signDays.contains(ApiServer.today()) ? 1 : 0, "user_point", u.info.get("point").getAsString(),
                    "user_sign_html", "https://m.shop.example/sign", "user_point_html", "https://m.shop.example/point",
                    "collect", String.valueOf(u.favorites.size()), "user_footmark", String.valueOf(u.footprints.size()),
                    "flash_sale_own", String.valueOf(u.flags.stream().filter(f -> f.startsWith("order:")).count()), "banner", banner);
        });
        s.on("me/sign", r -> sign(s, r.user()));
    }

    static Object sendSms(ApiServer s, Req r, Map<String, String> captchas) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(0, "请输入正确的手机号");
        }
        String captcha = captchas.get(r.sid);
        // the app sends the captcha as MD5("baicai_app_" + captcha)
        if (captcha != null && !r.str("yzm_code").isEmpty() && !md5("baicai_app_" + captcha).equalsIgnoreCase(r.str("yzm_code"))) {
            throw new Fail(0, "图形验证码错误");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return new Ok("验证码已发送（" + code + "）", "1");
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks and uses up the SMS code; returns the mobile. */
    static String checkSms(ApiServer s, String mobile, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(mobile))) {
            throw new Fail(0, "验证码错误");
        }
        s.smsCodes.remove(mobile);
        return mobile;
    }

    /** Logs this session in as the user with that mobile, registering a new one if needed. */
    static JsonObject login(ApiServer s, Req r, String mobile) {
        User u = s.usersByMobile.computeIfAbsent(mobile, m -> {
            int id = s.usersByMobile.values().stream().mapToInt(User::id).max().orElse(0) + 1;
            User created = new User(obj("id", id, "mobile", m, "username", "用户" + m.substring(7),
                    "avatar", s.img("avatar/default.png"), "point", 0));
            notify(created, "欢迎加入", "新人福利已到账，快去看看吧");
            return created;
        });
        s.sessions.put(r.sid, u);
        JsonObject o = u.info.deepCopy();
        o.addProperty("token", r.sid);
        o.addProperty("sex", u.sex);
        return o;
    }

    static void notify(User u, String title, String content) {
        long id = u.messages.isEmpty() ? 1 : u.messages.get(u.messages.size() - 1).get("id").getAsLong() + 1;
        u.messages.add(obj("id", String.valueOf(id), "title", title, "content", content, "img_url", "",
                "send_time", ApiServer.now(), "unix", System.currentTimeMillis() / 1000, "is_read", 0));
    }

    static JsonObject feed(User u, String fid) {
        return u.feeds.stream().filter(f -> f.get("fid").getAsString().equals(fid)).findFirst()
                .orElseThrow(() -> new Fail(0, "反馈不存在"));
    }

    static void addFeedMessage(JsonObject feed, int type, String content) {
        feed.getAsJsonArray("messages").add(obj("type", type, "itemType", type, "time", ApiServer.now(), "content", content));
        feed.addProperty("unread", type == 2 ? 1 : 0);
        if (type == 2) {
            feed.addProperty("status", "已回复");
        }
    }

    static List<JsonObject> footprints(ApiServer s, User u) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, List<JsonObject>> byDay = new java.util.TreeMap<>(Collections.reverseOrder());
        u.footprints.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject p = s.item(s.product(String.valueOf(e.getKey())), u);
            p.addProperty("record_id", String.valueOf(e.getKey()));
            p.addProperty("is_pass", 1);
            p.addProperty("label", 0);
            p.addProperty("awesome_praise_rate", "98%");
            byDay.computeIfAbsent(day.format(new Date(e.getValue() * 1000)), k -> new ArrayList<>()).add(p);
        });
        return byDay.entrySet().stream().map(e -> obj("date", e.getKey(), "items", e.getValue())).collect(Collectors.toList());
    }

    /** Signs in today (10 points, 30 on every 7th day in a row) and shows this week's days. */
    static JsonObject sign(ApiServer s, User u) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        long dayMs = 86400000L;
        int streak = 0;
        while (u.signDays.contains(fmt.format(new Date(System.currentTimeMillis() - (streak + 1) * dayMs)))) {
            streak++;
        }
        int extra = 0;
        if (u.signDays.add(ApiServer.today())) {
            extra = (streak + 1) % 7 == 0 ? 20 : 0;
            u.info.addProperty("point", u.info.get("point").getAsInt() + 10 + extra);
            UserApi.notify(u, "签到成功", "获得" + (10 + extra) + "金币");
        }
        int count = streak + 1;
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            long at = System.currentTimeMillis() + (i - (count - 1) % 7) * dayMs;
            String d = fmt.format(new Date(at));
            days.add(obj("time", d, "point", (i == 6 ? "30" : "10"), "is_sign", u.signDays.contains(d) ? 1 : 0, "is_secret", i == 6 ? 1 : 0));
        }
        return obj("point", u.info.get("point").getAsInt(), "extra_point", extra, "sign_today", 1, "sign_count", count, "day", days);
    }

    /** An upload's answer in both shapes the app reads: image_info and uploads[]. */
    static JsonObject upload(ApiServer s, Req r) {
        String key = r.p.keySet().stream().filter(k -> k.endsWith(".filename")).findFirst()
                .orElseThrow(() -> new Fail(0, "请选择图片"));
        String name = r.p.get(key);
        String url = s.img("upload/" + s.count("upload", 1) + "_" + name);
        JsonObject info = obj("name", name, "type", "image", "size", Integer.parseInt(r.p.get(key.replace(".filename", ".size"))),
                "error", 0, "md5", "", "extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "", "url", url, "error_msg", "");
        return obj("image_info", info, "uploads", Collections.singletonList(info));
    }
}

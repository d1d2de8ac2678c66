/*
 * Stand-in backend (see ApiServer): the browsing endpoints of home, recommend, category, rank,
 * new_upper, brand, special_sale and search, from the seed's categories, products and brands.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.ApiServer.Fail;
import server.ApiServer.Req;

import static server.ApiServer.obj;
import static server.ApiServer.page;
import static server.ApiServer.priceRange;
import static server.RootApi.array;

final class ShopApi {

    private ShopApi() {
    }

    static void register(ApiServer s) {
        // home and recommend
        s.on("index/zhapi", r -> home(s, r));
        s.on("new_app_topic_module/index", r -> {
            List<JsonObject> all = s.items(p -> true, String.valueOf(r.num("sort", 0)), r);
            List<JsonObject> presale = all.stream().filter(p -> p.get("quan").getAsInt() >= 50).collect(Collectors.toList());
            List<JsonObject> items = page(all, r.page(), ApiServer.PAGE_SIZE);
            if (r.page() == 1 && items.size() > 2) {
                // A topic card among the first page's products.
                String topic = "https://m.shop.example/topic/1";
                items.add(2, obj("id", 0, "is_topic", 1, "title", "居家好物专题", "sub_title", "3件精选好物", "new_topic_link", topic,
                        "new_topic_link_type", 1, "img_url_horizontal", s.img("topic/1.png"), "img_url_vertical", s.img("topic/1.png"),
                        "topic_items", page(all, 1, 3)));
            }
            return obj("items", items, "presale_list", presale,
                    "presale_on", "1".equals(r.str("presale")) && !presale.isEmpty() ? 1 : 0,
                    "presale_name", "大额券预售", "pageNo", r.page());
        });
        s.on("cate/get_banner_cate", r -> {
            JsonObject c = category(s, r.str("cid"));
            List<JsonObject> subs = new ArrayList<>();
            c.getAsJsonArray("subs").forEach(e -> subs.add(sub(s, e.getAsJsonObject())));
            return obj("cate_banner_img", c.get("pic").getAsString(), "cate_banner_url", "", "cate_banner_type", "0",
                    "cate_data", subs, "cate_rank", page(s.items(inCate(s, r.str("cid")), "hot", r), 1, 3));
        });
        // cid 9999 is the user center's guess-you-like: every product, best sellers first
        s.onList("index/cate", r -> "9999".equals(r.str("cid")) ? page(s.items(p -> true, "hot", r), r.page(), ApiServer.PAGE_SIZE)
                : page(s.items(inCate(s, r.str("cid")), r.str("sort"), r), r.page(), ApiServer.PAGE_SIZE));

        // category
        s.onList("cate/", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("categories")) {
                List<JsonObject> subs = new ArrayList<>();
                c.getAsJsonArray("subs").forEach(e -> subs.add(sub(s, e.getAsJsonObject())));
                out.add(obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString(), "sub_cate", subs));
            }
            return out;
        });
        s.onList("cate/cate", r -> page(s.items(inCate(s, r.str("cid")).and(priceRange(r)).and(ofBrand(r.str("brandId"))),
                r.str("sort"), r), r.page(), ApiServer.PAGE_SIZE));
        s.on("goods_cate/getBrandsAndCates", r -> {
            Predicate<JsonObject> f = r.p.containsKey("k") ? matches(r.str("k")) : inCate(s, r.str("cid"));
            List<JsonObject> hits = s.list("products").stream().filter(f).collect(Collectors.toList());
            List<JsonObject> brands = new ArrayList<>();
            List<JsonObject> cates = new ArrayList<>();
            for (JsonObject b : s.list("brands")) {
                if (hits.stream().anyMatch(p -> p.get("brand_id").getAsInt() == b.get("id").getAsInt())) {
                    brands.add(obj("id", b.get("id").getAsString(), "cn", b.get("name").getAsString(), "en", b.get("letter").getAsString()));
                }
            }
            for (JsonObject c : s.list("categories")) {
                c.getAsJsonArray("subs").forEach(e -> {
                    String id = e.getAsJsonObject().get("id").getAsString();
                    if (hits.stream().anyMatch(p -> p.get("cid").getAsString().equals(id))) {
                        cates.add(obj("id", id, "name", e.getAsJsonObject().get("name").getAsString()));
                    }
                });
            }
            return obj("brands", brands, "cates", cates);
        });
        // Brand book: brands grouped by their first letter.
        s.on("brandtb/book", r -> {
            JsonObject book = obj("count", s.list("brands").size());
            for (JsonObject b : s.list("brands")) {
                String letter = b.get("letter").getAsString();
                if (!book.has(letter)) {
                    book.add(letter, new JsonArray());
                }
                book.getAsJsonArray(letter).add(brand(s, b, r, 0));
            }
            return book;
        });
        s.on("brandtb/details", r -> brand(s, brandOrFail(s, r.str("id")), r, 20));

        // rank
        s.onList("tab/top", r -> rankTabs(s));
        s.onList("tab/top_new", r -> rankTabs(s));
        s.onList("sale/details", r -> {
            List<JsonObject> list = page(s.items(inCate(s, r.str("cid")), "hot", r), r.page(), ApiServer.PAGE_SIZE);
            int rank = (r.page() - 1) * ApiServer.PAGE_SIZE;
            for (JsonObject o : list) {
                o.addProperty("rank", String.valueOf(++rank));
                o.addProperty("intro", o.get("title").getAsString() + "，近期热卖" + o.get("volume").getAsInt() + "件");
                o.add("comment_data", obj("headPicUrl", s.img("avatar/2.png"), "feedback", "质量很好，物流也快"));
            }
            return list;
        });

        // new arrivals
        s.on("index/index", r -> {
            List<JsonObject> list = page(s.items(p -> true, "new", r), r.page(), ApiServer.PAGE_SIZE);
            list.forEach(o -> o.addProperty("intro", "新品上架：" + o.get("title").getAsString()));
            return obj("items", list);
        });

        // brand module: one brand's items, or every brand with its first items
        s.onList("brandtb/top", r -> s.list("brands").stream().map(b -> brand(s, b, r, 0)).collect(Collectors.toList()));
        s.onList("brandtb/index", r -> {
            if (!r.str("brand_id").isEmpty()) {
                JsonObject b = brand(s, brandOrFail(s, r.str("brand_id")), r, 0);
                b.add("items", array(withPrice(page(s.items(ofBrand(r.str("brand_id")), "hot", r), r.page(), ApiServer.PAGE_SIZE))));
                return r.page() > 1 && b.getAsJsonArray("items").size() == 0 ? new ArrayList<>() : Collections.singletonList(b);
            }
            return page(s.list("brands"), r.page(), ApiServer.PAGE_SIZE).stream().map(b -> brand(s, b, r, 3)).collect(Collectors.toList());
        });

        // special sale: price zones (tag 99/199/399 = coupon price cap) and category meetings
        s.on("cate2019/index", r -> {
            JsonObject pre = new JsonObject();
            for (int cap : new int[]{99, 199, 399}) {
                pre.add("pre" + cap, ApiServer.GSON.toJsonTree(obj("title", cap + "元封顶", "small_title", "券后不超过" + cap + "元",
                        "list", page(s.items(under(cap), "cheapest", r), 1, 3))));
            }
            List<JsonObject> meetings = new ArrayList<>();
            List<JsonObject> cates = new ArrayList<>();
            cates.add(obj("cid", "0", "name", "推荐"));
            for (JsonObject c : s.list("categories")) {
                cates.add(obj("cid", c.get("id").getAsString(), "name", c.get("name").getAsString()));
                meetings.add(obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString() + "特卖会",
                        "list", page(s.items(inCate(s, c.get("id").getAsString()), "cheapest", r), 1, 4)));
            }
            return obj("cate", cates, "preferential", pre, "saleMeeting", meetings);
        });
        s.onList("cate/details", r -> page(s.items(tag(s, r.str("tag")), "cheapest", r), r.page(), ApiServer.PAGE_SIZE));
        // tag: the category (0 = recommend, all); cp: a price zone (99, 199, 399) or empty; cid: the
        // price-cap filter of the recommend page (0 all, 1 = 5.9, 2 = 9.9, 3 = 19.9 yuan after coupon)
        s.on("cate2019/cateDetails", r -> {
            int cap = (int) r.num("cid", 0);
            Predicate<JsonObject> f = inCate(s, r.str("tag")).and(tag(s, r.str("cp")));
            if (cap > 0 && cap < PRICE_CAPS.length) {
                f = f.and(under(PRICE_CAPS[cap]));
            }
            return obj("cateDetails", page(s.items(f, "cheapest", r), r.page(), ApiServer.PAGE_SIZE));
        });

        // search
        s.on("search/hot_search_emoji", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonObject k : s.list("hot_keywords")) {
                words.add(obj("value", k.get("keyword").getAsString(), "url", "", "url_type", 0, "adzoneIden", "",
                        "color_background", k.has("emoji") ? "#FFEEE8" : "#F5F5F5", "color_text", k.has("emoji") ? "#FF482A" : "#333333",
                        "id", k.get("id").getAsString()));
            }
            List<JsonObject> topics = s.items(p -> true, "hot", r).stream().limit(3).map(p -> obj("img_url", p.get("pic_url").getAsString(),
                    "title", p.get("title").getAsString(), "hot", p.get("hits").getAsString(), "tag", "热",
                    "link", "https://m.shop.example/item?id=" + p.get("id").getAsString())).collect(Collectors.toList());
            return obj("keyword", words, "rank", rankTabs(s), "hot_topic", topics,
                    "banner", obj("image", s.img("search/banner.png"), "url", "https://m.shop.example/sale"));
        });
        s.onList("search/label", r -> {
            String k = r.str("k");
            List<String> names = new ArrayList<>();
            s.list("hot_keywords").forEach(o -> names.add(o.get("keyword").getAsString()));
            s.list("products").forEach(o -> names.add(o.get("title").getAsString()));
            return names.stream().filter(n -> !k.isEmpty() && n.contains(k)).distinct().limit(10)
                    .map(n -> obj("name", n)).collect(Collectors.toList());
        });
        s.onList("search/so", r -> {
            if (r.str("k").trim().isEmpty()) {
                throw new Fail(0, "请输入搜索内容");
            }
            Predicate<JsonObject> f = matches(r.str("k")).and(priceRange(r)).and(ofBrand(r.str("brandId")));
            if (!r.str("cateId").isEmpty()) {
                Predicate<JsonObject> anyCate = p -> false;
                for (String cid : r.str("cateId").split(",")) {
                    anyCate = anyCate.or(inCate(s, cid));
                }
                f = f.and(anyCate);
            }
            List<JsonObject> list = page(s.items(f, r.str("sort"), r), r.page(), ApiServer.PAGE_SIZE);
            JsonObject kw = s.find("hot_keywords", "keyword", r.str("k").trim());
            // Goods of marketplace (C) shops are third-party results (group 1), opened on the trade page.
            list.forEach(o -> {
                o.addProperty("keyword_id", kw == null ? "0" : kw.get("id").getAsString());
                o.addProperty("group", "C".equals(o.get("shop_type").getAsString()) ? 1 : 0);
            });
            return list;
        });
        s.on("search/searchHotTask", r -> {
            RootApi.record(s, "search_hot_task", "", r.userOrNull() == null ? "" : String.valueOf(r.user().id()));
            return new ApiServer.Raw("\"ok\"");
        });
        s.on("keyword_search/statistics", r -> obj("id", RootApi.record(s, "keyword:" + r.str("act"),
                r.str("keyword_id"), r.str("keyword") + "|" + r.str("item_iid")).get("id").getAsString()));
    }

    static JsonObject home(ApiServer s, Req r) {
        List<JsonObject> dh = new ArrayList<>();
        dh.add(obj("name", "精选", "cid", "0"));
        List<JsonObject> nav = new ArrayList<>();
        for (JsonObject c : s.list("categories")) {
            dh.add(obj("name", c.get("name").getAsString(), "cid", c.get("id").getAsString()));
            // type 4 routes by the page object: 1002 opens the main page's tab 1, the categories
            nav.add(obj("img_text_navigation_img", c.get("pic").getAsString(), "img_text_navigation_title", c.get("name").getAsString(),
                    "img_text_navigation_url", "", "img_text_navigation_type", 4, "name", c.get("name").getAsString(),
                    "img_text_navigation_page", obj("id", "1002", "data", obj("tabPosition", 1))));
        }
        List<JsonObject> hot = s.items(p -> true, "hot", r);
        List<JsonObject> banner = new ArrayList<>();
        for (JsonObject p : page(hot, 1, 3)) {
            banner.add(obj("images", p.get("pic_url").getAsString(), "bg_color", "#FF482A", "url_type", 1,
                    "url", "https://m.shop.example/item?id=" + p.get("id").getAsString()));
        }
        List<JsonObject> brands = s.list("brands").stream().map(b -> obj("brand_id", b.get("id").getAsString(),
                "brand_img", b.get("logo").getAsString(), "brand_name", b.get("name").getAsString(),
                "brand_tag", b.get("desc").getAsString())).collect(Collectors.toList());
        List<JsonObject> modules = new ArrayList<>();
        String web = "https://m.shop.example/";
        if (r.num("checkZeroDialog", 0) == 1) {
            // The zero-buy campaign (dialog and corner banner) and the new-user pack.
            modules.add(obj("name", "app_index_zero_dialog", "dialog_image", s.img("zero.png"), "dialog_title", "0元购",
                    "items_price", "0.00", "items_image", hot.get(0).get("pic_url").getAsString(), "type", "1", "link_url", "1"));
            modules.add(obj("name", "app_index_new_user_pack", "img_url", s.img("pack.png"), "link_url", web + "newuser"));
            return obj("module", modules);
        }
        List<JsonObject> search = new ArrayList<>();
        // a hint without a URL is a plain keyword (url_type 0)
        s.list("hot_keywords").forEach(k -> search.add(obj("value", k.get("keyword").getAsString(), "url_type", 0, "url", "")));
        modules.add(obj("name", "search_module", "search_list", search));
        modules.add(obj("name", "app_fixed_img", "navigation_list", array(Arrays.asList(
                obj("img_url", s.img("fix1.png"), "img_link", web + "activity/1", "img_type", "1"),
                obj("img_url", s.img("fix2.png"), "img_link", hot.get(0).get("id").getAsString(), "img_type", "2")))));
        modules.add(obj("name", "user_new_alert", "img_url", s.img("newuser.png"), "img_link", web + "newuser", "img_type", 1, "size", 1.2));
        modules.add(obj("name", "index_alert", "img_url", s.img("alert.png"), "img_link", hot.get(1).get("id").getAsString(), "img_type", 2, "size", 1.2));
        modules.add(obj("name", "banner_module", "com_type", 1));
        modules.add(obj("name", "img_text_navigation_module", "com_type", 1, "navigation_module", nav,
                "img_background_color", "#FFFFFF", "img_text_color", "#333333"));
        if (r.num("hasImgAd", 0) == 1) {
            modules.add(obj("name", "img_ad_1_module", "is_img_ad_module", 3, "img_ad_module", array(Arrays.asList(
                    obj("img_ad_url", s.img("ad1.png"), "img_ad_html", web + "activity/2", "img_ad_type", 1),
                    obj("img_ad_url", s.img("ad2.png"), "img_ad_html", hot.get(2).get("id").getAsString(), "img_ad_type", 2)))));
        }
        modules.add(obj("name", "baicai_news", "com_type", 2, "data", array(Arrays.asList(
                obj("tags", "[快讯]", "title", hot.get(0).get("title").getAsString() + "降价了", "link", hot.get(0).get("id").getAsString(), "type", 2),
                obj("tags", "[活动]", "title", "周末家居节", "link", web + "activity/3", "type", 1)))));
        modules.add(obj("name", "is_new_user", "com_type", 3, "images", s.img("newuser_banner.png"), "images_url", web + "newuser"));
        modules.add(obj("name", "top_module", "com_type", 1));
        List<JsonObject> rankCates = new ArrayList<>();
        for (JsonObject c : page(s.list("categories"), 1, 3)) {
            List<String> imgs = new ArrayList<>();
            page(s.items(inCate(s, c.get("id").getAsString()), "hot", r), 1, 2).forEach(p -> imgs.add(p.get("pic_url").getAsString()));
            rankCates.add(obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString() + "榜", "img", imgs));
        }
        modules.add(obj("name", "top_module_2", "com_type", 1, "list", rankCates));
        modules.add(obj("name", "img_text_navigation_module2", "com_type", 1, "navigation_module", page(nav, 2, 2),
                "img_background_color", "#FFF5EE", "img_text_color", "#FF5B0F"));
        JsonObject seckill = TradeApi.flashInfo(s, r);
        if (seckill != null) {
            modules.add(seckill);
        }
        modules.add(obj("name", "goods_module", "com_type", 1, "goods_data", page(s.items(p -> true, "cheapest", r), 1, 6)));
        modules.add(obj("name", "app_index_brand", "com_type", 1, "brand_list", brands, "brand_count", brands.size()));
        return obj("dh", dh, "banner", banner, "top", page(hot, 1, 3), "module", modules);
    }

    /** Brand items: the brand adapters show the coupon price as coupont_price. */
    static List<JsonObject> withPrice(List<JsonObject> items) {
        items.forEach(o -> o.addProperty("coupont_price", o.get("coupon_price").getAsString()));
        return items;
    }

    static JsonObject sub(ApiServer s, JsonObject c) {
        return obj("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                "cateimg", s.img("cate/" + c.get("id").getAsString() + ".png"));
    }

    static List<JsonObject> rankTabs(ApiServer s) {
        List<JsonObject> tabs = new ArrayList<>();
        tabs.add(obj("cid", "0", "name", "全部"));
        s.list("categories").forEach(c -> tabs.add(obj("cid", c.get("id").getAsString(), "name", c.get("name").getAsString())));
        return tabs;
    }

    static JsonObject category(ApiServer s, String cid) {
        JsonObject c = s.find("categories", "id", cid);
        if (c == null) {
            throw new Fail(0, "分类不存在");
        }
        return c;
    }

    /** Products of a top category (its sub categories), of one sub category, or all for 0 / empty. */
    static Predicate<JsonObject> inCate(ApiServer s, String cid) {
        if (cid.isEmpty() || "0".equals(cid)) {
            return p -> true;
        }
        JsonObject top = s.find("categories", "id", cid);
        return p -> p.get("cid").getAsString().equals(cid)
                || top != null && p.get("cid").getAsInt() / 10 == top.get("id").getAsInt();
    }

    static Predicate<JsonObject> ofBrand(String brandId) {
        List<String> ids = Arrays.asList(brandId.split(","));
        return p -> brandId.isEmpty() || "0".equals(brandId) || ids.contains(p.get("brand_id").getAsString());
    }

    static Predicate<JsonObject> matches(String k) {
        String key = k.trim();
        return p -> p.get("title").getAsString().contains(key) || p.get("shop_title").getAsString().contains(key)
                || p.get("num_iid").getAsString().equals(key);
    }

    static final double[] PRICE_CAPS = {0, 5.9, 9.9, 19.9};

    static Predicate<JsonObject> under(double cap) {
        // in cents, so that 15.9 - 10 is not above 5.9
        return p -> Math.round((p.get("price").getAsDouble() - p.get("quan").getAsInt()) * 100) <= Math.round(cap * 100);
    }

    /** A special-sale tag: a price cap (99, 199, 399), else a category id. */
    static Predicate<JsonObject> tag(ApiServer s, String tag) {
        if (tag.matches("\\d+") && Integer.parseInt(tag) >= 99) {
            return under(Integer.parseInt(tag));
        }
        return inCate(s, tag);
    }

    static JsonObject brandOrFail(ApiServer s, String id) {
        JsonObject b = s.find("brands", "id", id);
        if (b == null) {
            throw new Fail(0, "品牌不存在");
        }
        return b;
    }

    /** A brand with the names the brand pojos read, and its first items if asked. */
    static JsonObject brand(ApiServer s, JsonObject b, Req r, int items) {
        String id = b.get("id").getAsString();
        List<JsonObject> list = withPrice(page(s.items(ofBrand(id), "hot", r), 1, items));
        return obj("brand_id", id, "brand_name", b.get("name").getAsString(), "brand_english", b.get("letter").getAsString(),
                "brand_logo", b.get("logo").getAsString(), "brand_label", b.get("desc").getAsString(),
                "brand_score", "9.6", "establish_time", "2012", "tag", b.get("desc").getAsString(), "items", list);
    }
}

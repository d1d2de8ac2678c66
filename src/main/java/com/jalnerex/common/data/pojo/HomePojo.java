/*
 * Holds the whole home page as read from JSON: four top-level lists (tabs, banners, top items,
 * modules), a refresh flag, and under ModuleBean a deep tree of optional parts. Most fields have
 * only getters, so values arrive by reflective deserialisation. The few setters (refresh,
 * img_type, startShowTime, push and the search list entries) let callers change parsed data in
 * place. equals and hashCode both go through Gson serialisation of the whole tree, so any such
 * change also changes the object's identity for comparison and hashing.
 */
package com.jalnerex.common.data.pojo;

import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.router.params.RouterParams;

import java.util.List;

/**
 * The home page: tabs (dh), banners, top list and the module list.
 */
public class HomePojo {

    /**
     * Every top-level list stays null rather than empty when the JSON lacks its key, so callers
     * guard before iterating.
     */
    private List<DhBean> dh;
    private List<BannerBean> banner;
    private List<TopBean> top;
    private List<ModuleBean> module;
    /**
     * Unlike the lists, refresh can be changed after parsing through setRefresh; it is part of the
     * serialised form, so it takes part in equals and hashCode.
     */
    private boolean refresh;

    public List<DhBean> getDh() {
        return dh;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public List<ModuleBean> getModule() {
        return module;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Equal when the JSON content is equal, so a page delivered again (cache, then network) with
     * the same content and refresh flag is recognised.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns at once, skipping the serialisation below.
        if (this == o) return true;
        // instanceof is false for null, so toJson is never reached with a null argument; a
        // subclass instance passes this check.
        if (!(o instanceof HomePojo)) return false;
        // Both sides are serialised in full on every call, so the cost grows with the size of the
        // page tree; the nested beans have no equals of their own, and this string comparison is
        // what compares them.
        return GsonConverter.getGson().toJson(this).equals(GsonConverter.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Built from the same JSON string as equals, so equal pages get equal hash codes; changing
        // any setter-backed field after the page is used as a hash key changes its hash and can
        // make it unfindable.
        return GsonConverter.getGson().toJson(this).hashCode();
    }

    /**
     * A home tab: its name and cid, both strings exactly as received.
     */
    public static class DhBean {

        private String name;
        private String cid;

        public String getName() {
            return name;
        }

        public String getCid() {
            return cid;
        }
    }

    public static class BannerBean {

        private String images;
        private String bg_color;
        private String url;
        /**
         * url_type is an int and reads 0 when the key is missing.
         */
        private int url_type;

        public String getImages() {
            return images;
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getUrl() {
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }
    }

    public static class TopBean {

        private String id;
        private String title;
        private String pic_url;
        private String coupon_price;
        /**
         * hits is a string, not a number, so sorting or arithmetic on it needs parsing first.
         */
        private String hits;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getHits() {
            return hits;
        }
    }

    /**
     * One home module, gathering every optional part a module may carry: search box, navigation
     * icons, image ads, lists, goods, brands and a flash sale. Parts absent from the JSON stay
     * null, and numeric fields 0.
     */
    public static class ModuleBean {

        private String name;
        private int com_type;
        private String img_url;
        private String img_link;
        private int img_type;
        /**
         * size is a double, so fractional values in the JSON are kept.
         */
        private double size;
        private RouterParams navigation_page;
        private String link_url;
        private String dialog_image;
        /** Home popup (IndexZeroDialog): its title, item price and picture, and the target type. */
        private String dialog_title;
        private String items_price;
        private String items_image;
        private String type;
        /**
         * startShowTime is a long with a setter, so callers can stamp it after parsing; like the
         * other setters, this changes the serialised form and so the enclosing HomePojo's equals
         * and hashCode.
         */
        private long startShowTime;
        private String search_txt;
        private List<SearchListBean> search_list;
        private List<NavigationListBean> navigation_list;
        private List<NavigationModuleBean> navigation_module;
        private String img_background_color;
        private String img_text_color;
        private List<ImgAdModuleBean> img_ad_module;
        /**
         * is_img_ad_module is an int kept next to the img_ad_module list; the two are read
         * separately and nothing here ties one to the other.
         */
        private int is_img_ad_module;
        private List<ListBean> list;
        private List<DataBean> data;
        private List<GoodsDataBean> goods_data;
        private List<BrandListBean> brand_list;
        private String brand_count;
        private FlashInfoBean flash_info;
        /**
         * next_time_unix is a long read as received; no unit conversion happens here.
         */
        private long next_time_unix;
        private String images;
        private String images_url;

        public String getName() {
            return name;
        }

        public int getCom_type() {
            return com_type;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getImg_link() {
            return img_link;
        }

        public int getImg_type() {
            return img_type;
        }

        /**
         * The only setter among the image fields; changing it after parsing alters the module's
         * serialised form.
         */
        public void setImg_type(int img_type) {
            this.img_type = img_type;
        }

        public double getSize() {
            return size;
        }

        public RouterParams getNavigation_page() {
            return navigation_page;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getDialog_image() {
            return dialog_image;
        }

        public String getDialog_title() {
            return dialog_title;
        }

        public String getItems_price() {
            return items_price;
        }

        public String getItems_image() {
            return items_image;
        }

        public String getType() {
            return type;
        }

        public long getStartShowTime() {
            return startShowTime;
        }

        public void setStartShowTime(long startShowTime) {
            this.startShowTime = startShowTime;
        }

        public String getSearch_txt() {
            return search_txt;
        }

        public List<SearchListBean> getSearch_list() {
            return search_list;
        }

        public List<NavigationListBean> getNavigation_list() {
            return navigation_list;
        }

        public List<NavigationModuleBean> getNavigation_module() {
            return navigation_module;
        }

        public String getImg_background_color() {
            return img_background_color;
        }

        public String getImg_text_color() {
            return img_text_color;
        }

        public List<ImgAdModuleBean> getImg_ad_module() {
            return img_ad_module;
        }

        public int getIs_img_ad_module() {
            return is_img_ad_module;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<GoodsDataBean> getGoods_data() {
            return goods_data;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public String getBrand_count() {
            return brand_count;
        }

        public FlashInfoBean getFlash_info() {
            return flash_info;
        }

        public long getNext_time_unix() {
            return next_time_unix;
        }

        public String getImages() {
            return images;
        }

        public String getImages_url() {
            return images_url;
        }

        /**
         * Unlike most beans here it has setters for both fields, so entries can be built or edited
         * in code as well as parsed.
         */
        public static class SearchListBean {

            private String value;
            private int url_type;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getUrl_type() {
                return url_type;
            }

            public void setUrl_type(int url_type) {
                this.url_type = url_type;
            }
        }

        public static class NavigationListBean {

            private String img_url;
            private String img_link;
            /**
             * img_type is a String here while ModuleBean.img_type is an int, so the two are not
             * interchangeable without parsing.
             */
            private String img_type;
            private RouterParams navigation_page;

            public String getImg_url() {
                return img_url;
            }

            public String getImg_link() {
                return img_link;
            }

            public String getImg_type() {
                return img_type;
            }

            public RouterParams getNavigation_page() {
                return navigation_page;
            }
        }

        public static class NavigationModuleBean {

            private String img_text_navigation_img;
            private String img_text_navigation_title;
            private String img_text_navigation_url;
            /**
             * The navigation type reads 0 when missing, and the page is a RouterParams parsed from
             * the same nested JSON as the rest of the entry.
             */
            private int img_text_navigation_type;
            private RouterParams img_text_navigation_page;

            public String getImg_text_navigation_img() {
                return img_text_navigation_img;
            }

            public String getImg_text_navigation_title() {
                return img_text_navigation_title;
            }

            public String getImg_text_navigation_url() {
                return img_text_navigation_url;
            }

            public int getImg_text_navigation_type() {
                return img_text_navigation_type;
            }

            public RouterParams getImg_text_navigation_page() {
                return img_text_navigation_page;
            }
        }

        public static class ImgAdModuleBean {

            private String img_ad_url;
            private String img_ad_html;
            /**
             * img_ad_type defaults to 0, and img_ad_url and img_ad_html are separate strings,
             * either of which may be null.
             */
            private int img_ad_type;

            public String getImg_ad_url() {
                return img_ad_url;
            }

            public String getImg_ad_html() {
                return img_ad_html;
            }

            public int getImg_ad_type() {
                return img_ad_type;
            }
        }

        public static class ListBean {

            private String id;
            private String name;
            /**
             * img holds a list of strings per entry and is null when the key is missing.
             */
            private List<String> img;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<String> getImg() {
                return img;
            }
        }

        public static class DataBean {

            private String title;
            private String link;
            private int type;
            /**
             * tags is a single string, not a list.
             */
            private String tags;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public int getType() {
                return type;
            }

            public String getTags() {
                return tags;
            }
        }

        public static class GoodsDataBean {

            private String id;
            private String title;
            private String pic_url;
            private String coupon_price;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getCoupon_price() {
                return coupon_price;
            }
        }

        public static class BrandListBean {

            private String brand_id;
            private String brand_img;
            private String brand_name;
            private String brand_tag;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_tag() {
                return brand_tag;
            }
        }

        /**
         * A flash sale wrapper whose only content is session_list, so reaching items takes
         * getFlash_info().getSession_list() followed by getPre(), getCurr() or getNext() and
         * getItems(), with a null check at each step.
         */
        public static class FlashInfoBean {

            private SessionListBean session_list;

            public SessionListBean getSession_list() {
                return session_list;
            }

            public static class SessionListBean {

                private PreBean pre;
                private CurrBean curr;
                private NextBean next;

                public PreBean getPre() {
                    return pre;
                }

                public CurrBean getCurr() {
                    return curr;
                }

                public NextBean getNext() {
                    return next;
                }

                /**
                 * PreBean, CurrBean and NextBean have identical fields but are separate classes,
                 * so code that handles all three must treat each type on its own; any of them is
                 * null when absent.
                 */
                public static class PreBean {

                    private String start_time_str_short;
                    private List<ItemsBean> items;

                    public String getStart_time_str_short() {
                        return start_time_str_short;
                    }

                    public List<ItemsBean> getItems() {
                        return items;
                    }
                }

                public static class CurrBean {

                    private String start_time_str_short;
                    private List<ItemsBean> items;

                    public String getStart_time_str_short() {
                        return start_time_str_short;
                    }

                    public List<ItemsBean> getItems() {
                        return items;
                    }
                }

                public static class NextBean {

                    private String start_time_str_short;
                    private List<ItemsBean> items;

                    public String getStart_time_str_short() {
                        return start_time_str_short;
                    }

                    public List<ItemsBean> getItems() {
                        return items;
                    }
                }

                /**
                 * One item, shared by all three sessions; prices stay strings, while percent and
                 * surplus are ints that read 0 when missing.
                 */
                public static class ItemsBean {

                    private String item_id;
                    private String item_iid;
                    private String sessions_id;
                    private String title;
                    private String img_url;
                    private String price;
                    private String flash_sale_price;
                    private int percent;
                    private int surplus;
                    private int push;

                    public String getItem_id() {
                        return item_id;
                    }

                    public String getItem_iid() {
                        return item_iid;
                    }

                    public String getSessions_id() {
                        return sessions_id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getImg_url() {
                        return img_url;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getFlash_sale_price() {
                        return flash_sale_price;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public int getSurplus() {
                        return surplus;
                    }

                    public int getPush() {
                        return push;
                    }

                    /**
                     * push is the only mutable item field; setting it changes the enclosing page's
                     * JSON and therefore its equals and hashCode.
                     */
                    public void setPush(int push) {
                        this.push = push;
                    }
                }
            }
        }
    }
}

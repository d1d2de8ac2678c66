/*
 * Holds one page of the index list: the main items, the presale items and the presale switch and
 * name. Both lists use the same ItemsBean, which also serves multi-type adapters through
 * getItemType. pageNo is the only value with a setter, so it can be changed after the object is
 * built.
 */
package com.jalnerex.recommend.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The "today recommend" list of the index page (m=new_app_topic_module&a=index): products and
 * topic cards, and the presale list shown under the second title tab.
 */
public class TodayRecommendPojo {

    private List<ItemsBean> items;
    private List<ItemsBean> presale_list;
    /**
     * An int flag kept as received; this class does not interpret it.
     */
    private int presale_on;
    private String presale_name;
    /**
     * Only field with a setter; every other value is fixed once the object exists.
     */
    private int pageNo;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<ItemsBean> getPresale_list() {
        return presale_list;
    }

    public int getPresale_on() {
        return presale_on;
    }

    public String getPresale_name() {
        return presale_name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * A product, or a topic card when is_topic is 1 (its item type, so topic cards get their own
     * layout in multi-type lists).
     */
    public static class ItemsBean implements MultiItemEntity {

        /**
         * id is an int while num_iid is a string, so the two identifiers cannot be compared
         * directly.
         */
        private int id;
        private String num_iid;
        private String title;
        private String sub_title;
        private String pic_url;
        private String img_url_horizontal;
        private String img_url_vertical;
        private String price;
        private String coupon_price;
        private String quan;
        private String hits;
        private String rank;
        private int label;
        private String historyLabel;
        private String awesome_praise_rate;
        /**
         * Doubles as the adapter item type through getItemType, so a change in its values changes
         * which layout a row gets.
         */
        private int is_topic;
        /**
         * Paired with video_url; this class does not check that a video url is present when the
         * flag is set.
         */
        private int is_video;
        private String video_url;
        private String new_topic_link;
        private int new_topic_link_type;
        /**
         * Null for plain products; the nested beans carry only title, image and prices.
         */
        private List<TopicItemsBean> topic_items;

        public int getId() {
            return id;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getImg_url_horizontal() {
            return img_url_horizontal;
        }

        public String getImg_url_vertical() {
            return img_url_vertical;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getQuan() {
            return quan;
        }

        public String getHits() {
            return hits;
        }

        public String getRank() {
            return rank;
        }

        public int getLabel() {
            return label;
        }

        public String getHistoryLabel() {
            return historyLabel;
        }

        public String getAwesome_praise_rate() {
            return awesome_praise_rate;
        }

        public int getIs_topic() {
            return is_topic;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getNew_topic_link() {
            return new_topic_link;
        }

        public int getNew_topic_link_type() {
            return new_topic_link_type;
        }

        public List<TopicItemsBean> getTopic_items() {
            return topic_items;
        }

        /**
         * Returns is_topic unchanged: 0 gives the product type and 1 the topic-card type. Any
         * other value becomes a third item type, which an adapter may not have registered.
         */
        @Override
        public int getItemType() {
            return is_topic;
        }

        public static class TopicItemsBean {

            private String title;
            private String pic_url;
            private String price;
            private String coupon_price;

            public String getTitle() {
                return title;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getPrice() {
                return price;
            }

            public String getCoupon_price() {
                return coupon_price;
            }
        }
    }
}

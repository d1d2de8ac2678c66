package com.jalnerex.search.data.pojo;

import java.util.List;

/**
 * The search page's content: hot keywords, category ranks, hot topics and the banner.
 */
public class SearchInfoPojo {

    private List<KeywordBean> keyword;
    private List<RankBean> rank;
    private List<HotTopicBean> hot_topic;
    private SearchBannerPojo banner;

    public List<KeywordBean> getKeyword() {
        return keyword;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public List<HotTopicBean> getHot_topic() {
        return hot_topic;
    }

    public SearchBannerPojo getBanner() {
        return banner;
    }

    /**
     * A keyword of the hot list, the history or the input hint. url_type: -1 none, 0 search the
     * value, 1 open url as a web page, 2 open url as a product id. Two keywords with the same
     * value are the same history entry.
     */
    public static class KeywordBean {
        private String value;
        private String url;
        private int url_type;
        private String adzoneIden;
        private String color_background;
        private String color_text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }

        public String getAdzoneIden() {
            return adzoneIden;
        }

        public void setAdzoneIden(String adzoneIden) {
            this.adzoneIden = adzoneIden;
        }

        public String getColor_background() {
            return color_background;
        }

        public String getColor_text() {
            return color_text;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeywordBean && java.util.Objects.equals(value, ((KeywordBean) o).value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }
    }

    public static class RankBean {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }

    public static class HotTopicBean {
        private String img_url;
        private String title;
        private String hot;
        private String tag;
        private String link;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getHot() {
            return hot;
        }

        public String getTag() {
            return tag;
        }

        public String getLink() {
            return link;
        }
    }
}

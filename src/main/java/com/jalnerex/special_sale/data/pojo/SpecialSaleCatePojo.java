/*
 * Holds the special-sale index: the category tabs, three fixed price zones and the sale meetings,
 * each with its own list of products. Java serialization of this object walks every reachable
 * field, which is why every nested class also implements Serializable. Without one, writing the
 * object throws NotSerializableException. No serialVersionUID is declared, so the default value
 * changes when the fields change, and data serialized under the old shape then fails with
 * InvalidClassException.
 */
package com.jalnerex.special_sale.data.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * The special-sale index (cate2019 index): the category tabs, the price zones and the sale
 * meetings. Serializable because the recommend page gets it in its arguments.
 */
public class SpecialSaleCatePojo implements Serializable {

    /**
     * The lists must themselves be serializable implementations, such as ArrayList, for the whole
     * object to serialize.
     */
    private List<CateBean> cate;
    private PreferentialBean preferential;
    private List<SaleMeetingBean> saleMeeting;

    public List<CateBean> getCate() {
        return cate;
    }

    public PreferentialBean getPreferential() {
        return preferential;
    }

    public List<SaleMeetingBean> getSaleMeeting() {
        return saleMeeting;
    }

    public static class CateBean implements Serializable {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The three zones are fixed fields rather than a list, so a further zone needs a new field and
     * getter.
     */
    public static class PreferentialBean implements Serializable {
        private PreBean pre99;
        private PreBean pre199;
        private PreBean pre399;

        public PreBean getPre99() {
            return pre99;
        }

        public PreBean getPre199() {
            return pre199;
        }

        public PreBean getPre399() {
            return pre399;
        }

        /**
         * One type serves all three zones; each zone has a title, a small title and its own
         * product list.
         */
        public static class PreBean implements Serializable {
            private String title;
            private String small_title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public String getSmall_title() {
                return small_title;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This ListBean and SaleMeetingBean.ListBean are different classes with the same
             * simple name. Refer to them through their outer class to avoid an ambiguous import.
             */
            public static class ListBean implements Serializable {
                private String pic_url;
                private String title;
                private String price;
                private String coupon_price;
                /**
                 * The int defaults to 0 when it is missing, unlike the String fields, which stay
                 * null.
                 */
                private int lable_type;

                public String getPic_url() {
                    return pic_url;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public int getLable_type() {
                    return lable_type;
                }
            }
        }
    }

    public static class SaleMeetingBean implements Serializable {
        private String id;
        private String name;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike the zone items, this item has an id but no price or lable_type.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String pic_url;
            private String title;
            private String coupon_price;

            public String getId() {
                return id;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getTitle() {
                return title;
            }

            public String getCoupon_price() {
                return coupon_price;
            }
        }
    }
}

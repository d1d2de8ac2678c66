/*
 * Models a category tree two levels deep: each first-level entry has an id, a name and a list of
 * sub-categories that add an image field.
 */
package com.jalnerex.category.data.pojo;

import java.util.List;

/**
 * A first-level category as deserialized from the category list, with its sub-categories.
 */
public class CategoryPojo {

    private String id;
    private String name;
    /**
     * Returned as is by getSub_cate, and null when the data has none.
     */
    private List<SubCateBean> sub_cate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubCateBean> getSub_cate() {
        return sub_cate;
    }

    public static class SubCateBean {
        private String id;
        private String name;
        private String cateimg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCateimg() {
            return cateimg;
        }
    }
}

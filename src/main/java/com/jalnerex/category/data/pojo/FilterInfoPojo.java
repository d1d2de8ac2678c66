/*
 * Wraps the list of brands offered as filters for one category; each brand has an id and two name
 * strings, cn and en, read through getters only.
 */
package com.jalnerex.category.data.pojo;

import java.util.List;

/**
 * Filter choices for one category; the drawer offers its brands.
 */
public class FilterInfoPojo {

    private List<BrandsBean> brands;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public static class BrandsBean {
        private String id;
        private String cn;
        private String en;

        public String getId() {
            return id;
        }

        public String getCn() {
            return cn;
        }

        public String getEn() {
            return en;
        }
    }
}

/*
 * Read-only holder for the filter choices of a keyword: two lists of small beans, brands and
 * categories, each with string ids. Nothing in the class changes a value after it is built.
 */
package com.jalnerex.search.data.pojo;

import java.util.List;

/**
 * Filter choices for a keyword; the drawer offers its brands and categories.
 */
public class FilterInfoPojo {

    /**
     * Either list is null when absent from the data, so the drawer code has to guard both.
     */
    private List<BrandsBean> brands;
    private List<CatesBean> cates;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<CatesBean> getCates() {
        return cates;
    }

    /**
     * A brand with a string id and two name fields, cn and en.
     */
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

    /**
     * A category with a string id and its name.
     */
    public static class CatesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

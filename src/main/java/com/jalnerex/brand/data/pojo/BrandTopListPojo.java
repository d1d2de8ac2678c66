package com.jalnerex.brand.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One brand of the top brands strip. Type 0 is a brand tile; type 1 is the "more" entry that the
 * strip adds itself.
 */
public class BrandTopListPojo implements MultiItemEntity {

    private String brand_id;
    private String brand_name;
    private String brand_english;
    private String brand_logo;
    private int itemType;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_english() {
        return brand_english;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

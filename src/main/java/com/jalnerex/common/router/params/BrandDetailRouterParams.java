package com.jalnerex.common.router.params;

/**
 * Route data of id 4: the brand whose details page opens.
 */
public class BrandDetailRouterParams {

    private String brandId;

    public String getBrandId() {
        return brandId;
    }
}

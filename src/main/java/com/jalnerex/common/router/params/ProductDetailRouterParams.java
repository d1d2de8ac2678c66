/*
 * Mutable holder for product-detail navigation: a numeric product id, the name of the page it came
 * from and an identifier string.
 */
package com.jalnerex.common.router.params;

public class ProductDetailRouterParams {

    private int productId;
    private String fromPageName;
    private String adzoneIden;

    /**
     * No range check is made, so zero or negative ids are kept as given.
     */
    public ProductDetailRouterParams(int productId, String fromPageName, String adzoneIden) {
        this.productId = productId;
        this.fromPageName = fromPageName;
        this.adzoneIden = adzoneIden;
    }

    public String getFromPageName() {
        return fromPageName;
    }

    public void setFromPageName(String fromPageName) {
        this.fromPageName = fromPageName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getAdzoneIden() {
        return adzoneIden;
    }

    public void setAdzoneIden(String adzoneIden) {
        this.adzoneIden = adzoneIden;
    }
}

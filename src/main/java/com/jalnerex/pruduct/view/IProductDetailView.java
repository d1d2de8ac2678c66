package com.jalnerex.pruduct.view;

import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;

/**
 * The detail page shows the product once the view model posts it.
 */
public interface IProductDetailView {

    void showProductDetails(ProductDetailPojo pojo);
}

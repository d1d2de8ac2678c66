/*
 * Marker interface with no methods, implemented by SpecialSaleProductActivity.
 */
package com.jalnerex.special_sale.view;

public interface IProductListView {
}

/*
 * Declares no methods; BrandDetailsActivity implements it only as a marker.
 */
package com.jalnerex.category.view;

public interface IBrandDetailsView {
}

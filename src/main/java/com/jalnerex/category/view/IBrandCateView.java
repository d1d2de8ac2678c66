/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.jalnerex.category.view;

public interface IBrandCateView {
}

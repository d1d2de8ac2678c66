/*
 * Marker interface for brand views; it declares no methods.
 */
package com.jalnerex.brand.view;

public interface IBrandView {
}

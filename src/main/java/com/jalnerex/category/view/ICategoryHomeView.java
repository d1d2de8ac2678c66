/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.jalnerex.category.view;

public interface ICategoryHomeView {
}

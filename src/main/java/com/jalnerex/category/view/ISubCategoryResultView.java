/*
 * Empty interface; implementers need to provide nothing.
 */
package com.jalnerex.category.view;

public interface ISubCategoryResultView {
}

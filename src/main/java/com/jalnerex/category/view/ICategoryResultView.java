/*
 * Declares no methods; CategoryResultActivity implements it without any required members.
 */
package com.jalnerex.category.view;

public interface ICategoryResultView {
}

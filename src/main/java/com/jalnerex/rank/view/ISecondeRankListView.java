/*
 * Marker interface for the second rank list view, with no methods.
 */
package com.jalnerex.rank.view;

public interface ISecondeRankListView {
}

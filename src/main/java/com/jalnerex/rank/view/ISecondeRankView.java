/*
 * View contract for the second rank screen: switch to a tab by label.
 */
package com.jalnerex.rank.view;

public interface ISecondeRankView {
    void selectTab(String label);
}

/*
 * Empty marker interface with no members, implemented by the collection screen activity.
 */
package com.jalnerex.collection.view;

public interface ICollectionView {
}

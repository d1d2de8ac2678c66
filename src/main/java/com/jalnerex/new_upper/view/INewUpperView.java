/*
 * Marker interface for the new-upper screen; it declares no methods.
 */
package com.jalnerex.new_upper.view;

public interface INewUpperView {

}

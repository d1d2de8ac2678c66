/*
 * Marker interface for the footprint screen's view; it declares no methods.
 */
package com.jalnerex.footprint.view;

public interface IFootPrintView{

}

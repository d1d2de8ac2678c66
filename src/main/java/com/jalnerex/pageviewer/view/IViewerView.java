/*
 * Declares an empty marker interface for the viewer screen; it has no methods.
 */
package com.jalnerex.pageviewer.view;

public interface IViewerView {}

/*
 * Marker type for the feedback screen; it declares no methods.
 */
package com.jalnerex.feedback.view;

public interface IFeedbackView {
}

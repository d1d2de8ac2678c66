/*
 * Marker type for the message-center screen; it declares no methods.
 */
package com.jalnerex.message_center.view;

public interface IMessageCenterView {
}

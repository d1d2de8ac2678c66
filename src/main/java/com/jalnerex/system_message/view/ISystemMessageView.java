/*
 * Empty marker interface implemented by the system message page.
 */
package com.jalnerex.system_message.view;

public interface ISystemMessageView {
}

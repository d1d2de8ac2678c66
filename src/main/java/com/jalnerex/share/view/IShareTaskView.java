/*
 * Empty view contract that the share task screen implements.
 */
package com.jalnerex.share.view;

public interface IShareTaskView {
}

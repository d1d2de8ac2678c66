/*
 * Empty view contract that the share screen implements.
 */
package com.jalnerex.share.view;

public interface IShareView {

}

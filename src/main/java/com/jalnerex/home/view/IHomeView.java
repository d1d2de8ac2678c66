/*
 * Declares an empty interface for the home view; it has no members.
 */
package com.jalnerex.home.view;

public interface IHomeView {
}

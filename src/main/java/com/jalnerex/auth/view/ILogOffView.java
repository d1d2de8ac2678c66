/*
 * Empty interface with no declared methods at all.
 */
package com.jalnerex.auth.view;

public interface ILogOffView {
}

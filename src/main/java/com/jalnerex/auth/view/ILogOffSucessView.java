/*
 * Empty interface; implementers get no methods to provide.
 */
package com.jalnerex.auth.view;

public interface ILogOffSucessView {
}

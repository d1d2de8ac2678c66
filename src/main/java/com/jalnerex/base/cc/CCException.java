/*
 * Checked exception carrying a CC call's error message, as raised by CCHelper.
 */
package com.jalnerex.base.cc;

public class CCException extends Exception {

    public CCException(String message){
        super(message);
    }
}

/*
 * Signals an unhandled CC action; the action's name appears in the message.
 */
package com.jalnerex.base.cc;

public class CCActionNoHandledException extends Exception {
    public CCActionNoHandledException(String actionName){
        super(String.format("The action[%s] is not processed", actionName));
    }
}

/*
 * Declares the runtime-retained scope shared by AppComponent and its DataService binding.
 */
package com.jalnerex.base.annotation.scpoe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value=RetentionPolicy.RUNTIME)
public @interface AppScpoe {
}

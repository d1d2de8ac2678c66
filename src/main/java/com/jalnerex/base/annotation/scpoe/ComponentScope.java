/*
 * Declares another javax.inject scope annotation, retained at runtime, for Dagger bindings.
 */
package com.jalnerex.base.annotation.scpoe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ComponentScope {
}

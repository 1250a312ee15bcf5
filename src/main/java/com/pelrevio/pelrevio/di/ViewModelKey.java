/*
 * Marker annotation for methods, retained at runtime; it declares no elements, so it carries no
 * class value.
 */
package com.pelrevio.pelrevio.di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {}

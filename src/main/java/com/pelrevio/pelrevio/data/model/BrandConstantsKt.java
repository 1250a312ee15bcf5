/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.pelrevio.pelrevio.data.model;

public final class BrandConstantsKt {}

/*
 * Member-less marker annotation, retained at runtime for reflective lookup.
 */
package com.norvalia.tracknext.dataSource.data.remote.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Moshi {
}

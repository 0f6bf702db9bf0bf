/*
 * Empty marker annotation whose runtime retention lets reflection see it.
 */
package com.norvalia.tracknext.dataSource.data.remote.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Scalar {
}

/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.norvalia.tracknext.ui.formBuilder;

public interface SaveImageToDatabase {
}

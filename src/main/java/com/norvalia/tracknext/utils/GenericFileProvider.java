package com.norvalia.tracknext.utils;

import androidx.core.content.FileProvider;

/**
 * Application-specific FileProvider; no methods need overriding.
 */
public class GenericFileProvider extends FileProvider {
}

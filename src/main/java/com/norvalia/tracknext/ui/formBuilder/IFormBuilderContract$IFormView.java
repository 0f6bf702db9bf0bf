package com.norvalia.tracknext.ui.formBuilder;

/**
 * View contract with no methods, so implementing it adds no obligations.
 */
public interface IFormBuilderContract$IFormView {
}

/*
 * Declares the hook a component uses to inject FormBuilderFragment fields.
 */
package com.norvalia.tracknext.ui.formBuilder;

public interface FormBuilderFragment_GeneratedInjector {
  void injectFormBuilderFragment(FormBuilderFragment fragment);
}

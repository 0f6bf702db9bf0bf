/*
 * Dagger module that adds LoginPresenter_AssistedFactory to a map of ViewModel assisted factories
 * keyed by string.
 */
package com.norvalia.tracknext.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link com.norvalia.tracknext.ui.login.LoginPresenter}
 * as a {@link ViewModelAssistedFactory}.
 */
@dagger.Module
public interface LoginPresenter_HiltModule {
  /**
   * The key is a literal copy of LoginPresenter's qualified name, not derived from the class, so
   * it must be edited whenever that class is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.login.LoginPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginPresenter_AssistedFactory factory);
}

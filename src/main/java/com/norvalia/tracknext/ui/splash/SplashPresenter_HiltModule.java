/*
 * Registers SplashPresenter_AssistedFactory in a string-keyed map of view model factories, keyed
 * by the presenter's fully qualified class name.
 */
package com.norvalia.tracknext.ui.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SplashPresenter_HiltModule {
  // The key string must match SplashPresenter's qualified name, or a lookup by class will not find
  // this factory.
  @Binds
  @IntoMap
  @StringKey("com.norvalia.tracknext.ui.splash.SplashPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashPresenter_AssistedFactory factory);
}

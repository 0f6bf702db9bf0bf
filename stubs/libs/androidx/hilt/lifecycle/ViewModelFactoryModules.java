// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the activity and fragment modules
// whose view-model factory creates each view model through the assisted factory bound for its class
// name, and any other view model as the default saved-state factory does.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a view-model factory for an activity (taking its intent extras as default arguments) or
 * for a fragment (taking its arguments); a model whose class name has a bound assisted factory is
 * created by that factory with a saved-state handle, and any other model by a plain saved-state
 * factory.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new HiltViewModelFactory((ComponentActivity) activity, defaultArgs, application, factories);
        }
    }

    @dagger.Module
    public abstract static class FragmentModule {
        public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), application, factories);
        }
    }

    static final class HiltViewModelFactory implements ViewModelProvider.Factory {
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
        private final ViewModelProvider.Factory defaultFactory;
        private final AbstractSavedStateViewModelFactory assistedFactory;

        HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            this.factories = factories;
            this.defaultFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
            this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                @Override
                @SuppressWarnings("unchecked")
                protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                    return (T) HiltViewModelFactory.this.factories.get(modelClass.getName()).get().create(handle);
                }
            };
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (factories.containsKey(modelClass.getName())) {
                return assistedFactory.create(modelClass);
            }
            return defaultFactory.create(modelClass);
        }
    }
}

// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the factory that the checked-in
// *_AssistedFactory classes implement, one per view model.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}

// Stand-in for androidx.hilt:hilt-work (not served): the factory that the checked-in
// *_AssistedFactory classes implement, one per worker.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters params);
}

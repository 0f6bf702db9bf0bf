// Stand-in for androidx.hilt:hilt-work (not served): the module that provides the HiltWorkerFactory
// from the map of assisted worker factories.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class WorkerFactoryModule {
    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}

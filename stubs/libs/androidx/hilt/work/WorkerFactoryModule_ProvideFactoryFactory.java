// Stand-in for androidx.hilt:hilt-work (not served): the provider of the HiltWorkerFactory that the
// checked-in Hilt component calls.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return WorkerFactoryModule.provideFactory(workerFactories);
    }
}

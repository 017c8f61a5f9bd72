/*
 * Creates WorkManager workers by looking up a supplier keyed on the worker class name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class MapWorkerFactory extends WorkerFactory {

    public final ProviderMap factories;

    public MapWorkerFactory(ProviderMap factoryMap) {
        this.factories = factoryMap;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
        // An unknown class name returns null, which lets WorkManager fall back to its default
        // worker creation. A known one asks the supplier for a WorkerCreator on every call.
        ValueSupplier supplier = (ValueSupplier) this.factories.get(workerClassName);
        if (supplier == null) {
            return null;
        }
        return ((WorkerCreator) supplier.get()).createWorker(context, params);
    }

}

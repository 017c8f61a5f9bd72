/*
 * Acts as an index-keyed provider: get builds or returns the object for one slot of a dependency
 * graph. It pulls shared values from the Dependencies suppliers and per-graph values from the
 * LazyDependencies container. Several slots read a UseCaseGraphContext from container.lazy1 and
 * hand it to the object they construct, so slots depend on one another through the container.
 * Indexes 0 to 11 have branches, and any other index throws AssertionError.
 */
package unnamed;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.imagecapture.CameraRequest;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentFactory6 implements Provider2 {
    public final GeneratedComponentManager owner;
    public final Dependencies dependencies;
    public final LazyDependencies container;
    /**
     * Chooses the branch of get that runs, fixed at construction.
     */
    public final int index;

    public ComponentFactory6(GeneratedComponentManager componentOwner, Dependencies dependencies, LazyDependencies lazyDependencies, int i) {
        this.owner = componentOwner;
        this.dependencies = dependencies;
        this.container = lazyDependencies;
        this.index = i;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.index) {
            case 0:
                // A GraphBuilder is built only when container.lazy2 yields null. Otherwise
                // Checks.fail is called and null is returned.
                UseCaseGraphContext useCaseGraphContext = (UseCaseGraphContext) this.container.lazy1.get();
                TaskRunner taskRunner = (TaskRunner) this.dependencies.taskRunnerSupplier.get();
                if (this.container.lazy2.get() == null) {
                    CameraRequest cameraRequest = (CameraRequest) this.container.lazy11.get();
                    // lazy9, lazy8 and lazy7 are passed as the container's fields without calling
                    // get, unlike lazy1 and lazy11 above.
                    return new GraphBuilder(useCaseGraphContext, taskRunner, cameraRequest, this.container.lazy9, this.container.lazy8, this.container.lazy7);
                }
                Checks.fail();
                return null;
            case 1:
                UseCaseGraphEntry useCaseGraphEntry = this.container.owner;
                ComponentRegistry componentRegistry = (ComponentRegistry) this.dependencies.componentRegistrySupplier.get();
                // Both inputs are null-checked before use.
                useCaseGraphEntry.getClass();
                componentRegistry.getClass();
                // The debug line is written under tag CXCP only when that tag's debug logging is
                // enabled.
                if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                }
                // Two GraphNode objects over the same entry, told apart by the ints 0 and 1,
                // become the first and last constructor arguments.
                GraphNode graphNode = new GraphNode(useCaseGraphEntry, 0);
                GraphNode graphNode2 = new GraphNode(useCaseGraphEntry, 1);
                CameraGraph cameraGraph = useCaseGraphEntry.cameraGraph;
                return new UseCaseGraphContext(graphNode, componentRegistry, cameraGraph, graphNode2);
            case 2:
                // Index 2 only checks that the owner is non-null and then provides null.
                this.container.owner.getClass();
                return null;
            case 3:
                return new BatchContext(this.container.lazy10, (TaskRunner) this.dependencies.taskRunnerSupplier.get());
            case 4:
                // Camera settings are taken from the owner's config object and cast to
                // CameraSettings.
                return new BatchRepository(this.container.lazy7, this.container.lazy4, (UseCaseGraphContext) this.container.lazy1.get(), this.container.lazy9, (TaskRunner) this.dependencies.taskRunnerSupplier.get(), (CameraSettings) this.owner.config.cameraXConfig);
            case 5:
                // Chooses between two SessionRepository providers by the static
                // RepositoryProvider.preferSecondary flag, read on each get call. The chosen value
                // must be non-null or getClass throws.
                LazyProvider primary = this.container.lazy5;
                LazyProvider secondary = this.container.lazy6;
                primary.getClass();
                secondary.getClass();
                if (RepositoryProvider.preferSecondary) {
                    Object secondaryValue = secondary.get();
                    secondaryValue.getClass();
                    return (SessionRepository) secondaryValue;
                }
                Object primaryValue = primary.get();
                primaryValue.getClass();
                return (SessionRepository) primaryValue;
            case 6:
                SessionController sessionController = (SessionController) this.container.lazy3.get();
                ResultResolver resultResolver = (ResultResolver) this.dependencies.resultResolverSupplier.get();
                Scheduler scheduler = (Scheduler) this.dependencies.schedulerSupplier.get();
                Clock clock = (Clock) this.dependencies.clockSupplier.get();
                TaskRunner taskRunner2 = (TaskRunner) this.dependencies.taskRunnerSupplier.get();
                ExposureController exposureController = (ExposureController) this.dependencies.exposureSupplier.get();
                QuirkRequest quirkRequest = (QuirkRequest) this.dependencies.quirkRequestSupplier.get();
                CameraBackend cameraBackend = this.dependencies.backendProvider.getCameraBackend();
                ConfigProvider configProvider = (ConfigProvider) this.dependencies.configSupplier.get();
                quirkRequest.getClass();
                configProvider.getClass();
                // When the torch-as-flash quirk is present, a CollectibleAdapter is built from the
                // quirk source, backend and config. Without it, the shared UpdateCallbacks.NONE is
                // used.
                UpdateCallback updateCallback = quirkRequest.requestQuirks().hasComponent(UseTorchAsFlashQuirk.class) ? new CollectibleAdapter(quirkRequest, cameraBackend, configProvider) : UpdateCallbacks.NONE;
                ChatRecordSource chatRecordSource = (ChatRecordSource) this.dependencies.chatRecordSourceSupplier.get();
                UseCaseGraphContext useCaseGraphContext4 = (UseCaseGraphContext) this.container.lazy1.get();
                return new RepositoryHolder(sessionController, resultResolver, scheduler, clock, taskRunner2, exposureController, updateCallback, chatRecordSource, this.container.lazy4, useCaseGraphContext4);
            case 7:
                ChatRecordSource chatRecordSource2 = (ChatRecordSource) this.dependencies.chatRecordSourceSupplier.get();
                UseCaseGraphContext useCaseGraphContext2 = (UseCaseGraphContext) this.container.lazy1.get();
                ProviderFactory providerFactory = (ProviderFactory) this.dependencies.providerFactorySupplier.get();
                TaskRunner taskRunner3 = (TaskRunner) this.dependencies.taskRunnerSupplier.get();
                ValueMapper4 valueMapper = this.dependencies.getValueMapper();
                // The value mapper is built through Dependencies.getValueMapper rather than read
                // from a supplier.
                return new SessionController(chatRecordSource2, useCaseGraphContext2, providerFactory, taskRunner3, valueMapper);
            case 8:
                UseCaseGraphContext useCaseGraphContext3 = (UseCaseGraphContext) this.container.lazy1.get();
                ValueMapper4 valueMapper2 = this.dependencies.getValueMapper();
                return new ViewModelValue(useCaseGraphContext3, valueMapper2);
            case 9:
                return new RepositoryProvider((ChatRecordSource) this.dependencies.chatRecordSourceSupplier.get(), this.container.lazy5, (TaskRunner) this.dependencies.taskRunnerSupplier.get(), (Scheduler) this.dependencies.schedulerSupplier.get());
            case 10:
                TaskRunner taskRunner4 = (TaskRunner) this.dependencies.taskRunnerSupplier.get();
                // The pipeline comes from the owner's config rather than Dependencies and goes
                // through ViewUtils.checkNonNullReturn before use.
                CameraPipeline cameraPipeline = (CameraPipeline) this.owner.config.pipeline;
                ViewUtils.checkNonNullReturn(cameraPipeline);
                QuirkRequest quirkRequest2 = (QuirkRequest) this.dependencies.quirkRequestSupplier.get();
                quirkRequest2.getClass();
                ComponentList requestQuirks = quirkRequest2.requestQuirks();
                // Any one of the three surface quirks selects a new QuirkSurfaceHandler. With none
                // present, the shared Instance.INSTANCE handler is used.
                SurfaceHandler surfaceHandler = (!requestQuirks.hasComponent(ConfigureSurfaceToSecondarySessionFailQuirk.class) && !requestQuirks.hasComponent(PreviewOrientationIncorrectQuirk.class) && !requestQuirks.hasComponent(TextureViewIsClosedQuirk.class)) ? Instance.INSTANCE : new QuirkSurfaceHandler();
                FocusState focusState = (FocusState) this.container.lazy8.get();
                return new Cache(taskRunner4, cameraPipeline, surfaceHandler, focusState);
            case 11:
                // Returns the owner's existing entryHandler instead of constructing one.
                return this.container.owner.entryHandler;
            default:
                // Any index outside 0 to 11 fails with the index as the assertion message.
                throw new AssertionError(this.index);
        }
    }
}

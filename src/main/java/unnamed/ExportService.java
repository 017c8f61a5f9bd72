package unnamed;

/**
 * The graph's name (id 36) for the app's one user-status repository: the socket connection
 * settings it sends typing over, and the contacts repository (ExportHandler) the graph hands it.
 * ServiceLocator2 gives it to the user-status pushes (UserStatusUpdateLambda) and
 * ServiceContainer.scopeLauncher to the screens, so both see the same statuses.
 */
public final class ExportService extends UserStatusRepository {
    public final ExportHandler exportHandler;

    public ExportService(CallSettings settings, ExportHandler exportHandler) {
        super(settings);
        this.exportHandler = exportHandler;
    }
}

package unnamed;

/**
 * The export of the graph (id 36): the app's connection settings and the export handler it runs
 * the exports through.
 */
public final class ExportService {
    public final CallSettings settings;
    public final ExportHandler exportHandler;

    public ExportService(CallSettings settings, ExportHandler exportHandler) {
        this.settings = settings;
        this.exportHandler = exportHandler;
    }
}

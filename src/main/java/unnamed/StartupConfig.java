/*
 * Loading the class sets DEFAULT_VALUE to 0 and runs TimeConverter.buildJsonPrinter on
 * Json.Default with a StartupAction(9).
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class StartupConfig {
    public static final int DEFAULT_VALUE;

    static {
        StartupAction action = new StartupAction(9);
        DEFAULT_VALUE = 0;

        Json printRequest = Json.Default;
        TimeConverter.buildJsonPrinter(printRequest, action);
    }
}

package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds crash reporting settings from the settings JSON, reading the time from timeProvider.
 */
public interface JsonParser {
    /**
     * May throw JSONException on missing or mistyped fields.
     */
    CrashSettings parse(MultiRoleHelper timeProvider, JSONObject jsonObject) throws JSONException;
}

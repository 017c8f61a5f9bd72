package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    /**
     * May throw JSONException on missing or mistyped fields.
     */
    ParsedResult parse(Client client, JSONObject jsonObject) throws JSONException;
}

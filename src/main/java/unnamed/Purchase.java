/*
 * Immutable record of a purchase: the raw JSON, its signature, and that JSON parsed once at
 * construction. Equality uses both strings while hashing uses only the JSON, which stays
 * consistent because equal purchases share the same JSON.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public final String originalJson;
    public final String signature;
    public final JSONObject parsedJson;

    @Override
    public final String toString() {
        // String.valueOf renders a null JSON string as the text null.
        return "Purchase. Json: ".concat(String.valueOf(this.originalJson));
    }

    public Purchase(String str, String str2) throws JSONException {
        this.originalJson = str;
        this.signature = str2;
        // Parsing happens eagerly, so malformed JSON makes the constructor throw JSONException and
        // no Purchase is created.
        this.parsedJson = new JSONObject(this.originalJson);
        int state = PurchaseStates.DEFAULT_STATE;
        Object[] objects = EmptyArrays.OBJECTS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) obj;
        // TextUtils.equals treats two nulls as equal and otherwise compares contents.
        return TextUtils.equals(this.originalJson, purchase.originalJson) && TextUtils.equals(this.signature, purchase.signature);
    }

    @Override
    public final int hashCode() {
        return this.originalJson.hashCode();
    }

}

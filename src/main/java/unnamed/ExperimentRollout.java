/*
 * Reads rollout records from JSON, turns a RolloutRecord into a RolloutAssignment through its
 * builder, and holds a shared encoder for both rollout classes. The static block builds that
 * encoder once, when the class loads.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ExperimentRollout {
  public static final Canvas2 encoder;

  /**
   * All five keys are required. A missing key, or a templateVersion that is not a number, makes
   * JSONObject throw JSONException.
   */
  public static RolloutRecord fromJson(String serialized) throws JSONException {
    JSONObject serializedRollout = new JSONObject(serialized);
    String rolloutId = serializedRollout.getString("rolloutId");
    String parameterKey = serializedRollout.getString("parameterKey");
    String parameterValue = serializedRollout.getString("parameterValue");
    String variantId = serializedRollout.getString("variantId");
    long templateVersion = serializedRollout.getLong("templateVersion");

    // Longer values are cut, so a 300-character value keeps its first 256 characters.
    if (parameterValue.length() > 256) {
      parameterValue = parameterValue.substring(0, 256);
    }

    return new RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
  }

  public final RolloutAssignment buildConfig() {
    RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();

    // Works only on RolloutRecord instances; any other subclass fails this cast with
    // ClassCastException.
    RolloutRecord current = (RolloutRecord) this;
    String variantId = current.variantId;

    // variantId is checked before rolloutId. If either is null, an error is logged and null is
    // returned instead of a partial assignment.
    if (variantId != null) {
      String rolloutId = current.rolloutId;

      if (rolloutId != null) {
        builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
        builder.setParameterKey(current.parameterKey);
        builder.parameterValue = current.parameterValue;
        builder.setTemplateVersion(current.templateVersion);

        return builder.build();
      }
      else {
        ErrorLog.error("Null rolloutId");
        return null;
      }
    }
    else {
      ErrorLog.error("Null variantId");
      return null;
    }
  }

  static {
    EncoderConfig builder;
    Class<ExperimentRollout> cls;
    builder = new EncoderConfig();
    cls = ExperimentRollout.class;
    RolloutFieldEncoder fieldEncoder = RolloutFieldEncoder.INSTANCE;
    // The same field encoder is registered for both classes.
    builder.register(cls, fieldEncoder);
    builder.register(RolloutRecord.class, fieldEncoder);
    encoder = new Canvas2(26, builder);
  }
}

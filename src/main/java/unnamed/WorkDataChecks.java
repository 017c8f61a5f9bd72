package unnamed;

import androidx.work.Data;

/**
 * The size check WorkManager's Data.Builder runs before a request takes its input (the data must
 * serialise within Data.MAX_DATA_BYTES): Data.toByteArrayInternalV1, under the name
 * OnboardingSmsVerifier calls it by.
 */
public final class WorkDataChecks {
    private WorkDataChecks() {
    }

    public static void validate(Data data) {
        Data.toByteArrayInternalV1(data);
    }
}

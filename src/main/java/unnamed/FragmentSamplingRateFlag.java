/*
 * A lazily created singleton that names one remote config flag. The two overrides return its full
 * name and the key it is read under, both fixed strings.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends Objects3 {
    public static FragmentSamplingRateFlag instance;

    /**
     * Synchronized, so concurrent first calls create only one instance and all callers share it.
     */
    public static synchronized FragmentSamplingRateFlag getInstance() {
        FragmentSamplingRateFlag fragmentSamplingRateFlag = instance;
        if (fragmentSamplingRateFlag == null) {
            fragmentSamplingRateFlag = new FragmentSamplingRateFlag();
            instance = fragmentSamplingRateFlag;
        }
        return fragmentSamplingRateFlag;
    }

    @Override
    public final String getFullFlagName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getFlagKey() {
        return "fragment_sampling_percentage";
    }
}

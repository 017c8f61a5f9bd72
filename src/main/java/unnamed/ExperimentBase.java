package unnamed;

/**
 * The Firebase transport's (CCT) experiment ids value type, which ExperimentIds implements.
 */
public abstract class ExperimentBase extends com.google.android.datatransport.cct.internal.ExperimentIds {
}

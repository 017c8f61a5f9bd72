package flow;

/**
 * kotlinx's MutableStateFlow under the name the notification status model and the contact invite
 * screen give it: the state holder that unnamed.StateFlows.create makes (stateflow's holder, which
 * the onboarding parent screens use).
 */
public class MutableStateHolder extends stateflow.MutableStateHolder {
    public MutableStateHolder(Object initialValue) {
        super(initialValue);
    }
}

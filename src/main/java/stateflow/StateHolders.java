package stateflow;

/** Makes the onboarding parent screens' state holders (kotlinx's MutableStateFlow(value)). */
public final class StateHolders {
    private StateHolders() {
    }

    /** A holder whose value starts as initialValue (null allowed). */
    public static MutableStateHolder create(Object initialValue) {
        return new MutableStateHolder(initialValue);
    }
}

package unnamed;

/**
 * Firebase components' value provider under the name the component files use; joined to
 * {@link com.google.firebase.inject.Provider} so these providers can be handed to Firebase itself.
 */
public interface Provider3 extends com.google.firebase.inject.Provider {
}

package unnamed;

/**
 * Hilt's generated injector type for the chat composer's emotion picker (EmotionPickerFragment):
 * the fragment component implements it; the picker injects no field of its own (its view model,
 * PagedSourceHolder, comes from the graph's view model factory).
 */
public interface EmotionPickerInjector {
}

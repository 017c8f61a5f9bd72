/*
 * Singleton exposing an observable config state that is created from DEFAULT_STATE (true, null,
 * null).
 */
package unnamed;

public final class ConfigHolder {

  public static final ConfigState DEFAULT_STATE = new ConfigState(true, null, null);
  public static final ConfigHolder INSTANCE = new ConfigHolder();
  public final ObservableState state = new ObservableState(DEFAULT_STATE);
}

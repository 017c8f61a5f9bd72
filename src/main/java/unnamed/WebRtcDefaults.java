package unnamed;

/**
 * The factory configuration the call factories pass to WebRtcSetup (EglBaseFactory): the plain
 * FactoryConfig, with nothing changed.
 */
public final class WebRtcDefaults extends FactoryConfig {
}

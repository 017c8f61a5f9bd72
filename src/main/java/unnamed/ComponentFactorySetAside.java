package unnamed;

/**
 * Set aside from ComponentFactory; stays out of the build (not in build/sources.txt).
 * This is ComponentFactory's one member, moved here unchanged: no file implements ComponentFactory
 * and no file calls openSession on it (the other openSession calls are CrashReportController's and
 * OutgoingVoipCall's own), and it needs Session, a class whose content nothing shows.
 * ComponentFactory stays as the type its users name (CameraHelpers.singletonMap, the set-aside
 * SwitchingProvider/SupplierFactory/ProviderFactory bodies).
 */
interface ComponentFactorySetAside extends ComponentFactory {
    Session openSession();
}

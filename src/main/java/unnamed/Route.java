package unnamed;

/**
 * A destination of the app's Compose navigation: the serializable route objects (InviteParentRoute
 * and the others StateActionTask navigates to) that a host navigates to and keeps on its
 * back stack. Each route's serializer comes from its own class.
 */
public interface Route {
}

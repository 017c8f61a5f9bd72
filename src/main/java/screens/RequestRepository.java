package screens;

/**
 * The friend requests' repository as FriendRequestDialog's model receives it: the graph's
 * unnamed.FriendRequestRepository (fetchRequest / syncRequest by the "request_id" the dialog is
 * opened with), which implements this type. The dialog only keeps it for the providers of its
 * request and profile states, so it declares no members of its own.
 */
public interface RequestRepository {
}

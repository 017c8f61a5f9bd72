package unnamed

/**
 * The state of the API websocket (WebSocketClient.stateView): idle, connecting for a reason
 * (ErrorStatus, which WebSocketClient calls ConnectingStatus), connected, or rejected for
 * authentication (UnauthorizedStatus, which StepDispatcher calls LoadingStatus).
 */
abstract class ConnectionStatus

object IdleStatus : ConnectionStatus() {
    override fun toString(): String = "Idle"
}

object ConnectedState : ConnectionStatus() {
    override fun toString(): String = "Connected"
}

object UnauthorizedStatus : ConnectionStatus() {
    override fun toString(): String = "Unauthorized"
}

typealias LoadingStatus = UnauthorizedStatus

typealias ConnectingStatus = ErrorStatus

/** Why the websocket is connecting: first connection, server maintenance (5xx) or another failure. */
enum class ConnectingReason { Ready, Maintenance, Error }

/** What the screens show of the connection: usable, none, or the server in maintenance. */
enum class NetworkStatus { Available, NoConnection, InMaintenance }

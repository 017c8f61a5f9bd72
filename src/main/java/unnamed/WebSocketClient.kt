/*
 * Keeps one WebSocket to source open while both the default network and the listener flow are up,
 * reconnecting with growing delays and publishing its status through stateView. runStateCollector
 * combines the two flows and starts or cancels connectWithBackoff, and each attempt runs
 * openWebSocket, which stores the session, marks it connected and reads frames in receiveLoop.
 * Text frames are decoded and passed through receiveMessage to messageChannel, while send writes
 * to the stored session. An OkHttp interceptor turns a refused upgrade into a
 * WebSocketHttpException, so 401/403 stop retrying and 5xx show as maintenance.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.http.HttpStatusCode
import android.net.ConnectivityManager
import android.net.Network
import java.io.IOException
import android.content.Context
import android.util.Log
import com.garvivel.android.messenger.R
import com.garvivel.messenger.webservices.HttpClients.WebSocketHttpException
import com.google.firebase.perf.metrics.Trace
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession as ForwardingSession
import io.ktor.websocket.Frame.Binary as BinaryFrame
import io.ktor.websocket.Frame.Close as CloseFrame
import io.ktor.websocket.Frame.Ping as PingFrame
import io.ktor.websocket.Frame.Pong as PongFrame
import io.ktor.websocket.Frame.Text as TextFrame
import io.ktor.websocket.close
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.text.Charsets
import kotlin.Unit
import unnamed.ReflectionUtils as TraceLog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WebSocketClient(
	private val source: String,
	context: Context,
	private val listener: Flow<Boolean>,
	private val messageChannel: suspend (String) -> Unit
) {
	private val tag = "websocket:api"
	/**
	 * Set by the onOpen callback once a handshake succeeds and cleared when the session ends; send
	 * reads it to decide whether a socket is open.
	 */
	private var session: ForwardingSession? = null
	private val httpClient = HttpClient(OkHttp) {
		install(WebSockets)
		engine {
			// OkHttp checks the upgrade answer itself and keeps no status for a refused one; the
			// status is taken here, so connectWithBackoff can tell 401/403 and 5xx from the rest.
			addInterceptor { chain ->
				val request = chain.request()
				val response = chain.proceed(request)
				// Only upgrade requests are checked; a missing Upgrade header compares as false,
				// so plain HTTP calls pass through untouched.
				if (response.code != 101 && request.header("Upgrade").equals("websocket", ignoreCase = true)) {
					// The refused response is closed before throwing so its body is released.
					response.close()
					val status = HttpStatusCode.fromValue(response.code)
					val message = "Handshake exception, expected status code 101 but was ${status.value}"
					// The status rides as the cause of an IOException, and openWebSocket unwraps
					// that cause again.
					throw IOException(message, WebSocketHttpException(message, status))
				}
				response
			}
		}
	}
	private val connectedState = MutableStateFlow(false)
	/**
	 * Together with VERBOSE logging, this resource flag gates the logging of message bodies in
	 * both directions.
	 */
	private val traceEnabled = context.resources.getBoolean(R.bool.debug_websocket_trace)
	/**
	 * Starts idle; connectWithBackoff, openWebSocket and runStateCollector are the only writers.
	 */
	private val stateFlow = MutableStateFlow<ConnectionStatus>(IdleStatus)
	val stateView = stateFlow.asStateFlow()
	private val connectivity = context.getSystemService(ConnectivityManager::class.java)
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			connectedState.value = true
		}

		override fun onLost(network: Network) {
			connectedState.value = false
		}
	}

	init {
		// connectedState follows the default network: the socket is only tried while one is up.
		// It starts from the active network, so it is set before the callback first reports.
		connectedState.value = connectivity?.activeNetwork != null
		// Unregistered only in the finally block of runStateCollector.
		connectivity?.registerDefaultNetworkCallback(networkCallback)
	}

	suspend fun connectWithBackoff() {
		// Grows by half after each wait and is capped at 30 s: 1, 1.5, 2.25, 3.375 … 25.63 s, then
		// 30 s from there on. A successful handshake resets it to 1 s.
		var backoff = 1.seconds
		stateFlow.value = ConnectingStatus(ConnectingReason.Ready)
		if (LogUtils.isLoggable(Log.INFO, tag)) {
			LogUtils.println(Log.INFO, tag, "[api] websocket connecting(ready)", null)
		}

		// Ends when the coroutine is cancelled, for example when runStateCollector's collectLatest
		// sees the combined flag turn false.
		while (coroutineContext.isActive) {
			try {
				if (LogUtils.isLoggable(Log.INFO, tag)) {
					LogUtils.println(Log.INFO, tag, "[api] websocket connect()", null)
				}
				val span = Trace.create("websocket.connect")
				span.putAttribute("service", "api")
				span.start()
				// Suspends for the whole session, since openWebSocket returns only after
				// receiveLoop ends; the callback runs right after the handshake, so the span
				// measures only the connect.
				openWebSocket(httpClient) { session ->
					span.stop()
					backoff = 1.seconds
					this@WebSocketClient.session = session
				}
			} catch (e: CancellationException) {
				throw e
			} catch (e: WebSocketHttpException) {
				val status = e.status
				if (LogUtils.isLoggable(Log.WARN, tag)) {
					LogUtils.println(Log.WARN, tag, "[api] on Http Failure: $status", e)
				}
				val code = status.value
				val nextState: ConnectionStatus = if (code == 401 || code == 403) {
					// Authentication rejected: retrying would not help
					backoff = Duration.ZERO
					UnauthorizedStatus
				} else if (code in 500..599) {
					ConnectingStatus(ConnectingReason.Maintenance)
				} else {
					ConnectingStatus(ConnectingReason.Error)
				}
				stateFlow.value = nextState
				if (LogUtils.isLoggable(Log.INFO, tag)) {
					LogUtils.println(Log.INFO, tag, "[api] websocket state: ${stateFlow.value}", null)
				}
			} catch (t: Throwable) {
				if (LogUtils.isLoggable(Log.WARN, tag)) {
					LogUtils.println(Log.WARN, tag, "[api] websocket failure", t)
				}
				stateFlow.value = ConnectingStatus(ConnectingReason.Error)
				if (LogUtils.isLoggable(Log.INFO, tag)) {
					LogUtils.println(Log.INFO, tag, "[api] websocket connecting(error)", null)
				}
			}

			// A zero backoff is reached only through 401/403, so the method returns with
			// UnauthorizedStatus still set.
			if (backoff > Duration.ZERO) {
				if (LogUtils.isLoggable(Log.INFO, tag)) {
					LogUtils.println(Log.INFO, tag, "[api] reconnecting in $backoff", null)
				}
				delay(backoff)
				if (backoff < 30.seconds) {
					// Example: 25.63 s × 1.5 = 38.4 s, coerced to 30 s.
					backoff = (backoff * 1.5).coerceAtMost(30.seconds)
				}
			} else {
				if (LogUtils.isLoggable(Log.INFO, tag)) {
					LogUtils.println(Log.INFO, tag, "[api] backoff disabled -> bailing out", null)
				}
				return
			}
		}
	}

	suspend fun receiveMessage(message: String) {
		val tag = "websocket:api"
		if (traceEnabled && LogUtils.isLoggable(Log.VERBOSE, tag)) {
			val prettyJson = WebSocketClient.prettyJson(message)
			TraceLog.log("[api]  <-- ", prettyJson, tag, Log.VERBOSE, null)
		}
		// Errors from the handler are logged and dropped, so one bad message does not end
		// receiveLoop.
		try {
			messageChannel(message)
		} catch (t: Throwable) {
			Log2.error(tag, t)
		}
	}

	/**
	 * Connects only while both flows are true. collectLatest cancels a running connectWithBackoff
	 * when the combined value turns false. An error in the upstream flows counts as false, and the
	 * client is closed and the network callback unregistered when collection ends.
	 */
	suspend fun runStateCollector() {
		try {
		httpClient.use {
			// Example: the network is up but listener emits false, so the flag is false and the
			// state turns idle; distinctUntilChanged keeps a repeated true from restarting a
			// running connection.
			combine(connectedState, listener) { connected, enabled -> connected && enabled }
				.catch { emit(false) }
				.distinctUntilChanged()
				.collectLatest { shouldConnect ->
					if (shouldConnect) {
						connectWithBackoff()
					} else {
						// collectLatest has already cancelled any running connectWithBackoff
						// before this branch runs.
						stateFlow.value = IdleStatus
						if (LogUtils.isLoggable(Log.INFO, tag)) {
							LogUtils.println(Log.INFO, tag, "[api] websocket idle", null)
						}
					}
				}
		}
		} finally {
			connectivity?.unregisterNetworkCallback(networkCallback)
		}
	}

	/**
	 * Opens the socket at [source], hands the session to [onOpen] and reads it until the server
	 * closes it. A refused handshake is thrown as WebSocketHttpException with its status.
	 */
	private suspend fun openWebSocket(client: HttpClient, onOpen: (ForwardingSession) -> Unit) {
		val session = try {
			client.webSocketSession(source)
		} catch (e: IOException) {
			// Other IOExceptions, such as an unreachable host, are rethrown as they are and end up
			// as ConnectingReason.Error in connectWithBackoff.
			throw (e.cause as? WebSocketHttpException) ?: e
		}
		// The session is stored before ConnectedState is published, so anyone reacting to
		// Connected can already call send.
		onOpen(session)
		stateFlow.value = ConnectedState
		if (LogUtils.isLoggable(Log.INFO, tag)) {
			LogUtils.println(Log.INFO, tag, "[api] websocket state: ${stateFlow.value}", null)
		}
		// A new counter for each session, so the closing log line counts only that session's
		// frames.
		val activity = SessionTarget()
		receiveLoop(session, activity)
		// The server ended the session: the caller connects again after its delay.
		this.session = null
		stateFlow.value = ConnectingStatus(ConnectingReason.Error)
		if (LogUtils.isLoggable(Log.INFO, tag)) {
			LogUtils.println(Log.INFO, tag, "[api] websocket closed by server after ${activity.frames} frames", null)
		}
	}

	/** What a session received: the number of frames, for the log line when it ends. */
	class SessionTarget {
		var frames = 0
			private set

		fun markActive() {
			frames++
		}
	}

	suspend fun receiveLoop(session: ForwardingSession, scope: SessionTarget) {
		val tag = "websocket:api"
		try {
			for (element in session.incoming) {
				// Every frame is counted, including control frames and frames that are discarded.
				scope.markActive()
				when (element) {
					is TextFrame -> {
						val bytes = element.data
						// The frame payload is decoded as UTF-8 before it reaches receiveMessage.
						val text = String(bytes, Charsets.UTF_8)
						receiveMessage(text)
					}
					is CloseFrame -> {
						// Throwing here sends control to the catch below, which clears and closes
						// the session before the exception propagates; connectWithBackoff rethrows
						// it as a cancellation.
						throw CancellationException()
					}
					is BinaryFrame -> {
						if (LogUtils.isLoggable(Log.WARN, tag)) {
							LogUtils.println(Log.WARN, tag, "[api] Unexpected binary message. Discarding it", null)
						}
					}
					is PingFrame -> {
						if (LogUtils.isLoggable(Log.WARN, tag)) {
							LogUtils.println(Log.WARN, tag, "[api] Unexpected PING message", null)
						}
					}
					is PongFrame -> {
						if (LogUtils.isLoggable(Log.WARN, tag)) {
							LogUtils.println(Log.WARN, tag, "[api] Unexpected PONG message", null)
						}
					}
				}
			}
		} catch (e: CancellationException) {
			// Clean up even though the calling coroutine is being cancelled
			withContext(NonCancellable) {
				this@WebSocketClient.session = null
				// Closing the session is a suspending call, which is why it runs under
				// NonCancellable.
				session.close()
			}
			throw e
		}
	}

	suspend fun send(message: String) {
		val tag = "websocket:api"
		// Read into a local once, so the null check and the send use the same session even if the
		// field changes meanwhile.
		val session = this.session
		if (session == null) {
			// Throws IllegalStateException when no session is open, for example while reconnecting
			// or idle.
			error("websocket disconnected")
		}
		val frame = TextFrame(message)
		session.send(frame)
		if (traceEnabled && LogUtils.isLoggable(Log.VERBOSE, tag)) {
			TraceLog.log("[api] --> ", WebSocketClient.prettyJson(message), tag, Log.VERBOSE, null)
		}
	}

	companion object {
		/**
		 * Indents a JSON object by two spaces for the trace log; any text that does not parse as
		 * an object, such as an array or plain text, is returned unchanged.
		 */
		fun prettyJson(text: String): String {
			return try {
				JSONObject(text).toString(2)
			} catch (t: Throwable) {
				text
			}
		}
	}
}

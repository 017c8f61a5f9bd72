/*
 * Keeps the call a call screen is showing and passes the screen's accept or stop-ringing requests
 * to the call store. setCallArgument stores an argument in activeCall only while it is empty, then
 * forwards the argument's action. onCleared reads that stored argument back. If the registry still
 * holds the call and its state is ringing and not handled, onCleared asks the store to destroy the
 * call, so a screen closed without an answer does not leave that call ringing.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.uuid.Uuid;

public final class CallScreenViewModel extends ViewModelBase {
    public final CallStore callRepository;
    /**
     * Starts as null. The compareAndSet in setCallArgument fills it, so it keeps the first
     * argument stored.
     */
    public final MutableStateFlow activeCall;

    public CallScreenViewModel(CallStore callStore) {
        super();
        callStore.getClass();
        this.callRepository = callStore;
        this.activeCall = ScopeFactory2.create(null);
    }

    @Override
    public final void onCleared() {
        CallArgument argument;
        Uuid uuid = null;

        argument = (CallArgument) this.activeCall.getValue();
        if (argument != null) {
            uuid = argument.callId;
        }
        if (uuid != null) {
            CallStore callStore = this.callRepository;
            callStore.getClass();
            CallConfig call;
            CallState callState = null;
            // If the registry has no entry or the call has no state flow, callState stays null and
            // the instanceof test below fails, so nothing is destroyed.
            call = callStore.registry.find(uuid);
            if (call != null) {
                StateFlow state = call.getState();
                if (state != null) {
                    callState = (CallState) state.getValue();
                }
            }
            // Only a RingingCallState whose handled flag is false leads to destroyCall. Any other
            // state, or a ringing call already handled, leaves the call in place.
            if (callState instanceof RingingCallState && !((RingingCallState) callState).handled) {
                callStore.destroyCall(uuid);
            }
        }
    }

    public final void setCallArgument(CallArgument argument, boolean fullscreen) {
        Uuid uuid = argument.callId;
        MutableStateFlow argumentState = this.activeCall;
        // The fullscreen parameter decides this, not argument.fullscreen, which is only logged. A
        // non-fullscreen argument is ignored once one is stored, while a fullscreen one is always
        // logged and its action dispatched.
        if (fullscreen || argumentState.getValue() == null) {
            if (LogUtils.isLoggable(4, "VoIP+UI")) {
                StringBuilder sb = new StringBuilder();
                sb.append("set argument call ID: ");
                sb.append(CallId2.formatCallId(uuid));
                sb.append(" (fullscreen: ");
                sb.append(argument.fullscreen);
                sb.append(")");
                String event = sb.toString();
                LogUtils.log(4, "VoIP+UI", event, null);
            }
            // Stores the argument only when nothing is stored yet. A later fullscreen argument
            // keeps the earlier one here but still has its own action forwarded below.
            argumentState.compareAndSet(null, argument);
            int actionIndex;
            CallAction action = argument.action;
            if (action == null) {
                actionIndex = -1;
            } else {
                // The switch table turns the action's ordinal into a case number. 1 forwards
                // Accept, 2 forwards StopRinging, and any other mapped value reaches
                // Unreachable.fail. A null action gives -1 and forwards nothing.
                actionIndex = EnumSwitchMapping.$SwitchMap$unnamed$qo1[action.ordinal()];
            }
            if (actionIndex != -1) {
                CallStore callStore = this.callRepository;
                if (actionIndex != 1) {
                    if (actionIndex == 2) {
                        if (LogUtils.isLoggable(4, "VoIP+UI")) {
                            LogUtils.log(4, "VoIP+UI", "stop ringing: ".concat(CallId2.formatCallId(uuid)), null);
                        }

                        callStore.getClass();
                        callStore.forwardEvent(uuid, CallAction.StopRinging);
                        return;
                    }

                    Unreachable.fail();
                } else {
                    if (LogUtils.isLoggable(4, "VoIP+UI")) {
                        LogUtils.log(4, "VoIP+UI", "accept call: ".concat(CallId2.formatCallId(uuid)), null);
                    }

                    callStore.forwardEvent(uuid, CallAction.Accept);
                }
            }
        }

    }
}

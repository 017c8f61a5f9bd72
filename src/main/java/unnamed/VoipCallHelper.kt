/*
 * Registers a self-managed telecom phone account for the current caller identity, tied to
 * CallControlConnectionService, and uses it to hand incoming and outgoing VoIP calls to
 * TelecomManager. Both call paths first resolve the identity and then find or register the
 * account. They then build an x-xomsg URI whose authority is the call id and pass the id again as
 * a voip.call.id extra. Registration stores a TimeUtils.elapsed value in preferences, and on some
 * API levels that stored value is the only sign that the account still exists. The helper holds no
 * state, so the companion functions create a fresh one per call.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import com.garvivel.android.messenger.R
import com.garvivel.messenger.voip.telecom.legacy.CallControlConnectionService
import kotlin.uuid.ExperimentalUuidApi
import unnamed.PreferenceKeys as CallSettings
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class VoipCallHelper {

    /**
     * Returns null when no TelecomManager is available. Otherwise it returns the handle for this
     * caller id, registering the account first when the lookup finds nothing.
     */
    suspend fun findOrRegisterPhoneAccount(context: Context, callerId: String): PhoneAccountHandle? {
        val telecomManager: TelecomManager? = context.getSystemService(TelecomManager::class.java)
        if (telecomManager == null) {
            return null
        }
        val component = ComponentName(context, CallControlConnectionService::class.java)
        val accountHandle = PhoneAccountHandle(component, callerId)
        // The lookup may return a separate handle instance with the same component and id, which
        // is returned as is.
        val existing = findExistingPhoneAccount(telecomManager, context, accountHandle)
        if (existing != null) {
            return existing
        }
        if (AppLog.isLoggable(Log.DEBUG, "VoIP+ConnectionService")) {
            AppLog.log(Log.DEBUG, "VoIP+ConnectionService", "registering phone account", null)
        }

        // The account is self-managed, labelled with the app name, and accepts only the x-xomsg
        // scheme used by the call URIs below.
        val account = PhoneAccount.Builder(accountHandle, context.getString(R.string.app_name))
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .setSupportedUriSchemes(listOf("x-xomsg"))
            .build()
        telecomManager.registerPhoneAccount(account)
        // findExistingPhoneAccount compares against this elapsed value on API 31 and above when
        // the platform lookup gives no match.
        val timestamp = TimeUtils.elapsed(context)
        // Remember for which install the account was registered
        DeferredKt.createPreferences(context).update { settings ->
            settings.set(CallSettings.phoneAccountTimestamp, timestamp)
        }

        return accountHandle
    }

    /**
     * Decides whether the account is already registered, using the check that the running API
     * level offers.
     */
    suspend fun findExistingPhoneAccount(
        telecomManager: TelecomManager,
        context: Context,
        accountHandle: PhoneAccountHandle
    ): PhoneAccountHandle? {
        // On API 33 and above, the platform lists the app's own self-managed accounts, and a match
        // needs both the component and the id to be equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val match = telecomManager.ownSelfManagedPhoneAccounts.firstOrNull { acc ->
                acc.componentName == accountHandle.componentName && acc.id == accountHandle.id
            }
            if (match != null) {
                return match
            }
        }
        // On API 31 and 32, or on 33 and above without a match, the stored timestamp must equal
        // the current elapsed value. A missing or different value returns null, so the caller
        // registers again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val settings = DeferredKt.createPreferences(context).read()
            val timestamp = TimeUtils.elapsed(context)
            val stored = settings.values.get(CallSettings.phoneAccountTimestamp) as Long?
            if (stored != null && stored == timestamp) {
                return accountHandle
            }
            return null
        }
        // Below API 31, the account is queried directly. A SecurityException is reported and
        // treated as absent, which leads to a new registration.
        try {
            val account = telecomManager.getPhoneAccount(accountHandle)
            return account?.accountHandle
        } catch (e: SecurityException) {
            ErrorLog.report("VoIP+ConnectionService", e)
            return null
        }
    }

    suspend fun addIncomingCall(context: Context, callId: Uuid): Boolean {
        // If the identity, the account or the telecom service is missing, the call fails with
        // false before anything reaches telecom.
        val identity = CallerIdentityResolver.resolve(context) ?: return false
        val callerId = identity.id.toString()
        val account = findOrRegisterPhoneAccount(context, callerId) ?: return false
        val telecomManager: TelecomManager = context.getSystemService(TelecomManager::class.java) ?: return false

        val handleUri = Uri.Builder()
            .scheme("x-xomsg")
            .encodedAuthority(callId.toString())
            .build()

        val message = "add new incoming call: $callId"
        if (AppLog.isLoggable(Log.INFO, "VoIP+ConnectionService")) {
            AppLog.log(Log.INFO, "VoIP+ConnectionService", message, null)
        }
        CrashReporter.get().log("[VoIP+ConnectionService] $message")
        val params = Bundle()
        // The call id travels nested under EXTRA_INCOMING_CALL_EXTRAS, while the URI goes in as
        // the incoming call's address.
        val callParams = Bundle().apply {
            val x = "voip.call.id"
            putString(x, callId.toString())
        }
        val incomingExtra = TelecomManager.EXTRA_INCOMING_CALL_EXTRAS
        params.putBundle(incomingExtra, callParams)
        val addressExtra = TelecomManager.EXTRA_INCOMING_CALL_ADDRESS
        params.putParcelable(addressExtra, handleUri)
        // True is returned once addNewIncomingCall has been invoked without throwing.
        telecomManager.addNewIncomingCall(account, params)
        return true
    }

    suspend fun placeOutgoingCall(context: Context, callId: Uuid, speakerphone: Boolean): Boolean {
        val userManager = context.getSystemService(UserManager::class.java)
        val baseKey = UserManager.DISALLOW_OUTGOING_CALLS
        // A user restriction on outgoing calls stops the call before any identity lookup or
        // account registration. A missing UserManager does not block the call.
        if (userManager?.hasUserRestriction(baseKey) == true) {
            return false
        }

        val identity = CallerIdentityResolver.resolve(context) ?: return false
        val callerId = identity.id.toString()
        val account = findOrRegisterPhoneAccount(context, callerId) ?: return false
        val telecomManager = context.getSystemService(TelecomManager::class.java) ?: return false
        val handleUri = Uri.Builder()
            .scheme("x-xomsg")
            .encodedAuthority(callId.toString())
            .build()

        val message = "place call: $callId"
        if (AppLog.isLoggable(Log.INFO, "VoIP+ConnectionService")) {
            AppLog.log(Log.INFO, "VoIP+ConnectionService", message, null)
        }
        CrashReporter.get().log("[VoIP+ConnectionService] $message")

        // The account handle selects which phone account places the call. The call id goes in
        // EXTRA_OUTGOING_CALL_EXTRAS under the same voip.call.id key that incoming calls use.
        val params = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, account)
        }
        val outgoingParams = Bundle().apply {
            putString("voip.call.id", callId.toString())
        }
        params.putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, outgoingParams)
        // The speakerphone flag asks telecom to start the call with the speaker on.
        params.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, speakerphone)
        telecomManager.placeCall(handleUri, params)

        return true
    }
}

/**
 * The connection service's own entry points (on its companion): add an incoming call or place an
 * outgoing one through telecom; false when telecom cannot take the call.
 */
internal suspend fun CallControlConnectionService.Companion.addIncomingCall(context: Context, callId: Uuid): Boolean =
    VoipCallHelper().addIncomingCall(context, callId)

internal suspend fun CallControlConnectionService.Companion.placeOutgoingCall(
    context: Context,
    callId: Uuid,
    speakerphone: Boolean
): Boolean = VoipCallHelper().placeOutgoingCall(context, callId, speakerphone)

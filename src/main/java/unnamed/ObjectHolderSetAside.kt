package unnamed

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import unnamed.iw3 as CoroutineState
import androidx.datastore.preferences.core.MutablePreferences

/*
 * ObjectHolder's members invokeSuspend, createContext and parseSettings, set aside: this file stays
 * out of the build. ObjectHolder is R8's merge of many small classes, each with its own value type.
 * - invokeSuspend (the DataStore first-value wait): nothing creates an ObjectHolder over a
 *   preferences DataStore, and its only caller is SuspendingContinuation11, which only this member
 *   creates. It needs TargetResult, a class whose content nothing shows.
 * - createContext (the application component over a ContextHolder): nothing creates an
 *   ObjectHolder over a TaggedHolder of a ContextHolder and nothing calls ContextFactory's
 *   createContext (the app's component comes from ServiceContainerSupplier). It needs
 *   ServiceContainer, the whole object graph. ObjectHolder no longer lists ContextFactory.
 * - parseSettings (the crash reporting settings parser): no file calls it. It needs
 *   MultiRoleHelper (as TimeProvider) and MapJson, which are far from compiling.
 * The lines are ObjectHolder's own, unchanged; each now takes the holder as receiver.
 */

internal fun ObjectHolder.invokeSuspendSetAside(completion: ContinuationImpl): Any? {
        val continuation = if (completion is TargetContinuation){
            val mask = Int.MIN_VALUE
            // A set high bit in the label marks a resumed continuation of this call. The bit is
            // cleared and the same object reused; otherwise a fresh continuation wraps the
            // caller's.
            if((completion.label and mask) != 0){
                completion.label -= mask
                completion
            } else TargetContinuation(this,completion)
        } else TargetContinuation(this,completion)
        val result = continuation.result
        when(continuation.label){
            0 -> {
                ResultChecks.throwOnFailure(result)
                val targets = (value as TargetSource).observe()
                continuation.label = 1
                val awaited = StreamAwait.awaitFirst(targets, continuation)
                // When the await suspends, the marker is passed straight up. The result arrives
                // later through label 1.
                if (awaited === CoroutineState.COROUTINE_SUSPENDED) {
                    return awaited
                }
                return awaited as MutablePreferences
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result as MutablePreferences
            }
            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return null
    }

internal fun ObjectHolder.createContextSetAside(): Any {
        return ((value as TaggedHolder).value as ContextHolder).context.run { ContextComponent(this) }
    }

@Throws(JSONException::class)
internal fun ObjectHolder.parseSettingsSetAside(obj: JSONObject): SettingsData {
        // Only settings version 3 has a dedicated transform. Any other version is logged and
        // parsed with default values instead of failing.
        val version = obj.getInt("settings_version")
        val transform: JsonParser = if (version == 3) SettingsV3Transform() else {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                null
            )
            DefaultSettingsTransform(13)
        }
        return transform.buildFromJson((value as TimeProvider), obj)
    }

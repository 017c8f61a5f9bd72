// PlatformBridge's set-aside members. This file stays OUT of the build (it is not in build/sources.txt).
//
// PlatformBridge is R8's merge of many small classes (a kind number each; kind only changes toString).
// The only PlatformBridge instances made outside the class are PlatformBridge(0) (ConstructorReference2,
// Messenger's push token service: PushTokenService) and PlatformBridge(10) (the Play services API keys of
// OptionalModuleClient and NotificationClient: identity markers). Its companion's INSTANCE_2..9 are the
// class's own; only set-aside code reads INSTANCE_6. No file calls the members below, nothing creates
// the kinds they serve, and each needs more than small mends (the missing classes are named above each).
// The lines below are moved unchanged from PlatformBridge.kt; only each member's first line became a
// top-level function on PlatformBridge, and the class dropped StateEffectFactory, SessionFactory,
// OwnerResolver, AccountFactory and ComponentFactory<Any?> from its supertypes. Put them back to restore one.
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.content.Context
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.google.firebase.components.ComponentContainer as ComponentLookup

// Kind-less lookup: no file calls findByName. Needs KeyedEntry (missing).
        @JvmStatic
        fun PlatformBridge.Companion.findByName(name: String) = KeyedEntry.entries.find { it.key == name }

// SessionFactory (dropped from the supertypes): the project's SessionFactory declares createSession(TimeSource, long)
// and release(); this one needs Profile, Session, SessionOptions (missing).
    fun PlatformBridge.createSession(device: Uuid, profile: Profile) = Session(profile.key, Gender.Girl, SessionOptions(5), device, 0)

// OwnerResolver and Firebase's ComponentFactory (dropped from the supertypes): OwnerResolver, NavEntry,
// ResolvedOwner, RequiredDependency, StartupChecks, ServiceInstance are missing; StateHolder is abstract.
    fun PlatformBridge.requireState(backstackEntry: NavEntry): ResolvedOwner? = null
    fun PlatformBridge.resolve(backstackEntry: NavEntry): ResolvedOwner? = null
    fun PlatformBridge.createState(): Any = StateHolder(0)
    fun PlatformBridge.create(client: ComponentLookup): Any {
        client.get(RequiredDependency::class.java) as RequiredDependency
        StartupChecks.verify()
        return ServiceInstance(0)
    }

// AccountFactory (dropped from the supertypes): AccountFactory and ka1 are missing.
    fun PlatformBridge.createAccount(
        context: Context,
        device: Uuid
    ) = ka1(
        id = device,
        email = "alex.demo",
        gender = Gender.Girl,
        name = "Alex"
    )

// A gesture handler: overrides nothing in the remaining supertypes; GestureNode, SuspendBody, GestureKeys,
// GestureHandler, Function3<Any?, Any?, Any?, Any?> are missing.
    fun PlatformBridge.handle(
        node: GestureNode,
        block: SuspendBody
    ) {
        node.dispatcher.register(GestureKeys.Primary, GestureHandler(block as Function3<Any?, Any?, Any?, Any?>, null, 2))
    }

// StateEffectFactory (dropped from the supertypes): StateEffectFactory, NavEntry, StateEffect, StateStore are missing.
    fun PlatformBridge.createEffect(
        backstackEntry: NavEntry
    ) = StateEffect(StateStore())

// A text layout offset: overrides nothing in the remaining supertypes; TextLayout and rangeOf are missing.
    fun PlatformBridge.getOffset(
        index: TextLayout,
        i: Int
    ): Long {
        return index.lines.rangeOf(i)
    }

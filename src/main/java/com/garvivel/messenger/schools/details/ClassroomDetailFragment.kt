/*
 * A fragment that shows one classroom, its members and admin, join and leave controls, backed by a
 * view model built around the classroom id. The model turns a database query on Classroom into a
 * flow, merges it with the current user, stored members and member source changes into the member
 * list state, and keeps three request states for report, join and leave. onBindingCreated hands
 * each flow to a collector started with repeatOnLifecycle at STARTED, so collection stops when the
 * owner drops below STARTED and restarts when it returns. The admin and join tab states are
 * combined here from the classroom state plus account settings and the Lucy bot.
 */
package com.garvivel.messenger.schools.details

import actions.FragmentAction
import adapters.ClassroomMembersAdapter
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import unnamed.BotManager
import classroom.AdminTabCollector
import classroom.AdminTabCombiner
import classroom.ClassroomCollector
import classroom.JoinRequest
import classroom.JoinStateCollector
import classroom.JoinTabCollector
import classroom.JoinTabCombiner
import classroom.LeaveStateCollector
import classroom.MembersCollector
import classroom.ReportCollector
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.model.messages.MessagesDatabase
import converters.Converters
import da.h2_2
import da.q9_2
import dao.ClassroomDaoImpl
import dao.ClassroomQueryCallable
import databinding.FragmentClassroomDetailBinding
import fragments.BindingFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import members.MemberSource
import requests.RequestIdle
import requests.RequestRunning
import requests.RequestState
import school.Avatars
import school.ClassroomKeys
import school.ClassroomRepository
import screens.ScreenSetup
import settings.AccountSettings
import views.ViewHandle

class ClassroomDetailFragment :
    BindingFragment<FragmentClassroomDetailBinding>(9, FragmentClassroomDetailBinding::inflate) {

    @Inject
    lateinit var botManager: BotManager

    @Inject
    lateinit var xavatars: Avatars

    /**
     * Cleared in N, so code must expect null once N has run.
     */
    var viewHandle: ViewHandle? = null

    val model: Model by viewModels()

    override fun N() {
        // Dropped before delegating to super.
        viewHandle = null
        super.N()
    }

    override fun V() {
        val model = model
        // Launched in viewModelScope, so the load belongs to the model and is not cancelled with
        // the fragment's view.
        model.viewModelScope.launch(block = LoadClassroom(model, null))
        G0 = true
    }

    override fun onBindingCreated(
        binding: FragmentClassroomDetailBinding,
        savedInstanceState: Bundle?,
    ) {
        ScreenSetup.prepare(n0())

        val model = model
        val state = Lifecycle.State.STARTED

        val classroomOwner = z()
        val classroomCollector = ClassroomCollector(model.classroomState, null, this)
        // repeatOnLifecycle starts the collector each time the owner reaches STARTED and cancels
        // it below that, so each start runs a fresh collection.
        classroomOwner.lifecycleScope.launch { classroomOwner.repeatOnLifecycle(state, classroomCollector) }

        // The adapter is bound to the view lifecycle registry
        val adapterOwner = z()
        adapterOwner.c()
        val viewLifecycle = adapterOwner.h0

        val adapter = ClassroomMembersAdapter(
            viewLifecycle,
            xavatars,
            FragmentAction(8, this),
            MemberActionListener(this),
        )

        with(binding.membersList) {
            // Tells RecyclerView that item changes never alter the list's own size, so it can skip
            // relayout of its bounds.
            setHasFixedSize(true)
            this.adapter = adapter
        }

        val membersOwner = z()
        // Member list updates go straight into the adapter rather than through the fragment.
        val membersCollector = MembersCollector(model.membersState, null, adapter)
        membersOwner.lifecycleScope.launch { membersOwner.repeatOnLifecycle(state, membersCollector) }

        val reportOwner = z()
        val reportCollector = ReportCollector(model.report, null, this)
        reportOwner.lifecycleScope.launch { reportOwner.repeatOnLifecycle(state, reportCollector) }

        val lucy = botManager.bot(Bot.Lucy)
        val root = binding.root

        // The admin tab is built from three inputs: the classroom state, the current user and the
        // Lucy bot's observed state, merged by AdminTabCombiner.
        val adminTab = q9_2.n(
            model.classroomState,
            q9_2.u(AccountSettings.currentUser(root.context)),
            lucy.observe(),
            AdminTabCombiner,
        )
        val adminTabOwner = z()
        val adminTabCollector = AdminTabCollector(binding, this, null, adminTab)
        adminTabOwner.lifecycleScope.launch { adminTabOwner.repeatOnLifecycle(state, adminTabCollector) }

        // The join tab uses the classroom state and the user's status, merged by JoinTabCombiner.
        val joinTab = q9_2.z(
            model.classroomState,
            q9_2.u(AccountSettings.userStatus(root.context)),
            JoinTabCombiner,
        )
        val joinTabOwner = z()
        val joinTabCollector = JoinTabCollector(binding, this, null, joinTab)
        joinTabOwner.lifecycleScope.launch { joinTabOwner.repeatOnLifecycle(state, joinTabCollector) }

        val joinOwner = z()
        val joinCollector = JoinStateCollector(binding, this, null, model.join)
        joinOwner.lifecycleScope.launch { joinOwner.repeatOnLifecycle(state, joinCollector) }

        val leaveOwner = z()
        val leaveCollector = LeaveStateCollector(binding, this, null, model.leave)
        leaveOwner.lifecycleScope.launch { leaveOwner.repeatOnLifecycle(state, leaveCollector) }
    }

    class Model(
        context: Context,
        val repository: ClassroomRepository,
        val messagesDatabase: MessagesDatabase,
        val memberSource: MemberSource,
        state: b1_2,
    ) : ViewModel() {

        /**
         * The cast throws if the id is missing or not a UUID, so the model cannot be created
         * without a classroom id.
         */
        val id = h2_2.n(state, ClassroomKeys.ID) as UUID

        val isArchived = h2_2.j(state, ClassroomKeys.ARCHIVED, false) as Boolean

        // Observes the classroom row with this id, refreshed on changes to the listed tables
        val classroomState = run {
            val dao = repository.database.classroomDao() as ClassroomDaoImpl
            val query = jb.e_2.k(1, "SELECT * FROM Classroom WHERE uuid = ?")
            // SQL parameter indexes start at 1, so this fills the query's single placeholder with
            // the converted id.
            query.j0(1, Converters.fromUuid(id))
            val tables = arrayOf("MemberWithExtra", "Classroom")
            q9_2.r(q9_2.u(kd.e_2.O(dao.database, true, tables, ClassroomQueryCallable(dao, query, 1))))
        }

        /**
         * Merges classroom state, current user, stored members and member source changes through
         * MemberListCombiner, then keeps the result in viewModelScope.
         */
        val membersState = q9_2.S(
            q9_2.g(
                q9_2.m(
                    classroomState,
                    q9_2.u(AccountSettings.currentUser(context)),
                    messagesDatabase.memberDao().observeMembers(false),
                    zj.d_2(memberSource.changes(), 4),
                    MemberListCombiner(5, null),
                ),
                -1,
            ),
            viewModelScope,
            cm.y1_2.a,
        )

        /**
         * Each request state starts idle; the model writes the mutable flow while the fragment
         * only sees the read-only view below.
         */
        val reportFlow = MutableStateFlow<RequestState>(RequestIdle)
        val report = reportFlow.asStateFlow()

        val joinFlow = MutableStateFlow<RequestState>(RequestIdle)
        val join = joinFlow.asStateFlow()

        val leaveFlow = MutableStateFlow<RequestState>(RequestIdle)
        val leave = leaveFlow.asStateFlow()

        /**
         * Returns "-" when no member row exists for the uuid or it has no pseudo.
         */
        suspend fun fetchOwnerName(uuid: UUID): String =
            messagesDatabase.memberDao().findMember(uuid)?.member?.pseudo ?: "-"

        fun requestJoin() {
            viewModelScope.let { scope ->
                with(joinFlow) {
                    // A join already running is not restarted, so repeated taps start at most one
                    // JoinRequest at a time.
                    if (value !is RequestRunning) {
                        val id = this@Model.id
                        // Set before launching so the join collector shows the running state at
                        // once and later calls hit the guard above.
                        value = RequestRunning(id)
                        scope.launch(start = CoroutineStart.DEFAULT, block = JoinRequest(joinFlow, id, null, this@Model))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Implements many small callback interfaces in one class. The kind value changes only the label
 * that toString returns, and most interface members are constant, empty or forward to another
 * helper. The instance code that does real work picks a TLS socket adapter by walking the class
 * hierarchy, trims repeated stack frames and places layout children. The companion holds shared
 * instances, route and deep-link builders, and date and duration formatters. formatRelativeDate
 * and formatDateTime share the cachedLocale and timeFormat pair, so one time formatter is reused
 * until the first configured locale changes. signIn reads the stored device id, resolves
 * credentials through resolveCredentials, posts the request and maps each kind of result to what
 * it returns.
 */
package unnamed

import unnamed.EmptyResult as TimedId
import unnamed.WebServiceBase as ApiEndpoint
import unnamed.RegisterResponse as SignInResponse
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import android.content.ComponentName
import io.ktor.http.HttpMethod
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.firebase.components.ComponentContainer
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.MessengerActivity
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.text.DateFormat
import java.time.LocalDate
import java.time.Month
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import kotlin.math.abs
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Failures as StateErrors
import androidx.lifecycle.Lifecycle
import io.ktor.util.reflect.TypeInfo
import androidx.compose.foundation.layout.Arrangement

/**
 * kind is fixed at construction and is read only by toString, so every other member behaves the
 * same for all kinds.
 */
class MultiRoleHelper(val kind: Int) : RequestHandler2, ComponentCreator, ViewCallbacks, SocketAdapterFactory, Arrangement.Horizontal, Arrangement.Vertical, CornerSizeSource, StackTraceTrimmer, SharingStrategy, ConfigListener, IdentifierResolver {
    /**
     * Kinds 8, 11, 13 and 20 return fixed labels, one of them empty; any other kind falls back to
     * the inherited toString text.
     */
    override fun toString(): String = when (kind) {
        8 -> "Center"
        11 -> ""
        13 -> "ZeroCornerSize"
        20 -> "SharingStarted.Lazily"
        else -> super.toString()
    }

    /**
     * Always reports no match, whatever the sequence holds.
     */
    fun matchesSequence(sequence: CharSequence): Boolean = false

    /**
     * Passes the base prefix as the route and an ActionDispatcher2 built with 1 as the content;
     * addOtherRoute differs only in the prefix and the dispatcher argument.
     */
    fun addUuidRoute(graph: ScreenGraphBuilder, uuid: Uuid) {
        addRoute(this@MultiRoleHelper, graph, ApiPaths2.getBasePrefix(), uuid, ActionDispatcher2(1))
    }

    fun addOtherRoute(graph: ScreenGraphBuilder, uuid: Uuid) {
        addRoute(this@MultiRoleHelper, graph, ApiPaths2.getSigninTokenPrefix(), uuid, ActionDispatcher2(6))
    }

    /**
     * Empty: no semantics properties are set.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {}

    /**
     * Leaves the input buffer unchanged.
     */
    override fun TextFieldBuffer.transformInput() {}

    /**
     * Matches only sockets whose runtime class name begins with the package prefix shown; the
     * false argument is passed on as given.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        StringMatching.startsWith(
            socket.javaClass.getName(),
            "com.google.android.gms.org.conscrypt.",
            false,
        )

    /**
     * Horizontal placement calls placeInOrder with a last flag of false for Ltr and true for every
     * other direction, so only that flag differs between directions.
     */
    override fun LayoutDensity.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: Direction,
        outPositions: IntArray,
    ) {
        if (layoutDirection == Direction.Ltr) {
            ArrangementPlacement.placeInOrder(totalSize, sizes, outPositions, false)
        } else {
            ArrangementPlacement.placeInOrder(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Always 0, so spacing below reports 0.dp.
     */
    fun getMinimumWidth(): Float = 0f

    override val spacing: Dp
        get() = getMinimumWidth().dp

    /**
     * Forwards unchanged to IdentifierLookup.lookup; lookupDefaultIdentifier does the same through
     * lookupDefault.
     */
    override fun lookupIdentifier(
        context: Context,
        str: String,
        id: Boolean,
    ): Int = IdentifierLookup.lookup(context, str, id)

    /**
     * Ignores any config it is given.
     */
    override fun setConfig(config: Config) {}

    /**
     * The adapter is built with 9 and the consumer, then cast without a check; because of erasure
     * only the Flow type is checked at runtime, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun command(consumer: SuspendFlowConsumer): Flow<SharingCommand> = SuspendActionAdapter(9, consumer) as Flow<SharingCommand>

    override fun lookupDefaultIdentifier(
        context: Context,
        str: String,
    ): Int = IdentifierLookup.lookupDefault(context, str)

    /**
     * No keyboard options are supplied.
     */
    override val keyboardOptions: KeyboardOptions? get() = null

    override fun create(registry: ComponentContainer): Any? {
        // Looks up the Executor registered under the MarkerAnnotation2 qualifier; a null or
        // non-Executor value makes the cast throw before DispatcherFactory.fromExecutor wraps it.
        val executor = registry.get(QualifiedKey(MarkerAnnotation2::class.java, Executor::class.java))
        return DispatcherFactory.fromExecutor(executor as Executor)
    }

    /**
     * Reports zero pixels for any size and density.
     */
    override fun toPx(
        size: Size,
        density: LayoutDensity,
    ): Float = 0f

    /**
     * Vertical placement ignores layout direction and always passes false as the last flag, the
     * same flag horizontal Ltr uses.
     */
    override fun LayoutDensity.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        ArrangementPlacement.placeInOrder(totalSize, sizes, outPositions, false)
    }

    /**
     * Walks from the socket's own class up through its superclasses until one has the simple name
     * OpenSSLSocketImpl, and builds the adapter around that ancestor rather than around the
     * socket's class.
     */
    override fun createAdapter(socket: SSLSocket): PlatformSocketAdapter? {
        var current: Class<*> = socket.javaClass
        // Kept for the failure message, since current moves up the hierarchy.
        val socketClass: Class<*> = current
        while (current.simpleName != "OpenSSLSocketImpl") {
            val superclass: Class<*>? = current.superclass
            // Object's superclass is null, so reaching it means there is no OpenSSLSocketImpl
            // ancestor; the failure is reported with the original class and null is returned.
            if (superclass == null) {
                FailureMessages.fail(
                    "No OpenSSLSocketImpl superclass of socket of type ",
                    socketClass,
                )
                return null
            }
            current = superclass
        }
        return OpenSslSocketAdapter(current)
    }

    // Collapses repeated runs of frames; a repeated run is copied at most 10 times in a row.
    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the last loop position where it was examined. Frames skipped inside a
        // matched run are not recorded again, so they keep their earlier index.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        // The output can never be longer than the input, so a buffer of the same size is enough.
        val trimmed = arrayOfNulls<StackTraceElement>(stacktrace.size)
        var trimmedSize = 0
        // Counts how many copies of the current run have been emitted in a row; a first occurrence
        // counts as 1.
        var repeatCount = 1
        var index = 0
        while (index < stacktrace.size) {
            val element = stacktrace[index]
            val previousIndex = lastIndexes[element]
            var next = index
            var repeated = false
            // A frame seen before may start a repeat of the run that spans from its previous
            // position up to just before this index.
            if (previousIndex != null) {
                val length = index - previousIndex
                // The run is checked only when a whole run of that length still fits before the
                // end of the array.
                if (index + length <= stacktrace.size) {
                    var offset = 0
                    // Compares the earlier run with the same number of frames starting here;
                    // offset reaches length only when every pair matches.
                    while (offset < length && stacktrace[previousIndex + offset] == stacktrace[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // Example: a 24-frame trace of twelve A,B pairs. The first A and B are
                        // added singly. Each later pair matches the one before and is copied while
                        // repeatCount climbs from 2 to 10. Ten pairs survive and the last two are
                        // dropped, giving 20 frames.
                        if (repeatCount < 10) {
                            System.arraycopy(stacktrace, index, trimmed, trimmedSize, length)
                            trimmedSize += length
                            repeatCount++
                        }
                        // Jumps past the matched run whether or not it was copied; the loop's +1
                        // then lands on the first frame after the run.
                        next = length - 1 + index
                        repeated = true
                    }
                }
            }
            // A new frame, or one whose earlier run does not repeat here, is kept as a single
            // frame and resets the repeat streak.
            if (!repeated) {
                trimmed[trimmedSize] = stacktrace[index]
                trimmedSize++
                repeatCount = 1
                next = index
            }
            // Records this position even when the run was skipped, so the next comparison starts
            // from the most recent run.
            lastIndexes[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        // When nothing was dropped, the input array itself is returned instead of the copy. For
        // example, A,B,A,B,A,B,C keeps all 7 frames and returns the original array.
        if (trimmedSize < stacktrace.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return stacktrace
    }

    /**
     * Inserts the AfterRender phase right after the pipeline's render phase, then attaches an
     * interceptor built from handler to that new phase, so it is ordered after render.
     */
    override fun handle(client: ClientHandle, handler: PluginHandler) {
        // handler must also be a three-argument function, or this cast throws.
        val action = handler as Function3<Any?, Any?, Any?, Any?>
        val pipeline = client.pipeline
        val key = PipelinePhases.render
        val afterRenderKey = AfterRender
        pipeline.insertPhaseAfter(key, afterRenderKey)
        pipeline.intercept(afterRenderKey, InterceptorLambda(action, null, 0))
    }

    companion object {
        /**
         * Launches block in the scope tied to the app-wide lifecycle registry, wrapped in a lambda
         * that carries Lifecycle.State.STARTED.
         */
        fun launchStarted(block: Function2<Any?, Any?, Any?>) {
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(AppLifecycle.instance.registry),
                null,
                null,
                MultiCaseSuspendLambda(Lifecycle.State.STARTED, block, null, 13),
                3,
            )
        }

        /**
         * Shared instances that differ only in kind. Of these, only InstanceEight gets a fixed
         * label from toString; the others fall back to the inherited text.
         */
        val InstanceOne = MultiRoleHelper(1)
        /**
         * The phase key used by handle; it is a single shared object, so every client pipeline
         * gets the same key.
         */
        val AfterRender = PhaseKey("AfterRender", 0)
        val InstanceThree = MultiRoleHelper(3)
        val InstanceFour = MultiRoleHelper(4)
        val InstanceFive = MultiRoleHelper(5)
        val InstanceSeven = MultiRoleHelper(7)
        val InstanceEight = MultiRoleHelper(8)
        val InstanceNine = MultiRoleHelper(9)

        /**
         * Declares the titled screen HideKeyboardFragment at [route] for one child (its child_uuid
         * argument), labelled [label] (ChildrenActivity's RouteExtensions.declareTitled).
         */
        fun declareFragment(scope: FragmentGraphScope, route: String, label: CharSequence) {
            // A fragment class that is assignable to DialogScreen is refused through
            // ArgumentErrors with the class in the message; only a non-dialog fragment is added to
            // the graph.
            if (!DialogScreen::class.java.isAssignableFrom(
                    HideKeyboardFragment::class.java,
                )
            ) {
                val builder = scope.builder as RouteGraphBuilder
                val destination =
                    scope.destination(
                        KotlinReflection.createKClass(
                            HideKeyboardFragment::class.java,
                        ),
                        route,
                    )
                // The label becomes the destination payload, and the child uuid argument is
                // declared before build, so the built destination carries both.
                destination.payload = label
                UuidUtils.applyArguments(destination, RouteArgs.CHILD_UUID_ARG)
                // Only the built destination joins the builder's destination list.
                builder.destinations.add(destination.build())
                return
            }
            ArgumentErrors.fail(
                LayoutUtils.buildStringWithValue(
                    KotlinReflection.createKClass(
                        HideKeyboardFragment::class.java,
                    ),
                    "Trying to declare a fragment using the dialog class: ",
                ),
            )
        }

        fun addRoute(
            helper: MultiRoleHelper,
            graph: ScreenGraphBuilder,
            route: String,
            uuid: Uuid,
            content: Function1<Any?, Any?>,
        ) {
            // Forwards to Group2.navigate with the uuid wrapped in a BotDatabaseTask built with 2.
            Group2.navigate(graph, route, BotDatabaseTask(2, uuid), content)
        }

        // A 29 February date falls on 1 March in a non-leap target year.
        fun withYearSafe(date: LocalDate, year: Int): LocalDate {
            // LocalDate.withYear alone would clamp 29 February to 28 February, and this branch
            // gives 1 March instead. For example, 2024-02-29 with year 2025 becomes 2025-03-01,
            // while year 2028 keeps 2028-02-29.
            if (date.month == Month.FEBRUARY && date.dayOfMonth == 29 && !date.chronology.isLeapYear(year.toLong())) {
                return LocalDate.of(year, Month.MARCH, 1)
            }
            return date.withYear(year)
        }

        /**
         * Both arguments must be KeyedItem or the casts throw. Items of different kind never
         * match; items of the same kind match when Objects3.areEqual finds their keys equal.
         */
        fun isSameItem(first: Any?, second: Any?): Boolean {
            val item = first as KeyedItem
            val other = second as KeyedItem
            if (item.kind() != other.kind()) {
                return false
            }
            return Objects3.areEqual(item.key(), other.key())
        }

        @JvmStatic
        fun childrenRoute(s: String): String {
            // s2 combines children/{, the child uuid argument name and }; a non-empty s is joined
            // after a slash, so edit yields the pattern followed by /edit.
            val s2 =
                ItemFactory.concat("children/{", RouteArgs.CHILD_UUID_ARG, "}")
            return if (s.length > 0) {
                TextConcat.join(s2, "/", s)
            } else {
                s2
            }
        }

        @JvmStatic
        fun daysUntilAnniversary(date: LocalDate, other: LocalDate): Int {
            // Moves other's month and day into date's year; if that date is earlier than date,
            // next year's occurrence is used instead. So the result is never negative and is 0 on
            // the day itself.
            val thisYear = withYearSafe(other, date.year)
            // Example: date 2025-06-10 and other 1990-03-05. 2025-03-05 is earlier, so 2026-03-05
            // is used and 268 is returned.
            return date.until(
                if (thisYear.isBefore(date)) withYearSafe(other, date.year + 1) else thisYear,
                ChronoUnit.DAYS,
            ).toInt()
        }

        fun createDeepLink(
            context: Context,
            bundle: Bundle?,
            route: String,
        ): DeepLinkHolder {
            val holder = DeepLinkHolder(context)
            // The link always targets MessengerActivity.
            holder.setComponentName(ComponentName(context, MessengerActivity::class.java))
            // The graph starts at the conversations route; route only chooses the destination the
            // link lands on.
            val startRoute = Default.CONVERSATIONS
            // The graph only describes the destinations the deep link names; its navigators never
            // navigate, so they share a fragment manager that belongs to no host.
            val navigators = NavigatorProvider()
            val fragments = object : FragmentManager() {}
            // NavGraphNavigator is given the provider itself, so it can reach the other navigators
            // registered here.
            navigators.addNavigator(NavGraphNavigator(navigators))
            navigators.addNavigator(FragmentNavigator(context, fragments, 0))
            navigators.addNavigator(DialogFragmentNavigator(context, fragments))
            val graphBuilder = RouteGraphBuilder(navigators, startRoute)
            // Routes must be registered into the builder before build, because the holder receives
            // only the built graph.
            UiHelpers.registerNavigationRoutes(FragmentGraphScope(context, graphBuilder, 0))
            holder.setGraph(graphBuilder.build())
            // The deep link opens the destination whose route is route, with bundle as its arguments.
            holder.setDestination(route, bundle)
            return holder
        }

        fun createDeepLinkWith(
            context: Context,
            route: String,
            initializer: BundleInitializer,
        ): DeepLinkHolder {
            val bundleBuilder = BundleBuilder()
            // initializer fills a fresh builder, and only the bundle it produces is passed on as
            // the destination arguments.
            initializer.initialize(bundleBuilder)
            return createDeepLink(context, bundleBuilder.bundle, route)
        }

        /**
         * Cache shared by formatRelativeDate and formatDateTime: the locale that timeFormat was
         * built for. When the first configured locale differs, timeFormat is rebuilt from the
         * context.
         */
        var cachedLocale: Locale? = null
        /**
         * Null until one of the two formatters builds it; the callers show - while it is null.
         */
        var timeFormat: DateFormat? = null

        @JvmStatic
        fun formatRelativeDate(
            context: Context,
            timestamp: Long,
        ): String? {
            // The SHORT style is used only for dates seven or more days in the past.
            val formatStyle = FormatStyle.SHORT
            val localDate =
                TimeConverter.toOffsetDateTime(timestamp)
            val now = OffsetDateTime.now(ZoneId.systemDefault())
            // Whole calendar days from today to the timestamp's date: 0 for today, positive for
            // future dates, negative for past ones.
            val daysDifference =
                now.toLocalDate().until(localDate, ChronoUnit.DAYS).toInt()
            if (daysDifference == 0) {
                // Milliseconds for java.util.Date, taken from whole epoch seconds, so any fraction
                // of a second is dropped.
                val totalMs = localDate.toEpochSecond() * 1000
                val currentLocale =
                    LocaleCompat.localesOf(
                        context.resources.configuration,
                    ).list
                        .get(0) ?: Locale.getDefault()
                // The shared formatter is rebuilt only when the first configured locale differs
                // from the cached one; a null first locale falls back to Locale.getDefault().
                if (Objects3.areEqual(cachedLocale, currentLocale)) {
                } else {
                    cachedLocale = currentLocale
                    timeFormat =
                        android.text.format.DateFormat.getTimeFormat(context)
                }
                return timeFormat
                    ?.format(Date(totalMs)) ?: "-"
            } else if (daysDifference > 0) {
                // Future dates go through relativeFutureDays, which returns null only for 0, and 0
                // is handled above; a null still reaches the StateErrors failure.
                return relativeFutureDays(context, daysDifference) ?: run {
                    StateErrors.fail("must always return a non null value when days is not 0")
                    null
                }
            }
            val relativePastDays =
                context.resources
                    .getString(R.string.relative_past_days)
            // The past-days resource is split on |, and -1 picks entry 0, -2 picks entry 1, and so
            // on.
            val past =
                StringSplitter.splitStrings(
                    relativePastDays,
                    arrayOf("|"),
                )
            // For example, with two entries, -1 and -2 read the list and -3 falls through to the
            // checks below.
            if (-daysDifference <= past.size) {
                return past[-daysDifference - 1]
            }
            // For past days the list does not cover, -6 to -1 show the weekday name from pattern
            // EEEE, and -7 or earlier show a SHORT localized date.
            return if (-7 < daysDifference) {
                localDate.format(
                    DateTimeFormatter.ofPattern("EEEE"),
                )
            } else {
                localDate.format(
                    DateTimeFormatter.ofLocalizedDate(formatStyle),
                )
            }
        }

        /**
         * Unlike formatRelativeDate, this returns HTML-parsed text that pairs a relative day with
         * the time. The time is always computed first, using the shared cached formatter.
         */
        fun formatDateTime(
            context: Context,
            timestamp: Long,
        ): CharSequence {
            val localDateTime =
                TimeConverter.toOffsetDateTime(timestamp)
            val localNow = OffsetDateTime.now(ZoneId.systemDefault())
            val totalMs = localDateTime.toEpochSecond() * 1000
            val firstLocale =
                LocaleCompat.localesOf(
                    context.resources.configuration,
                ).list
                    .get(0)
            val currentLocale = firstLocale ?: Locale.getDefault()
            if (Objects3.areEqual(cachedLocale, currentLocale)) {
            } else {
                cachedLocale = currentLocale
                timeFormat = android.text.format.DateFormat.getTimeFormat(context)
            }
            val time = timeFormat?.format(Date(totalMs)) ?: "-"
            val daysDifference =
                localNow
                    .toLocalDate()
                    .until(
                        localDateTime,
                        ChronoUnit.DAYS,
                    ).toInt()
            // Today pairs the today string with the time through relative_date_and_time.
            if (daysDifference == 0) {
                return PlatformCompat.fromHtml(
                    context.getString(R.string.relative_date_and_time, context.getString(R.string.today), time),
                )
            } else {
                // Future and past word lists are both split on | with 6 passed to the splitter;
                // the list is indexed by abs(daysDifference) minus 1.
                val days: List<String> =
                    if (daysDifference > 0) {
                        val futureString =
                            context.resources.getString(
                                R.string.relative_futur_days,
                            )
                        StringSplitter.splitChars(
                            futureString,
                            charArrayOf('|'),
                            6,
                        )
                    } else {
                        val pastString =
                            context.resources.getString(
                                R.string.relative_past_days,
                            )
                        StringSplitter.splitChars(
                            pastString,
                            charArrayOf('|'),
                            6,
                        )
                    }
                // getOrNull gives null past the end of the list, so far-off days fall through
                // instead of throwing. For example, +1 and -1 both read index 0 of their own list.
                days
                    .getOrNull(abs(daysDifference) - 1)
                    ?.let { dayText ->
                        return PlatformCompat.fromHtml(
                            context.getString(R.string.relative_date_and_time, dayText, time),
                        )
                    }
                // For the remaining cases, -6 to -1 get the weekday plus the time. Everything
                // else, including future days beyond the list, shows a LONG localized date when
                // the year differs from this year. Otherwise it uses the date_time_pattern
                // resource pattern.
                if (!(daysDifference > -7 && daysDifference < 0)) {
                    return if (localDateTime.year != localNow.getYear()) {
                        localDateTime.format(
                            DateTimeFormatter
                                .ofLocalizedDate(
                                    FormatStyle.LONG,
                                ),
                        )
                    } else {
                        return PlatformCompat.fromHtml(
                            localDateTime.format(
                                DateTimeFormatter.ofPattern(
                                    context.getString(R.string.date_time_pattern),
                                ),
                            ),
                        )
                    }
                } else {
                    return PlatformCompat.fromHtml(
                        context.getString(R.string.relative_date_and_time, localDateTime.format(DateTimeFormatter.ofPattern("EEEE")), time),
                    )
                }
            }
        }

        /**
         * Returns null only for 0. Days from 1 up to the list size use the split future-days
         * resource at day minus 1, and larger values use the in_days plural. For example, with two
         * entries, 2 reads entry 1 and 5 gives the plural for 5.
         */
        @JvmStatic
        fun relativeFutureDays(
            context: Context,
            day: Int,
        ): String? {
            if (day == 0) return null
            val futureString =
                context.resources
                    .getString(R.string.relative_futur_days)
            val futur =
                StringSplitter.splitChars(
                    futureString,
                    charArrayOf('|'),
                    6,
                )
            if (day <= futur.size) {
                return futur[day - 1]
            }
            return context.resources.getQuantityString(R.plurals.in_days, day, day)
        }

        /**
         * Negative or infinite durations give -. Two or more whole days are shown as months, years
         * or days; shorter durations are shown as days plus hours, hours plus minutes, minutes, or
         * seconds.
         */
        fun formatDuration(
            context: Context,
            value: Long,
        ): String {
            val helper = DurationValues.helper
            if ((0 > value) || DurationValues.isInfinite(value)) return "-"
            // Clamped to the Int range before toInt, so huge values do not wrap around.
            val rawDays =
                RangeUtils.coerceIn(
                    DurationValues.inUnit(value, TimeUnitKind.DAYS),
                    -2147483648L,
                    2147483647L,
                ).toInt()
            if (rawDays > 1) {
                // Months are whole days divided by the constant and truncated: 45 days gives 1,
                // 400 gives 13, and 800 gives 26.
                val approxMonths = (rawDays.toDouble() / 30.416666666666668).toInt()
                return when {
                    // For example, 26 months shows 2 years; from 24 months up, only whole years
                    // are shown and leftover months are dropped.
                    approxMonths >= 24 ->
                        context.resources.getQuantityString(
                            R.plurals.duration_years,
                            approxMonths / 12,
                            approxMonths / 12,
                        )
                    // 13 to 23 months show one year plus the rest, so 400 days, which is 13
                    // months, reads as 1 year and 1 month.
                    approxMonths > 12 -> {
                        val years =
                            context.resources.getQuantityString(R.plurals.duration_years, 1, 1)
                        val months =
                            context.resources.getQuantityString(
                                R.plurals.duration_months,
                                approxMonths - 12,
                                approxMonths - 12,
                            )
                        context.getString(
                            R.string.duration_years_months,
                            years,
                            months,
                        )
                    }
                    approxMonths == 12 ->
                        context.resources.getQuantityString(
                            R.plurals.duration_years,
                            1,
                            1,
                        )
                    // 1 to 11 months are shown in months; under one month, which is 2 to 30 days
                    // here, shows the day count.
                    approxMonths >= 1 ->
                        context.resources.getQuantityString(
                            R.plurals.duration_months,
                            approxMonths,
                            approxMonths,
                        )
                    else ->
                        context.resources.getQuantityString(
                            R.plurals.duration_days,
                            rawDays,
                            rawDays,
                        )
                }
            }
            // Reached only for durations under two whole days.
            val totalSeconds =
                RangeUtils.coerceIn(
                    DurationValues.inUnit(value, TimeUnitKind.SECONDS),
                    -2147483648L,
                    2147483647L,
                ).toInt()
            return when {
                // Just over a day shows rawDays days plus hours, rounded by adding 15 minutes
                // before dividing. For example, 1 day 2 h 45 min (96300 s) gives (9900 + 900) /
                // 3600 = 3 hours.
                totalSeconds > 86400 -> {
                    val standaloneDays =
                        context.resources.getQuantityString(R.plurals.duration_days, rawDays, rawDays)
                    val hours = (totalSeconds - rawDays * 86400 + 900) / 3600
                    val standaloneHours =
                        context.resources.getQuantityString(R.plurals.duration_hours, hours, hours)
                    context.getString(R.string.duration_days_hours, standaloneDays, standaloneHours)
                }
                // Hours are truncated, and minutes round up once 45 seconds are left. For example,
                // 11450 s gives 3 hours and (650 + 15) / 60 = 11 minutes.
                totalSeconds > 3600 -> {
                    val hourCount = totalSeconds / 3600
                    val hoursText =
                        context.resources.getQuantityString(R.plurals.duration_hours, hourCount, hourCount)
                    val minuteCount = (totalSeconds - hourCount * 3600 + 15) / 60
                    val minutesText =
                        context.resources.getQuantityString(R.plurals.duration_minutes, minuteCount, minuteCount)
                    context.getString(R.string.duration_hours_minutes, hoursText, minutesText)
                }
                // Minutes alone round the same way, so 150 s gives 165 / 60 = 2 minutes; 60 s or
                // less is shown in seconds.
                totalSeconds > 60 -> {
                    val minuteCount = (totalSeconds + 15) / 60
                    context.resources.getQuantityString(R.plurals.duration_minutes, minuteCount, minuteCount)
                }
                else ->
                    context.resources.getQuantityString(
                        R.plurals.duration_seconds,
                        totalSeconds,
                        totalSeconds,
                    )
            }
        }

        // True when other falls on the same day of the year as date; 29 February matches 1 March in non-leap years.
        fun isAnniversary(date: LocalDate, other: LocalDate): Boolean =
            date.month == other.month && date.dayOfMonth == other.dayOfMonth ||
                other.month == Month.FEBRUARY && other.dayOfMonth == 29 && !date.isLeapYear &&
                date.month == Month.MARCH && date.dayOfMonth == 1

    /**
     * Posts a sign-in request and turns the endpoint's result into a wrapper holding the signed-in
     * user, a wrapped error, or the endpoint's empty-response error.
     */
    suspend fun signIn(
        context: Context,
        endpoint: ApiEndpoint,
        authFailureTracker: AnalyticsTracker,
        password: SignInForm,
        terminationRequested: Boolean,
    ): Any? {
        val privateBag =
            ContainerProvider.createOnboardingStore(context)
        val gateway = privateBag.loadSession() as MutablePreferences
        // A device id must be stored in the onboarding session, or checkNotNull throws
        // IllegalStateException before any request is sent.
        val subId = checkNotNull(gateway[SettingsKeys.deviceId])
        // Credentials come from the device id and the stored profile; the cast requires
        // resolveCredentials to return DeviceInfo.
        val testContext = resolveCredentials(context, subId)
        val credentials = testContext as DeviceInfo
        val signInRequest =
            HttpMethod.Post
        val httpRequestBuilder =
            RequestBuilder()
        val urlBuilder =
            ClientDefaults.shared
        UrlUtils.appendPath(httpRequestBuilder.url, "signin")
        // The JSON body is built from the form and the credentials together.
        NetworkClient.setJsonBody(
            httpRequestBuilder,
            PolicyLambda(
                17,
                password,
                credentials,
            ),
        )
        httpRequestBuilder.setMethod(signInRequest)
        val result =
            endpoint.execute(
                httpRequestBuilder,
                TypeInfo(
                    KotlinReflection.createKClass(
                        SignInResponse::class.java,
                    ),
                    try {
                        // If reflection cannot build the Kotlin type, it is left null and the
                        // request still runs with only the class.
                        KotlinReflection.createTypeNoArgs(
                            SignInResponse::class.java,
                        )
                    } catch (_: Throwable) {
                        null
                    },
                ),
            )
        when (result) {
            is EndpointSuccess -> {
                // withContext suspends until SignInFinisher has run on the IO dispatcher, so its
                // work with the result, store and form finishes before the user is returned.
                withContext(
                    Dispatchers.IO,
                    SignInFinisher(
                        context,
                        result,
                        terminationRequested,
                        privateBag,
                        password,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
                // The body must be a SignInResponse, or the cast throws.
                return ConflictResponse((result.body as SignInResponse).user)
            }
            is ApiError -> {
                // Every error is tracked before its status is mapped.
                AnalyticsTracker.trackFailure(authFailureTracker, result)
                val apiError =
                    when (result.status) {
                        // 401 and 404 are both reported with the same invalid-password message.
                        401, 404 ->
                            ApiError2(
                                6,
                                Objects.requireNonNull(
                                    context.getString(
                                        R.string.onboarding_signin_invalid_password,
                                    ),
                                ),
                                null,
                            )
                        // For 421, the error body is decoded as ApiParentSignInError. A failure to
                        // read or decode it yields null and does not fail the sign-in, and a
                        // decoded value is written to the data store. Either way the original
                        // error is returned.
                        421 -> {
                            val signing =
                                try {
                                    result.error.bodyText()?.let { body ->
                                        SerializationConfig.defaultFormat.decodeFromString(
                                            ApiParentSignInError.Companion.serializer() as DecodingStrategy,
                                            body,
                                        ) as ApiParentSignInError
                                    }
                                } catch (error: Throwable) {
                                    // Cancellations are neither logged nor reported. Other errors
                                    // are logged at level 6, and only errors that are not
                                    // connection, unknown-host, timeout or unresolved-address
                                    // failures go to the crash reporter.
                                    if (error !is CancellationException) {
                                        if (LogUtils.isLoggable(6, "onboarding")) {
                                            LogUtils.println(6, "onboarding", "error decoding signing response", error)
                                        }
                                        if (error !is ConnectException &&
                                            error !is UnknownHostException &&
                                            error !is SocketTimeoutException &&
                                            error !is UnresolvedAddressException
                                        ) {
                                            val cache = ClientCache.factory
                                            cache.crashReporter().log("[onboarding] error decoding signing response")
                                            cache.crashReporter().recordException(error)
                                        }
                                    }
                                    null
                                }
                            // DataStore.edit suspends until the change has been written.
                            signing?.let { response ->
                                (privateBag.store as DataStore<Preferences>).edit(
                                    CoroutineBlock(
                                        null as Continuation<*>?,
                                        response,
                                        27,
                                    ) as suspend (MutablePreferences) -> kotlin.Unit,
                                )
                            }
                            result.error
                        }
                        else -> result.error
                    }
                // The wrapper keeps both the mapped error and the raw result.
                return ResponseWrapperResult(apiError, result)
            }
            is TimedId -> {
                // An empty result maps to the endpoint's own empty-response error.
                return endpoint.emptyResponseError()
            }
            else -> {
                // Any other result type fails through noWhenBranchMatched.
                IllegalStateHelper.noWhenBranchMatched()
            }
        }
        return null
    }

    /**
     * Reads the current device settings snapshot. Its profile pair must hold the backend host
     * first and the proof second, both as Strings, or the casts throw.
     */
    suspend fun resolveCredentials(
        context: Context,
        token: String,
    ): Any? {
        val catalogContext =
            DeviceSettingsStore.of(context)
        val snapshot = catalogContext.read()
        val provider =
            snapshot.profile()
        val backendHost = provider.first as String
        val proof = provider.second as String
        return DeviceInfo.create(context, token, backendHost, proof)
    }
    }
}

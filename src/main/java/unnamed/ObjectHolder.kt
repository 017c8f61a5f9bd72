/*
 * ObjectHolder wraps a single object in value and acts, through casts, as many small adapters over
 * it: a vector path node list, XML attribute reader, regex matcher, snapshot watcher, layout
 * measurer, URL parameter editor, latch callback, menu dispatcher and availability-code cache.
 * Which role works depends on the constructor used, since each method casts value to the one type
 * it needs. The Int constructor picks a cache, sparse array, latch or node list. The Context
 * constructor builds either a lazy integrity manager provider or a preferences store that clears
 * itself after a restore. runAndWatch may replace value with a promoted manager, so later calls
 * see the new object.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import checks.NullChecks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.graphics.vector.PathNode.ArcTo as ArcToNode
import androidx.compose.ui.graphics.vector.PathNode.Close as CloseNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo as CurveToNode
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalToNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo as LineToNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.QuadTo as QuadToNode
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo as ReflectiveCurveToNode
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo as ReflectiveQuadToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo as RelativeArcToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo as RelativeCurveToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo as RelativeHorizontalToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as RelativeLineToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo as RelativeMoveToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo as RelativeQuadToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo as RelativeReflectiveQuadToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo as RelativeVerticalToNode
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo as VerticalToNode

/**
 * One class implements all these listener interfaces so a single instance can be handed wherever
 * any one of them is expected; each override works only when value holds the matching type.
 */
open class ObjectHolder : EncodedValuesBuilder, TimestampSource, ResultListener, ViewBoundsCallback, IndexedLookup,
    CompletionListener, MenuClickHandler, ErrorListener {
    /**
     * The wrapped object every method casts; a method called on a holder built for another role
     * throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    // Compose PathBuilder's node list, which the icon files read as a field: the path holder's list.
    @JvmField
    var nodes: ArrayList<Any>? = null
    /**
     * Leaves value null, so it must be assigned before any casting method runs.
     */
    constructor() {
    }
    constructor(o: Any?){
        value = o
    }
    /**
     * The code picks what value holds; any code other than 5, 20 and 21 yields an empty node list,
     * which is also stored in nodes so both fields name the same list.
     */
    constructor(i: Int) {
        value = when (i) {
            // Code 5 supplies the cache that matchesPattern compiles patterns through.
            5 -> PatternCache(100)
            20 -> {
                // reading the shared instance initializes the availability class
                ApiAvailability.DEFAULT
                // Code 20 gives the per-version code cache read by getCachedCode and
                // resolveGooglePlayCode.
                SparseIntArray()
            }
            // Code 21 gives a latch of count one, released by the first of onResult, onComplete or
            // onError to arrive.
            21 -> CountDownLatch(1)
            else -> ArrayList<Any>(32).also { nodes = it }
        }
    }
    /**
     * Code 19 stores a provider rather than a manager; every other code stores the Firebase app ID
     * preferences.
     */
    constructor(context: Context, i: Int){
        when (i) {
            19 -> {
                // Play Integrity's component: IntegrityManagerFactory.create builds this provider
                // chain (context, shared service parts, the integrity service, the manager over it)
                // from the context, so the memoized provider hands out the manager it creates.
                val contextProvider = InstanceFactory.create(context)
                // DoubleCheck memoizes, so the manager is built on the first get() call and that
                // same instance is returned afterwards.
                value = DoubleCheck.provider<IntegrityManager>(Provider<IntegrityManager> { IntegrityManagerFactory.create(contextProvider.get()) })
            }
            else -> {
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                value = sharedPreferences
                // Android leaves noBackupFilesDir out of backups, so preferences restored onto a
                // new device arrive without this marker file.
                val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // A freshly created marker beside non-empty preferences means the data
                        // came from a restore, so it is cleared; the lock is the same monitor
                        // clearPreferences holds.
                        if (file.createNewFile() && !synchronized(this) { sharedPreferences.all.isEmpty() }) {
                            Log.i("FirebaseMessaging", "App restored, clearing state")
                            clearPreferences()
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so the IOException is only logged when debug
                        // logging is on for the tag.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    constructor(view: View) {
        // API 30 and above get the ApiHolder30 variant with its hostView set; older releases get
        // TaggedHolder.
        value = if (Build.VERSION.SDK_INT >= 30) {
            ApiHolder30(2, view).apply { hostView = view }
        } else {
            TaggedHolder(2, view)
        }
    }

    fun addRelHorizontalTo(x: Float) {
        (getPathList() as ArrayList<Any>).add(HorizontalToNode(x))
    }
    fun addHorizontalTo(x: Float) {
        (getPathList() as ArrayList<Any>).add(VerticalToNode(x))
    }

    fun addRelVerticalTo(y: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeHorizontalToNode(y))
    }

    fun addVerticalTo(y: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeVerticalToNode(y))
    }

    fun addMoveTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeLineToNode(x, y))
    }

    fun addRelMoveTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(ReflectiveQuadToNode(x, y))
    }

    fun addLineTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(MoveToNode(x, y))
    }

    fun addRelLineTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeReflectiveQuadToNode(x, y))
    }

    fun addQuadTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeMoveToNode(x, y))
    }

    /** A quadratic Bézier to (x2, y2) with control point (x1, y1) (the settings icons' paths). */
    fun addQuadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (getPathList() as ArrayList<Any>).add(QuadToNode(x1, y1, x2, y2))
    }

    fun addRelSmoothTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(LineToNode(x, y))
    }

    /**
     * Absolute cubic Bézier: two control points, then the end point.
     */
    fun addCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (getPathList() as ArrayList<Any>).add(CurveToNode(x1, y1, x2, y2, x3, y3))
    }

    fun addRelCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun addClose() {
        (getPathList() as ArrayList<Any>).add(ReflectiveCurveToNode(106.75f,40.39f,110.93f,34.23f))
    }

    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (getPathList() as ArrayList<Any>).add(QuadToNode(x1,y1,x2,y2))
    }

    fun addArcTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeQuadToNode(x1,y1,x2,y2))
    }

    fun addOval(left: Float, top: Float, right: Float, bottom: Float) {
        (getPathList() as ArrayList<Any>).add(ArcToNode(left,top,0f,false,true,right,bottom))
    }

    fun addArc(x: Float, y: Float, rx: Float, isLarge: Boolean, isSweep: Boolean, dx: Float, dy: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeArcToNode(x,y,rx,isLarge,isSweep,dx,dy))
    }

    fun addPathClose() {
        (getPathList() as ArrayList<Any>).add(CloseNode)
    }

    // Compose PathBuilder's names, which the icon files call on the holder's path list.
    fun horizontalLineTo(x: Float) {
        (getPathList() as ArrayList<Any>).add(HorizontalToNode(x))
    }

    fun horizontalLineToRelative(dx: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeHorizontalToNode(dx))
    }

    fun verticalLineTo(y: Float) {
        (getPathList() as ArrayList<Any>).add(VerticalToNode(y))
    }

    fun verticalLineToRelative(dy: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeVerticalToNode(dy))
    }

    fun close() {
        (getPathList() as ArrayList<Any>).add(CloseNode)
    }

    /**
     * Absolute commands take canvas coordinates; the *Relative variants take offsets from the
     * current point, as Compose's PathNode types define.
     */
    fun moveTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(MoveToNode(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(LineToNode(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeLineToNode(dx, dy))
    }

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (getPathList() as ArrayList<Any>).add(QuadToNode(x1, y1, x2, y2))
    }

    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeQuadToNode(dx1, dy1, dx2, dy2))
    }

    fun reflectiveQuadTo(x: Float, y: Float) {
        (getPathList() as ArrayList<Any>).add(ReflectiveQuadToNode(x, y))
    }

    fun reflectiveQuadToRelative(dx: Float, dy: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeReflectiveQuadToNode(dx, dy))
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (getPathList() as ArrayList<Any>).add(CurveToNode(x1, y1, x2, y2, x3, y3))
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        (getPathList() as ArrayList<Any>).add(RelativeCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    /**
     * Elliptical arc ending dx1, dy1 from the current point; the two flags choose which of the
     * four candidate arcs is drawn.
     */
    fun arcToRelative(
        horizontalEllipseRadius: Float,
        verticalEllipseRadius: Float,
        theta: Float,
        isMoreThanHalf: Boolean,
        isPositiveArc: Boolean,
        dx1: Float,
        dy1: Float,
    ) {
        (getPathList() as ArrayList<Any>).add(
            RelativeArcToNode(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, dx1, dy1)
        )
    }

    /**
     * Every add method goes through this cast, so value must still be the list from the Int
     * constructor's default branch.
     */
    fun getPathList(): ArrayList<*> {
       return value as ArrayList<*>
    }

    /**
     * XmlPullParser requires the parser to be on a START_TAG and i to lie in 0 until
     * attributeCount, else it throws IndexOutOfBoundsException.
     */
    fun getAttributeName(i: Int): String {
        val attributeName = (value as XmlPullParser).getAttributeName(i)
        return attributeName
    }

    fun getAttributeValue(i: Int): String {
        val attributeValue = (value as XmlPullParser).getAttributeValue(i)
        return attributeValue
    }

    /**
     * True only when the whole sequence matches the node's pattern; an empty pattern returns false
     * without touching the cache.
     */
    fun matchesPattern(sequence: CharSequence, node: StateNode): Boolean {
        return node.pattern.let {
            if (it.isNotEmpty() ) {
                (value as PatternCache).getPattern(it).matcher(sequence).run { lookingAt() && matches() }
            } else false}
    }

    fun getRegistration(): Registration? {
        val handle = value as StateHandle
        val streeManager = handle.owner as StateStore
        // Marking the handle active and reading its entry under the store's lock keeps both steps
        // atomic against other users of that lock.
        val node = synchronized(streeManager.lock) {
            handle.setActive(true)
            streeManager.getEntry((handle.key as StateKey).id)
        }
        // A missing entry gives null rather than an empty Registration.
        return node?.run { Registration(this) }
    }

    /**
     * Runs block inside a nested snapshot whose reads are recorded against channel, and returns
     * block's result.
     */
    fun runAndWatch(channel: Channel<kotlin.Unit>, block: Function0<Any?>): Any? {
        val o = value
        if( o == null){
            Logger2.error("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as ManagerBase
        // A manager tracking one channel is promoted only when asked to watch a different one; a
        // null or equal channel keeps it as is.
        if (manager is SingleChannelManager && (manager.channel?.let { !it.equals(channel) } == true)) {
            val promoted = MultiChannelManager()
            val watched = manager.channel
            if (watched == null) {
                Logger2.error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
            }
            val subscriptions = manager.subscriptions
            val entries = promoted.entries
            // With no subscription set, the single subscription is carried over; otherwise each
            // set element becomes a ChannelSubscription paired with the old channel.
            if (subscriptions == null) {
                entries.add(ChannelSubscription(watched!!, manager.subscription!!))
            } else {
                // visits every occupied slot of the subscription hash set, eight slots per metadata word
                val elements = subscriptions.elements
                val metadata = subscriptions.metadata
                // lastIndex is the final metadata word visited; with three words, words 0 and 1
                // are scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below lastIndex the inverted difference is non-negative so
                            // count is 8; at i == lastIndex, inv(0) is -1, whose top bit gives 1,
                            // so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot byte below 128 has its high bit clear, which the scan
                                // treats as an occupied slot.
                                if ((slot and 0xffL) < 128L) {
                                    // Each word covers eight elements, so word 1, byte 3 reads
                                    // element 11.
                                    val element = elements[(i shl 3) + j]
                                    entries.add(ChannelSubscription(watched!!, element))
                                }
                                slot = slot shr 8
                            }
                            // Only the final word is short, so a count other than 8 ends the scan.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // The promoted manager is flushed and the old one disposed before value switches, so
            // the rest of this call and later calls use the promoted one.
            promoted.flush()
            manager.dispose()
            this.value = promoted
        }
        val active = value as ManagerBase
        val observer = active.readObserverFor(channel)
        // The observer records every state read made while the nested snapshot is current.
        val snapshot = SnapshotRegistry.current().takeNested(observer)
        active.startWatching(channel)
        val result = try {
            // The inner finally restores the previous snapshot before the outer one disposes the
            // nested snapshot, so the current snapshot is never left pointing at a disposed one,
            // even when block throws.
            val previous = snapshot.makeCurrent()
            try {
                block.call()
            } finally {
                SnapshotScope.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // Only reached when block returns normally; a throw skips the flush.
        active.flush()
        return result
    }

    override fun getTimeMillis(): Long {
        return (value as FixedClock).timeMillis
    }

    override fun getChildCount(): Int {
        return (value as ItemLayoutManager).leftPadding()
    }

    /**
     * Holds the same monitor the Context constructor uses when checking emptiness; commit writes
     * synchronously.
     */
    @Synchronized
    fun clearPreferences() {
        (value as SharedPreferences).edit().clear().commit()
    }

    /**
     * The parameters are decoded again on every call, so the keys reflect the latest appends and
     * sets.
     */
    override fun getKeys(): Set<String> {
        return ((value as EncodedParameters).run { ParameterDecoding.decode(this) } as DecodedParameters).keys()
    }

    override fun getChildAt(i: Int): View {
        return (value as ItemLayoutManager).childAt(i)
    }

    /**
     * The key and each value go through UrlEncoding.encode, the key with false and each value with
     * true; the values are appended together under that one key.
     */
    override fun setStringList(s: String, iterable: Iterable<String>) {
        (value as EncodedParameters).appendAll(UrlEncoding.encode(s,false),iterable.map {  UrlEncoding.encode(it,true) })
    }

    fun removePreference(key: String, item: String) {
        (value as EncodedParameters).append(UrlEncoding.encode(key,false),UrlEncoding.encode(item,true))
    }

    /**
     * Encodes key and item the same way as setStringList before handing them to the parameters'
     * set.
     */
    fun setPreference(key: String, item: String) {
        (value as EncodedParameters).set(UrlEncoding.encode(key,false),UrlEncoding.encode(item,true))
    }

    override fun get(i: Int): IndexedItem {
        return (value as IndexedItem)
    }

    /**
     * Width less the right padding, for example 500 - 16 = 484.
     */
    override fun getRemainingSpace(): Int {
        return (value as ItemLayoutManager).run { width - rightPadding() }
    }

    /**
     * Moves left past the decoration inset and margin: left 40, inset 4, margin 8 gives 28.
     */
    override fun getDecoratedLeft(view: View): Int {
        return (view.layoutParams as ItemLayoutParams).let {
            view.left - it.decorInsets.left - it.leftMargin
        }
    }

    /**
     * Mirrors getDecoratedLeft outward: right 100, inset 4, margin 8 gives 112.
     */
    override fun getDecoratedRight(view: View): Int {
        return (view.layoutParams as ItemLayoutParams).let {
            view.right + it.decorInsets.right + it.rightMargin
        }
    }

    /**
     * The latch counts from one, so whichever of the three callbacks fires first releases waiters;
     * later countDown calls on a zero latch do nothing.
     */
    override fun onResult(o: Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun onComplete() {
        (value as CountDownLatch).countDown()
    }

    override fun onError(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Each entry of T0.Z, cast to MenuProvider, is offered the item in order and the first one
     * returning true ends the search; otherwise V0 handles it if set, else false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val toolbar = value as Toolbar
        return toolbar.run {
            val iterator = T0.Z.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as MenuProvider).onMenuItemSelected(item)) {
                    return true
                }
            }
            V0?.let { (it as ToolbarMenuListener).onMenuItemClick(item) } ?: false
        }
    }

    /**
     * Returns the cached code for the client's minimum version when present; otherwise computes
     * one under the array's lock and caches it.
     */
    fun resolveGooglePlayCode(context: Context, client: ApiAvailability.Client): Int {
        NullChecks.checkNotNull(context)
        NullChecks.checkNotNull(client)
        val f = client.minVersion()
        val cachedCode = getCachedCode(f)
        return if (cachedCode != -1) {
            cachedCode
        } else (value as SparseIntArray).run {
            synchronized(this){
                // A stored 0 under any larger key answers this smaller one too: with {12000: 0}
                // and f = 11000, 12000 > 11000, so 0 is returned and stored for 11000 without
                // asking ApiAvailability.
                val indexOfKey = (0 until size()).indexOfFirst {  keyAt(it).let {k -> k > f && get(k) == 0 } }
                (if (indexOfKey == -1) ApiAvailability.INSTANCE.getAvailabilityCode(context, f) else 0).also { put(f, it) }
            }
        }
    }

    /**
     * -1 marks an absent key, which resolveGooglePlayCode reads as a cache miss.
     */
    fun getCachedCode(i: Int): Int {
        return (value as SparseIntArray).run {
            synchronized(this){
                get(i, -1)
            }
        }
    }

    companion object {
        /**
         * Static for Java callers; the key is built by passing first, the "|T|" separator, second
         * and the "|*" suffix to StringConcat.join in that order.
         */
        @JvmStatic
        fun tokenKey(first: String, second: String): String {
            return StringConcat.join(first, "|T|", second, "|*")
        }
    }
}

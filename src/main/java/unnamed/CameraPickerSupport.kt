/*
 * Builds a parent picker screen on a Compose-style composer, and also holds colour, camera and
 * byte-reading helpers. ParentPickerEntry gets a ParentPickerViewModel from the current owner and
 * reads its state. It keeps only eligible child candidates in whichever result shape that state
 * has, then passes the rebuilt result to ParentPickerLayout, which draws a title, a selectable
 * list and a confirm button, or a loading box. interpolateArgb uses srgbToLinear and linearToSrgb
 * to blend colour channels in linear light, while cameraIdToSkip reads lens facing from camera
 * metadata and readString drains a ByteSource into one string.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Log

import androidx.camera.camera2.pipe.DoNotDisturbException
import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.garvivel.android.messenger.R
import unnamed.LoadingResult as SuccessResult
import unnamed.Resource as ResultHolder
import unnamed.Success as PayloadSuccess

import java.io.EOFException
import java.nio.charset.Charset
import androidx.compose.ui.Modifier

/**
 * Abstract base whose only instance logic is performIfIdle; every other function sits in the
 * companion and needs no instance.
 */
public abstract class CameraPickerSupport {
    /**
     * Runs [perform] for [entry] only when [pendingCount] reports nothing pending for it.
     */
    public suspend fun performIfIdle(entry: ChildData): Any? {
        // pendingCount's result is cast to Number and truncated with toInt, so a non-numeric
        // result throws; a count above zero returns the Unit instance without calling perform,
        // while zero or a negative count falls through.
        if ((pendingCount(entry) as Number).toInt() > 0) {
            return UnitValue.instance
        }
        return perform(entry)
    }

    /**
     * Implementations supply the work itself; performIfIdle returns its result unchanged.
     */
    public abstract suspend fun perform(entry: ChildData): Any?

    public abstract suspend fun pendingCount(entry: ChildData): Any?

    public companion object {

        // sRGB component to linear light
        @JvmStatic
        public fun srgbToLinear(f: Float): Float {
            // The 0.04045 cutoff is where the linear segment meets the power curve: 0.04045 /
            // 12.92 ≈ 0.00313, which matches the cutoff linearToSrgb uses in the other direction.
            if (f <= 0.04045f) {
                return f / 12.92f
            }
            // Above the cutoff the curve is ((f + 0.055) / 1.055)^2.4; for f = 0.5 this gives
            // about 0.214, so mid grey in sRGB is roughly 21% linear light.
            return Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        // linear light component to sRGB
        @JvmStatic
        public fun linearToSrgb(value: Float): Float {
            // Below 0.0031308 the value is only scaled by 12.92, so 0.001 becomes 0.01292.
            if (value <= 0.0031308f) {
                return value * 12.92f
            }
            // The exponent 0.41666… is 1/2.4, undoing the power in srgbToLinear; 0.214 maps back
            // to about 0.5.
            return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        // Holds no selection state of its own; it only reshapes the view model's state and
        // delegates drawing to ParentPickerLayout.
        @JvmStatic
        public fun ParentPickerEntry(
            onDismiss: ChildEntry,
            onClick: Function1<Any?, Any?>,
            modifier: Modifier,
            composer: UiComposer,
            changed: Int,
        ) {
            // Opens a restart group so the runtime can later re-run this function on its own;
            // endRestartGroup after the if/else closes it.
            composer.startRestartGroup(459228838)
            // Each argument gets two bits: the higher one (4, 32, 256) when the composer reports
            // it changed, the lower one (2, 16, 128) when it does not, ORed with the caller's
            // changed flags.
            val dirty = changed or (if (composer.changed(onDismiss)) 4 else 2) or
                    (if (composer.changedInstance(onClick)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128)
            // 0x93 keeps bit 0 plus the unchanged bits 2, 16 and 128; the masked value equals 146
            // only when all three arguments report unchanged and bit 0 is clear, and otherwise the
            // body must run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Without an owner no view model can be obtained, so the function reports an
                // illegal state and returns.
                val owner = ViewModelOwnerLocal.current(composer)
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                // The factory and extras both come from the same owner, and ViewModels.get gets
                // owner, factory and extras together to look up or create the
                // ParentPickerViewModel.
                val factory = ViewModelFactoryResolver.resolve(ViewModelOwners.defaultFactory(owner), composer)
                val extras = ViewModelOwners.defaultExtras(owner)
                val viewModel = ViewModels.get(
                    ClassReferences.of(ParentPickerViewModel::class.java), owner, factory, extras, composer
                ) as ParentPickerViewModel
                // Collecting through the composer makes this function read the latest state value;
                // the cast assumes every emitted value is a ResultHolder.
                val value = StateCollectors.collect(viewModel.state, composer).getValue() as ResultHolder
                // list stays null when the loading result has no data or the error result has no
                // items, and that null goes on in the rebuilt result.
                var list: ItemList<Any?>? = null
                val mapped: ResultHolder
                // Three shapes are handled: a SuccessResult carrying isLoading and optional data,
                // a FailureSource wrapping PayloadSuccess, and a FailureSource wrapping
                // IndexErrorSource; any other value ends in WhenErrors.noBranch and a return.
                if (value is SuccessResult) {
                    val inProgress = value.isLoading
                    val data: Any? = value.data
                    if (data != null) {
                        val collection: Collection<*> = data as List<*>
                        // The list is created with the source size as capacity, so start is its
                        // current size and the resize runs only if storage is still smaller than
                        // start plus the source size.
                        list = ItemList(collection.size)
                        val start = list.size
                        val required = collection.size + start
                        val storage = list.content
                        if (storage.size < required) {
                            list.resizeStorage(required, storage)
                        }
                        // Keeps only candidates whose eligible flag is set; from 5 listings with 2
                        // ineligible, the list ends with 3 entries in source order.
                        @Suppress("UNCHECKED_CAST")
                        for (listing in collection as Collection<ChildListing>) {
                            val entry = listing.candidate
                            var candidate: ChildCandidate? = entry
                            if (!entry.eligible) {
                                candidate = null
                            }
                            if (candidate != null) {
                                list.add(candidate)
                            }
                        }
                    }
                    // The loading flag is carried over unchanged, so only the data list differs
                    // from the incoming state.
                    mapped = SuccessResult(list, inProgress)
                } else {
                    if (value !is FailureSource) {
                        WhenErrors.noBranch()
                        return
                    }
                    val outcome = value.outcome
                    // outcome.data is assumed to be a list of ChildListing and goes through the
                    // same eligibility filter.
                    if (outcome is PayloadSuccess) {
                        val items: Collection<*> = outcome.data as List<*>
                        val filtered = ItemList(items.size)
                        val start = filtered.size
                        val required = items.size + start
                        val storage = filtered.content
                        if (storage.size < required) {
                            filtered.resizeStorage(required, storage)
                        }
                        @Suppress("UNCHECKED_CAST")
                        for (listing in items as Collection<ChildListing>) {
                            val entry = listing.candidate
                            var candidate: ChildCandidate? = entry
                            if (!entry.eligible) {
                                candidate = null
                            }
                            if (candidate != null) {
                                filtered.add(candidate)
                            }
                        }
                        // Unlike the other two branches, this one always produces a list, which is
                        // empty if no candidate is eligible.
                        val success = PayloadSuccess(filtered)
                        mapped = FailureSource(success)
                    } else {
                        if (outcome !is IndexErrorSource) {
                            WhenErrors.noBranch()
                            return
                        }
                        // The error code and body are copied as they are; only the item list is
                        // filtered before IndexErrorSource is rebuilt.
                        val code = outcome.error
                        val detail = outcome.body
                        val items: Any? = outcome.items
                        if (items != null) {
                            val collection: Collection<*> = items as List<*>
                            list = ItemList(collection.size)
                            val start = list.size
                            val required = collection.size + start
                            val storage = list.content
                            if (storage.size < required) {
                                list.resizeStorage(required, storage)
                            }
                            @Suppress("UNCHECKED_CAST")
                            for (listing in collection as Collection<ChildListing>) {
                                val entry = listing.candidate
                                var candidate: ChildCandidate? = entry
                                if (!entry.eligible) {
                                    candidate = null
                                }
                                if (candidate != null) {
                                    list.add(candidate)
                                }
                            }
                        }
                        val error = IndexErrorSource(code, detail, list)
                        mapped = FailureSource(error)
                    }
                }
                // (dirty shl 3) and 0x1f80 moves the onClick bits (16/32) to 128/256 and the
                // modifier bits (128/256) to 1024/2048, the slots ParentPickerLayout reads for
                // onConfirm and modifier; the onDismiss bits land in 16/32 and are masked out, so
                // the layout asks the composer itself about state and the handler.
                ParentPickerLayout(
                    mapped,
                    ParentPickerLayoutArgs(onDismiss, 0),
                    onClick,
                    modifier,
                    composer,
                    (dirty shl 3) and 0x1f80
                )
            } else {
                // When nothing changed and skipping is allowed, the composer keeps the previous
                // output of this group.
                composer.skipToGroupEnd()
            }
            // A non-null scope gets a block holding the same arguments and changed flags, so this
            // function can be invoked again by itself.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestarter(changed, 18, onDismiss, onClick, modifier)
            }
        }

        // Draws the picker column: a title and divider, then either the selectable list with a
        // confirm button or, when there are no items, a loading box for a SuccessResult state and
        // nothing otherwise.
        @JvmStatic
        public fun ParentPickerLayout(
            state: ResultHolder,
            selectionHandler: ParentPickerLayoutArgs,
            onConfirm: Function1<Any?, Any?>,
            modifier: Modifier,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1976416365)
            var dirty: Int
            // A zero pair of bits for an argument means the caller gave no information, so the
            // composer is asked directly; otherwise the caller's bits are kept. ParentPickerEntry
            // supplies bits for onConfirm and modifier, so only state and selectionHandler are
            // checked here in that case.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(selectionHandler)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 plus bits 2, 16, 128 and 1024; it equals 1170 only when all four
            // arguments report unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val keys = arrayOfNulls<Any>(0)
                // With no keys, the factory is remembered once per position: the first composition
                // finds the empty marker and stores a new StateSetFactory, and later ones reuse
                // it.
                var stateSetFactory = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (stateSetFactory == empty) {
                    stateSetFactory = StateSetFactory(9)
                    composer.updateRememberedValue(stateSetFactory)
                }
                // The selection set comes from the remembered factory; the picker, the button's
                // enabled flag and the confirm action below all read this same set.
                val selected = SaveableState.remember(48, stateSetFactory as Producer, composer, keys) as SnapshotStateSet<*>
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                val keyHash = composer.compoundKeyHash
                // Folds the 64-bit compound key hash into an Int by XORing its high half into its
                // low half before it is set on the node.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused and the setters below update it.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = NodeFactories.uiNode
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.localMap
                NodeUpdater.set(setLocalMap, composer, localMap)
                val boxedHash: Int = hash
                val setKeyHash = NodeSetters.keyHash
                NodeUpdater.set(setKeyHash, composer, boxedHash)
                NodeUpdater.updateKeyHash(composer)
                val setModifier = NodeSetters.modifier
                NodeUpdater.set(setModifier, composer, materialized)
                composer.startReplaceGroup(-364871695)
                val title = StringResources.get(R.string.parent_welcome_invite_parent_picker_title, composer)
                val titleStyle = TextStyleAdapter.adapt((composer.consume(TypographyLocal.key) as AppTypography).title)
                val emptyModifier = EmptyModifier.instance
                val titlePadding = Padding.withDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7)
                val inset = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false)
                composer.endGroup(false)
                TextComponents.text(
                    title, Padding.symmetric(titlePadding, inset, 0.0f), 0L, null, 0L, null, null, 0L, null,
                    TextAlignment(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044
                )
                Dividers.divider(null, 0.0f, 0L, composer, 0, 7)
                val context = composer.consume(AndroidLocals.context) as Context
                // items() may return null, and both null and an empty list fall to the else
                // branch, which shows a loading box or nothing.
                val items = state.items() as ItemList<Any?>?
                if (items != null && !items.isEmpty()) {
                    composer.startReplaceGroup(-364067463)
                    composer.endGroup(false)
                    // Rows are rebuilt only when the composer reports items changed or nothing is
                    // remembered yet; otherwise the remembered rows are reused and labels are not
                    // read again.
                    val itemsChanged = composer.changed(items)
                    var rows = composer.rememberedValue()
                    if (itemsChanged || rows == empty) {
                        if (items.isEmpty()) {
                            val emptyRows: ItemList<Any?> = ItemLists.empty
                            rows = emptyRows
                        } else {
                            val built = ItemList(items.size)
                            rows = built
                            val required = built.size + items.size
                            val storage = built.content
                            if (storage.size < required) {
                                built.resizeStorage(required, storage)
                            }
                            val source = items.content
                            val count = items.size
                            // Each ChildCandidate becomes one row from the context, the child's
                            // id, a subtitle from ChildFormatting and the child's label, in the
                            // filtered order.
                            for (index in 0 until count) {
                                val candidate = source[index] as ChildCandidate
                                val child = candidate.child
                                built.add(ChildRows.row(context, child.id, ChildFormatting.subtitle(child), candidate.child.label()))
                            }
                        }
                        composer.updateRememberedValue(rows)
                    }
                    val rowList = rows as ItemList<Any?>
                    val listModifier = SharedHelpers.weighted(1.0f, Sizing.fillWidth(emptyModifier, 1.0f), true)
                    val listInset = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false)
                    composer.endGroup(false)
                    // (dirty and 0x70) forwards only the selectionHandler bits to the picker,
                    // together with the shared selection set and a remembered list state.
                    ChildRows.picker(
                        rowList, selectionHandler, selected, Padding.symmetric(listModifier, listInset, 0.0f), null, false,
                        true, 0, ListStates.remember(composer), null, composer, (dirty and 0x70) or 0x180000, 688
                    )
                    Dividers.divider(Padding.withDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0.0f, 0L, composer, 6, 6)
                    val confirmLabel = StringResources.get(R.string.parent_welcome_invite_parent_picker_confirm, composer)
                    // The confirm button is enabled only while at least one entry is selected.
                    val hasSelection = !selected.isEmpty()
                    val buttonAlignment = Alignments.buttonAlignment
                    val aligned = AlignModifier(buttonAlignment)
                    val buttonInset = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false)
                    composer.endGroup(false)
                    val buttonModifier = InsetModifiers.apply(Padding.symmetric(aligned, buttonInset, 0.0f), composer, 3)
                    // 0x380 covers the onConfirm bits of dirty: 128 means unchanged and 256 means
                    // changed.
                    val confirmChanged = (dirty and 0x380) == 256
                    val needsAction = composer.changed(selected) or confirmChanged
                    var confirmAction = composer.rememberedValue()
                    // The action is rebuilt when the selection set or onConfirm changed, so the
                    // remembered action holds the current onConfirm and set.
                    if (needsAction || confirmAction == empty) {
                        confirmAction = ConfirmAction(onConfirm, selected, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    Buttons.primary(confirmLabel, confirmAction as Producer, buttonModifier, hasSelection, composer, 0, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-364460512)
                    // Without items, a SuccessResult gets a full-size box with a loading indicator
                    // whatever its isLoading value; the failure shapes show nothing below the
                    // title.
                    if (state is SuccessResult) {
                        composer.startReplaceGroup(-364421235)
                        val fullSize = Sizing.fullSize
                        val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocalMap = composer.currentLocalMap()
                        val boxModifier = ModifierMaterializer.materialize(composer, fullSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                        NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                        NodeHashes.setHash(boxHash, composer, setKeyHash, composer)
                        NodeUpdater.set(setModifier, composer, boxModifier)
                        // The box reuses the column's node factory and setters; dirty and 0xe
                        // passes the state argument's bits to the indicator.
                        LoadingViews.indicator(state as SuccessResult, null, composer, dirty and 0xe, 2)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-364185821)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Registers the layout's own arguments and flags for a restart, as
                // ParentPickerEntry does.
                scope.block = LayoutRestarter(state, selectionHandler, onConfirm, modifier, changed, 7)
            }
        }

        // Picks the camera id to skip for the requested lens facing, or null when none applies
        @JvmStatic
        public fun cameraIdToSkip(provider: CameraBackendProvider, lensFacing: Int?): String? {
            // A null lensFacing skips all checks and returns null.
            if (lensFacing != null) {
                try {
                    // Facing values follow CameraCharacteristics.LENS_FACING, where 1 is back and
                    // 0 is front; for a back request camera "0" is checked, and if it faces back,
                    // "1" is the id to skip.
                    if (lensFacing == 1) {
                        CameraIdChecks.check("0")
                        val info = SharedHelpers.cameraInfo(provider, "0")
                        val key = CameraCharacteristics.LENS_FACING
                        // A missing facing value counts as a mismatch, so no id is returned.
                        val facing = (info as CameraMetadataView).get(key) as Int?
                        if (facing != null && facing == 1) {
                            return "1"
                        }
                    } else if (lensFacing == 0) {
                        // Mirror case for a front request: if camera "1" faces front, "0" is
                        // returned.
                        CameraIdChecks.check("1")
                        val info = SharedHelpers.cameraInfo(provider, "1")
                        val key = CameraCharacteristics.LENS_FACING
                        val facing = (info as CameraMetadataView).get(key) as Int?
                        if (facing != null && facing == 0) {
                            return "0"
                        }
                    }
                } catch (e: DoNotDisturbException) {
                    // The exception is only logged, and only when error logging is enabled, before
                    // the function falls through to return null.
                    if (CameraLog.isErrorEnabled()) {
                        Log.e(
                            "CXCP",
                            "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode"
                        )
                    }
                }
            }
            // Reached for a null lensFacing, any value other than 0 or 1, a facing mismatch, or a
            // caught exception.
            return null
        }

        /**
         * Interpolates between two ARGB colors. The color channels are blended in linear space,
         * the alpha channel directly.
         *
         * @param fraction The interpolation parameter; 0.0 or less gives [from], 1.0 or more gives [to].
         * @param from     The start ARGB color.
         * @param to       The end ARGB color.
         *
         * @return The interpolated ARGB color.
         */
        @JvmStatic
        fun interpolateArgb(fraction: Float, from: Int, to: Int): Int {
            // Equal colors or a fraction at or below 0 return from with no conversion, so it comes
            // back bit for bit.
            if (from == to || fraction <= 0.0f) return from
            if (fraction >= 1.0f) return to

            val alphaInitial = (from shr 24 and 0xff) / 255.0f
            // Each channel is shifted and masked to 0..255 and scaled to 0..1; red, green and blue
            // are then converted to linear light, while alpha is not.
            val redInitial = srgbToLinear((from shr 16 and 0xff) / 255.0f)
            val greenInitial = srgbToLinear((from shr 8 and 0xff) / 255.0f)
            val blueInitial = srgbToLinear((from and 0xff) / 255.0f)

            val redFinal = srgbToLinear((to shr 16 and 0xff) / 255.0f)
            val greenFinal = srgbToLinear((to shr 8 and 0xff) / 255.0f)
            val blueFinal = srgbToLinear((to and 0xff) / 255.0f)

            // For every channel CommonUtils.lerp gets the end value, the start value, the
            // fraction, then the start value again.
            val a = CommonUtils.lerp((to shr 24 and 0xff) / 255.0f, alphaInitial, fraction, alphaInitial)
            val r = CommonUtils.lerp(redFinal, redInitial, fraction, redInitial)
            val g = CommonUtils.lerp(greenFinal, greenInitial, fraction, greenInitial)
            val b = CommonUtils.lerp(blueFinal, blueInitial, fraction, blueInitial)

            // Linear results are converted back to sRGB and scaled to 0..255 before rounding.
            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            val alphaBits = Math.round(a * 255.0f) shl 24
            // The rounded channels are shifted to bits 24, 16, 8 and 0 and ORed together. A
            // midpoint blend of opaque black and white gives linear 0.5 per channel, which is
            // about 0.735 in sRGB, so 188 rather than 128.
            val rgb = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or rgb
        }

        // Reads the whole source into a string; bit 0 of defaults selects the default charset
        @JvmStatic
        public fun readString(source: ByteSource, charset: Charset?, defaults: Int): String? {
            // When bit 0 of defaults is set, the charset argument is ignored and
            // DefaultCharsets.utf8 is used; otherwise charset must be non-null or !! throws.
            val resolvedCharset: Charset = if ((defaults and 1) != 0) DefaultCharsets.utf8 else charset!!
            // Requests grow 1, 2, 4, 8 … bytes until request returns false, pulling the source
            // into its buffer in doubling steps.
            var step = 1L
            while (source.request(step)) {
                step *= 2L
            }
            val buffer = source.buffer()
            // byteCount is everything buffered after the loop, so the whole buffer is decoded.
            val byteCount = source.buffer().size
            var result: String? = null
            // Sizes outside Int range are rejected because the string is built from an Int length.
            if (byteCount >= 0L && byteCount <= 2147483647L) {
                if (buffer.size < byteCount) {
                    throw EOFException(
                        CommonUtils.builderWith(byteCount, "Buffer contains less bytes then required (byteCount: ", ", size: ")
                            .append(buffer.size).append(')').toString()
                    )
                }
                // An empty buffer gives an empty string without using the charset.
                if (byteCount == 0L) {
                    result = ""
                } else if (!buffer.exhausted()) {
                    // Fast path: when the first segment alone holds byteCount bytes, the string is
                    // decoded straight from its array starting at pos. For example, 10 bytes with
                    // limit − pos = 16 decode in place and then skip 10.
                    val head = buffer.head
                    val data = head.data
                    val pos = head.pos
                    val read: Int
                    val fast: String?
                    if (head.limit - pos >= byteCount) {
                        read = byteCount.toInt()
                        fast = String(data, pos, read, resolvedCharset)
                    } else {
                        read = 0
                        fast = null
                    }
                    // read is 0 when the fast path did not apply, so nothing is skipped here and
                    // readBytes consumes the bytes instead.
                    if (read != 0) {
                        if (read < 0) {
                            Failures.illegalState("Returned negative read bytes count")
                            return result
                        }
                        if (read > head.remaining()) {
                            Failures.illegalState("Returned too many bytes")
                            return result
                        }
                        // Skipping consumes the decoded bytes, leaving the buffer as if they had
                        // been read.
                        buffer.skip(read)
                    }
                    // The slow path copies byteCount bytes across segments into one array before
                    // decoding.
                    result = fast ?: String(BufferReads.readBytes(buffer, byteCount.toInt()), resolvedCharset)
                } else {
                    // Reached when the buffer reports exhausted even though byteCount is positive.
                    ElementErrors.noSuchElement("Buffer is empty")
                }
            } else {
                Failures.illegalArgument(Messages.wrap(byteCount, "byteCount (", ") is not within the range [0..2147483647)"))
            }
            // Null is returned only on paths where a Failures or ElementErrors call returns
            // without throwing.
            return result
        }
    }
}

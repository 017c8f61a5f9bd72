/*
 * Classifies a text range with the platform TextClassifier and caches the latest result, keyed by
 * text and packed range. classifyText fills the cache under a mutex. applyCachedSelection reads
 * the cache without waiting and adds action decorations to the editor. suggestSelection and
 * generateLinks reject empty input before running a classifier block in the given coroutine
 * context.
 */
package unnamed

import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import kotlinx.coroutines.withContext
import kotlin.Unit

class TextClassificationHelper(
    private val scope: kotlin.coroutines.CoroutineContext,
    private val context: android.content.Context,
    private val config: TextClassifierConfig,
    private val localeSettings: ReadOnlyLocaleList?,
) : TextTimeResolver {
    private var classifier: android.view.textclassifier.TextClassifier? = null
    /**
     * Guards cachedResult: writers lock and wait, while applyCachedSelection only tries the lock
     * and skips the cache on contention.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()
    private val cachedResult = androidx.compose.runtime.mutableStateOf<CachedClassification?>(null)
    private val lock = Any()

    fun applyCachedSelection(
        editor: Editor,
        sequence: CharSequence,
        offset: Long,
        next: (Editor) -> Unit
    ) {
        // The cached result is used only when it belongs to the same text and range.
        val cached = if (mutex.tryLock()) {
            val current = cachedResult.value
            // A null cache, a different range or unequal text all count as a miss.
            val match = if (current == null || !PackedRange.isSame(offset, current.offset) ||
                sequence != current.text) null else current
            mutex.unlock(null)
            match
        } else {
            // If classifyText holds the mutex, the cache is treated as a miss so the caller is not
            // blocked.
            null
        }

        if (cached == null) {
            next.invoke(editor)
            return
        }

        val icons = cached.icons
        val classification = cached.classification

        // When there are actions, the first one becomes the primary item at index 0 and uses its
        // preloaded icon.
        if (classification.actions.isNotEmpty()) {
            val drawable = icons[0]
            editor.decorations.addDecoration(
                ActionItem(lock, classification, 0, drawable)
            )
        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
            (classification.intent != null || classification.onClickListener != null)
        ) {
            val iconDrawable = classification.icon
            editor.decorations.addDecoration(
                ActionItem(lock, classification, -1, iconDrawable)
            )
        }

        // next is called after the primary item is added and before the remaining actions are
        // added.
        next.invoke(editor)

        val actions = classification.actions
        for (i in actions.indices) {
            // Index 0 was already added as the primary item above.
            if (i > 0) {
                val drawable = icons[i]
                editor.decorations.addDecoration(
                    ActionItem(lock, classification, i, drawable)
                )
            }
        }
    }

    suspend fun classifyText(
        text: CharSequence,
        offset: Long,
        classifier: android.view.textclassifier.TextClassifier
    ) {
        mutex.lock()
        try {
            val current = cachedResult.value
            // The same range with equal text means the cached result is current, so nothing is
            // reclassified.
            if (current != null && PackedRange.isSame(offset, current.offset) && text == current.text) {
                return
            }
        } finally {
            mutex.unlock(null)
        }

        // The platform call runs with the mutex released, so readers using tryLock are not turned
        // away while it runs.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                PackedRange.startOf(offset),
                PackedRange.endOf(offset)
            ).setDefaultLocales(getLocales()).build()
        )

        val cached = toCachedResult(text, offset, result)

        mutex.lock()
        try {
            cachedResult.value = cached
        } finally {
            mutex.unlock(null)
        }
    }

    private fun toCachedResult(
        sequence: CharSequence,
        offset: Long,
        classification: android.view.textclassifier.TextClassification
    ): CachedClassification {
        val count = classification.actions.size
        val icons = ArrayList<android.graphics.drawable.Drawable?>(count)

        // icons holds one entry per action at the same index, so applyCachedSelection can read
        // icons[i].
        for (i in 0 until count) {
            val action = classification.actions[i]
            // Only the first action always shows its icon.
            val iconSource = if (i == 0 || action.shouldShowIcon()) {
                action
            } else {
                null
            }
            // Hidden icons, actions without an icon, and failed loads leave a null entry.
            icons.add(iconSource?.icon?.loadDrawable(context))
        }

        return CachedClassification(sequence, offset, classification, icons)
    }

    private fun getLocales(): LocaleList {
        val settings = localeSettings
        // Without locale settings, only the current default locale is used; otherwise each
        // configured locale is passed in order.
        return if (settings == null) {
            LocaleList(DefaultLocaleHolder.current().settings().locale)
        } else {
            val locales = settings.map { it.locale }.toTypedArray()
            LocaleList(*locales)
        }
    }

    override suspend fun suggestSelection(
        sequence: CharSequence,
        offset: Long
    ): Any? {
        // Empty text or an invalid packed range ends early without classifying.
        if (sequence.length == 0 || PackedRange.isInvalid(offset)) {
            return Unit
        }
        return withContext(
            scope,
            ClassifierBlockRunner(this, TextClassifySuspend(offset, null, this, sequence), null)
        )
    }

    override suspend fun generateLinks(
        sequence: CharSequence,
        offset: Long
    ): Any? {
        // The same guard applies here, but it returns null instead of Unit.
        if (sequence.length == 0 || PackedRange.isInvalid(offset)) {
            return null
        }
        return withContext(
            scope,
            ClassifierBlockRunner(this, SuggestSelectionLambda(offset, null, this, sequence), null)
        )
    }
}

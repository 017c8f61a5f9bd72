// CatalogResult's set-aside kind 7 (a press handler: a compose modifier node taking single-pointer
// presses, onAttach / onInput / getKey). This file stays OUT of the build (it is not in
// build/sources.txt).
//
// Nothing creates kind 7: no file calls CatalogResult(tasks, modes, flags) (every three-argument
// call passes a ViewModelStore, a factory and creation extras: kind 17), and no other name of the
// class is given those arguments. It needs more than small mends: TouchEvent, AttachTarget,
// NodeKey, PointerData, PointerKinds, Packing, ResponseWrapper, ModeValue and FlagsValue are
// missing and nothing shows their content; onAttach / onInput / getKey override nothing in the
// class's supertypes; BackgroundTaskDispatcher (a function reference) has no reset().
// The lines below are moved unchanged from CatalogResult.kt; only each member's first line became
// a top-level function on CatalogResult. setActiveValue stays in the class (it compiles).
package unnamed

import unnamed.BufferCursor as MetadataTable
import unnamed.GlyphRasterizer as CodepointEntry
import android.graphics.Typeface
import java.nio.ByteBuffer
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.runtime.mutableIntStateOf
import com.garvivel.messenger.quiz.model.QuizDatabase
import io.ktor.http.HttpMethod
import kotlin.uuid.Uuid
import unnamed.RoomTransactions as DatabaseOps

// Kind 7: the constructor CatalogResult(tasks, modes, flags)
fun CatalogResult.initPressHandler(tasks: BackgroundTaskDispatcher, modes: ResponseWrapper, flags: ResponseWrapper) {
        variant = 7
        first = tasks
        second = modes
        this.third = flags
        // fourth starts at -1, the value that means no active target.
        fourth = mutableIntStateOf(-1)
    }

fun CatalogResult.onAttach(target: AttachTarget) {}

fun CatalogResult.onInput(event: TouchEvent) {
        // Only a single-pointer press selects a target; every other event clears the value to -1.
        if ((event.current().pointers as ItemVector).size == 1) {
            val pointer = (event.current().pointers as ItemVector).content[0] as PointerData
            if (PointerKinds.count(Packing.packFloats(pointer.x, pointer.y)) == 1 && PointerKinds.isPress(event.kind)) {
                val mode = ((second as ResponseWrapper).value() as ModeValue).mode
                // Mode 1 accepts any press. Mode 3 needs flag bit 2 for a secondary press and bit
                // 1 for a primary one. Any other mode clears the value.
                if (mode != 1) {
                    if (mode != 3) {
                        setActiveValue(-1)
                        return
                    }
                    val flags = ((third as ResponseWrapper).value() as FlagsValue).flags
                    if (if (((event.current().pointers as ItemVector).content[0] as PointerData).secondary) (flags and 2) == 0 else (flags and 1) == 0) {
                        setActiveValue(-1)
                        return
                    }
                }
                val current = (event.current().pointers as ItemVector).content[0] as PointerData
                val target = PointerKinds.buttonOf(Packing.packFloats(current.x, current.y))
                // The dispatcher is reset only when the target changes, so repeated presses on the
                // same target keep its state.
                if ((fourth as IntState).intValue != target) {
                    (first as BackgroundTaskDispatcher).reset()
                    setActiveValue(target)
                }
                return
            }
        }
        setActiveValue(-1)
    }

fun CatalogResult.getKey(): NodeKey? = null

// fetchQuiz (set aside as well): nothing calls it, and its request-builder family (QueryOptions,
// Requests, RequestSetup kind 5) is shown nowhere. Moved unchanged from CatalogResult.kt; only its
// first line became a top-level function on CatalogResult.
suspend fun CatalogResult.fetchQuiz(id: Uuid, version: Long, options: QueryOptions): Any? {
        val client = first as ApiClient
        val path = Strings.concat("quizzes/", id)
        val method = HttpMethod.Get
        val request = RequestBuilder()
        request.url.appendPath(path)
        Requests.configure(request, RequestSetup(version, options, 5))
        request.method = method
        val result = client.apiCall<ApiQuiz>(request)
        when (result) {
            is EndpointSuccess -> {
                val store = third as DatabaseHolder
                // The success body is written in a transaction before the result is returned.
                if (!store.dbOpened) {
                    store.open()
                }
                val dao = (store.getDb() as QuizDatabase).quizDao()
                DatabaseOps.execute(suspend { dao.syncQuestions(result.body as ApiQuiz) }, dao.database)
                return ConflictResponse(result.body)
            }
            is ApiError -> return ApiErrorResult(result.error, result)
            is EmptyResult -> return client.emptyResultError()
        }
    }

// Variant 4 (emoji2 MetadataRepo), set aside: the constructor CatalogResult(typeface, metadataList).
// Its only creator is RunnableTask kind 5 (EmojiCompat's font loader), and no file creates a
// RunnableTask of kind 5 (its creators make 4, 11, 16, 20 and 21). It needs more than small mends:
// MetadataTable (BufferCursor, 21 errors of its own: SerializerMap, AccessibilityDelegateShim, ...)
// and CodepointEntry (GlyphRasterizer) over it. The lines are CatalogResult.kt's own, unchanged, with
// their two import lines (above); only the constructor's first line became a top-level function.
fun CatalogResult.initMetadataRepo(typeface: Typeface, metadataList: MetadataTable) {
        variant = 4
        this.fourth = typeface
        first = metadataList
        third = TrieNode(1024)
        val listOffset = metadataList.readShort(6)
        // Each codepoint takes two chars in the array, so the size is twice the entry count; for
        // example 3 entries give 6 chars. A missing field (offset 0) gives an empty array.
        val charCount = (if (listOffset != 0) (metadataList.source as ByteBuffer).getInt((metadataList.source as ByteBuffer).getInt(listOffset + metadataList.index) + (listOffset + metadataList.index)) else 0) * 2
        second = CharArray(charCount)
        val countOffset = metadataList.readShort(6)
        val count = if (countOffset != 0) (metadataList.source as ByteBuffer).getInt((metadataList.source as ByteBuffer).getInt(countOffset + metadataList.index) + (countOffset + metadataList.index)) else 0
        var index = 0
        while (index < count) {
            val entry = CodepointEntry(this, index)
            val item = entry.getBuffer()
            val idOffset = item.readShort(4)
            // Character.toChars writes one char for a BMP codepoint and two for a supplementary
            // one, always starting at index * 2. A one-char codepoint leaves its second slot at
            // the array's initial zero.
            Character.toChars(if (idOffset != 0) (item.source as ByteBuffer).getInt(idOffset + item.index) else 0, second as CharArray, index * 2)
            val lengthItem = entry.getBuffer()
            val lengthOffset = lengthItem.readShort(16)
            val codepointLength = if (lengthOffset != 0) (lengthItem.source as ByteBuffer).getInt((lengthItem.source as ByteBuffer).getInt(lengthOffset + lengthItem.index) + (lengthOffset + lengthItem.index)) else 0
            // A length of zero or less fails here, before end - 1 at the put below could become
            // negative.
            Requirements.requireArgument("invalid metadata codepoint length", codepointLength > 0)
            val root = third as TrieNode
            val pointsItem = entry.getBuffer()
            val pointsOffset = pointsItem.readShort(16)
            val end = if (pointsOffset != 0) (pointsItem.source as ByteBuffer).getInt((pointsItem.source as ByteBuffer).getInt(pointsOffset + pointsItem.index) + (pointsOffset + pointsItem.index)) else 0
            // The entry goes into the trie using range 0 to end - 1 of its codepoints.
            root.insert(entry, 0, end - 1)
            index++
        }
    }

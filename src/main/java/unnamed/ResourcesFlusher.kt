/*
 * Groups static helpers: splitting a byte buffer into Annex B NAL units, clearing the framework's
 * unthemed drawable cache by reflection before Android P, parsing media-type strings, closing a
 * source quietly, and posting a task for the first listed item. splitNalUnits uses
 * findNalStartCode to find each unit's start and scans for its end itself. flushResourcesCache
 * locates the drawable cache object and hands it to flushThemedCache, with reflective lookups kept
 * in the object's mutable fields.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableList
import java.io.IOException
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale

@SuppressLint("RestrictedApi")
object ResourcesFlusher {
    private const val TAG = "ResourcesFlusher"

    /**
     * Each lookup is paired with a Fetched flag that is set after the first attempt, whether or
     * not it succeeds. Once set with a null result, later flushes return early without retrying.
     */
    @SuppressLint("DiscouragedPrivateApi")
    @JvmField
    var drawableCacheField: Field? = null

    @JvmField
    var drawableCacheFieldFetched = false

    @SuppressLint("PrivateApi")
    @JvmField
    var themedResourceCacheClass: Class<*>? = null

    @JvmField
    var themedResourceCacheClassFetched = false

    @SuppressLint("DiscouragedPrivateApi")
    @JvmField
    var unthemedEntriesField: Field? = null

    @JvmField
    var unthemedEntriesFetched = false

    @SuppressLint("DiscouragedPrivateApi")
    @JvmField
    var resourcesImplField: Field? = null

    @JvmField
    var resourcesImplFetched = false

    /**
     * Three- and four-byte start codes that open a NAL unit in an Annex B byte stream.
     */
    @JvmField
    val NAL_START_CODE_SHORT = byteArrayOf(0, 0, 1)

    @JvmField
    val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

    /**
     * A null source is ignored, and IOException from close is swallowed, while other exceptions
     * still propagate.
     */
    @JvmStatic
    fun closeQuietly(source: CloseableSource?) {
        if (source != null) {
            try {
                source.close()
            } catch (e: IOException) {
                // Ignored.
            }
        }
    }

    /** Splits the buffer into the NAL units that follow its start codes. */
    @JvmStatic
    fun splitNalUnits(buffer: ByteBuffer): ImmutableList<ByteBuffer> {
        if (buffer.remaining() == 0) {
            return ImmutableList.of()
        }
        // Works on a read-only view, so the caller's position and limit stay unchanged.
        val readOnly = buffer.asReadOnlyBuffer()
        // findNalStartCode returns the index of a three-byte 00 00 01, so adding 3 lands on the
        // first payload byte. With no start code it returns the limit, the loop never runs, and
        // the list is empty.
        var position = findNalStartCode(readOnly.position(), readOnly) + 3
        val builder = ImmutableList.builder<ByteBuffer>()
        var inUnit = true
        var unitStart = position
        // Example: in 00 00 00 01 65 AA 00 00 01 41 BB the first unit starts at 4, and the scan
        // stops at 6 where 00 00 01 begins, giving 65 AA. The next unit starts at 9 and runs to
        // the limit, giving 41 BB.
        while (position < readOnly.limit()) {
            if (inUnit) {
                // Scans forward to the end of the current unit.
                while (true) {
                    // Fewer than four bytes remain. Only a final 00 00 00 or 00 00 01 ends the
                    // unit before it; otherwise the unit runs to the limit.
                    if (position > readOnly.limit() - 4) {
                        if (position == readOnly.limit() - 3) {
                            val firstTwo = readOnly.getShort(position).toInt()
                            val third = readOnly.get(position + 2).toInt()
                            if (firstTwo == 0 && (third == 0 || third == 1)) {
                                break
                            }
                        }
                        position = readOnly.limit()
                        break
                    }
                    val word = readOnly.getInt(position)
                    // With the first byte most significant, upper holds the first three bytes, and
                    // 0 or 256 means 00 00 00 or 00 00 01 begins at position.
                    val upper = word and 0xff.inv()
                    if (upper == 0 || upper == 256) {
                        break
                    }
                    // lower holds the last three bytes, so 00 00 00 or 00 00 01 there ends the
                    // unit one byte later.
                    val lower = word and 0xffffff
                    if (lower == 0 || lower == 1) {
                        position++
                        break
                    }
                    // A zero in the last two bytes could open a start code two bytes on, and a
                    // zero in the last byte alone could open one three bytes on. With no trailing
                    // zero, no start code begins inside this word, so all four bytes are skipped.
                    if ((word and 0xffff) == 0) {
                        position += 2
                        continue
                    }
                    if ((word and 0xff) == 0) {
                        position += 3
                        continue
                    }
                    position += 4
                }
                // The unit is sliced from a duplicate, so the view used for scanning keeps its own
                // position and limit.
                val unit = readOnly.duplicate()
                (unit as Buffer).position(unitStart)
                (unit as Buffer).limit(position)
                builder.add(unit.slice())
                inUnit = false
                continue
            }
            val next = findNalStartCode(position, readOnly)
            if (next == readOnly.limit()) {
                break
            }
            unitStart = next + 3
            position = unitStart
            inUnit = true
        }
        return builder.build()
    }

    @JvmStatic
    fun flushResourcesCache(res: Resources) {
        // P and newer return at once. From N the cache is reached through Resources.mResourcesImpl
        // and then mDrawableCache, and before N through Resources.mDrawableCache directly. Both
        // paths share drawableCacheField, and a missing field or value only logs and returns.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.P) return

        if (sdk >= Build.VERSION_CODES.N) {
            if (!resourcesImplFetched) {
                try {
                    resourcesImplField = Resources::class.java
                        .getDeclaredField("mResourcesImpl").apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.e(TAG, "Could not retrieve Resources#mResourcesImpl field", e)
                }
                resourcesImplFetched = true
            }
            val impl = resourcesImplField ?: return
            val implValue = try {
                impl[res]
            } catch (e: IllegalAccessException) {
                Log.e(TAG, "Could not retrieve value from Resources#mResourcesImpl", e)
                null
            } ?: return

            if (!drawableCacheFieldFetched) {
                try {
                    drawableCacheField = implValue.javaClass
                        .getDeclaredField("mDrawableCache").apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.e(TAG, "Could not retrieve ResourcesImpl#mDrawableCache field", e)
                }
                drawableCacheFieldFetched = true
            }
            val cacheField = drawableCacheField ?: return
            val cacheValue = try {
                cacheField[implValue]
            } catch (e: IllegalAccessException) {
                Log.e(TAG, "Could not retrieve value from ResourcesImpl#mDrawableCache", e)
                null
            } ?: return

            flushThemedCache(cacheValue)
        } else {
            if (!drawableCacheFieldFetched) {
                try {
                    drawableCacheField = Resources::class.java
                        .getDeclaredField("mDrawableCache").apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.e(TAG, "Could not retrieve Resources#mDrawableCache field", e)
                }
                drawableCacheFieldFetched = true
            }
            val cacheField = drawableCacheField ?: return
            val cacheValue = try {
                cacheField[res]
            } catch (e: IllegalAccessException) {
                Log.e(TAG, "Could not retrieve value from Resources#mDrawableCache", e)
                null
            } ?: return

            flushThemedCache(cacheValue)
        }
    }

    @JvmStatic
    fun flushThemedCache(cache: Any?) {
        // The class and its mUnthemedEntries field are each resolved once. The given cache's
        // entries are then read as a LongSparseArray and cleared, and a null array leaves things
        // unchanged.
        if (!themedResourceCacheClassFetched) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                Log.e(TAG, "Could not find ThemedResourceCache class", e)
            }
            themedResourceCacheClassFetched = true
        }
        val themedCacheClass = themedResourceCacheClass ?: return

        if (!unthemedEntriesFetched) {
            try {
                unthemedEntriesField = themedCacheClass
                    .getDeclaredField("mUnthemedEntries").apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.e(TAG, "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            unthemedEntriesFetched = true
        }
        val field = unthemedEntriesField ?: return
        val sparseArray = try {
            field[cache] as LongSparseArray<*>?
        } catch (e: IllegalAccessException) {
            Log.e(TAG, "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
            null
        } ?: return

        sparseArray.clear()
    }

    /** Parses a "type/subtype; name=value" string into its type, subtype and parameters. */
    @JvmStatic
    fun parseMediaType(value: String): ParsedMediaType {
        // The first typeSubtypeRegex match supplies type and subtype, both lowercased with
        // Locale.ROOT. With no match, requireNotNull throws IllegalArgumentException.
        val typeSubtype = requireNotNull(ParsedMediaType.typeSubtypeRegex.find(value, 0)) {
            "No subtype found for: \"$value\""
        }
        val type = typeSubtype.groupValues[1].lowercase(Locale.ROOT)
        val subtype = typeSubtype.groupValues[2].lowercase(Locale.ROOT)
        val parameterNamesAndValues = ArrayList<String>()
        var end = typeSubtype.range.last
        // Each pass parses one parameter after the previous match until the string is used up. The
        // result alternates name and value in source order, and names keep their case.
        while (true) {
            val parameterStart = end + 1
            if (parameterStart >= value.length) {
                return ParsedMediaType(value, type, subtype, parameterNamesAndValues.toTypedArray())
            }
            val parameter = requireNotNull(ParsedMediaType.parameterRegex.find(value, parameterStart)) {
                "Parameter is not formatted correctly: \"${value.substring(parameterStart)}\" for: \"$value\""
            }
            val name = parameter.groups[1]?.value
            // A match without a name adds nothing but still moves the end forward.
            if (name == null) {
                end = parameter.range.last
                continue
            }
            val token = parameter.groups[2]?.value
            // Group 2 is used when present, else group 3. A quoted group-2 value loses its single
            // quotes, so 'abc' gives abc, while '' is kept because its length is only 2.
            val parameterValue = when {
                token == null -> parameter.groups[3]!!.value
                token.startsWith('\'') && token.endsWith('\'') && token.length > 2 ->
                    token.substring(1, token.length - 1)
                else -> token
            }
            parameterNamesAndValues.add(name)
            parameterNamesAndValues.add(parameterValue)
            end = parameter.range.last
        }
    }

    @JvmStatic
    suspend fun showFirstItem(fragment: Fragment, context: Context, source: ItemRepository) {
        // Without a service nothing is posted. All items are collected before the first is taken,
        // and an empty result posts the task with a null item.
        val service = ServiceLookup.find(context) ?: return
        val items = FlowUtils.collectAll(FlowWrapper(ItemRepository.observeItems(source), 4))
        val first = (items as List<*>).firstOrNull() as ListedItem?
        FragmentTasks.post(fragment, ItemTask(service, first, 10, context))
    }

    /** Returns the position of the next start code at or after [start], or the buffer's limit. */
    @JvmStatic
    fun findNalStartCode(start: Int, buffer: ByteBuffer): Int {
        var position = start
        while (true) {
            // Fewer than four bytes left: three bytes must be 00 00 then 01, which is returned, or
            // 00, while two or fewer must all be zero. Otherwise the limit is returned.
            if (position > buffer.limit() - 4) {
                if (position <= buffer.limit() - 3) {
                    Validation.check("Invalid NAL units", buffer.getShort(position).toInt() == 0)
                    val third = buffer.get(position + 2).toInt()
                    if (third == 1) {
                        return position
                    }
                    Validation.check("Invalid NAL units", third == 0)
                } else {
                    while (position < buffer.limit()) {
                        Validation.check("Invalid NAL units", buffer.get(position).toInt() == 0)
                        position++
                    }
                }
                return buffer.limit()
            }
            val word = buffer.getInt(position)
            val upper = word and 0xff.inv()
            // 00 00 01 at position is returned directly; otherwise the first three bytes are
            // passed to Validation.check as all-zero.
            if (upper == 256) {
                return position
            }
            Validation.check("Invalid Nal units", upper == 0)
            val lowest = word and 0xff
            // For 00 00 00 01 the result is position + 1, so callers always get the index of the
            // three-byte 00 00 01.
            if (lowest == 1) {
                return position + 1
            }
            Validation.check("Invalid Nal units", lowest == 0)
            position++
        }
    }
}

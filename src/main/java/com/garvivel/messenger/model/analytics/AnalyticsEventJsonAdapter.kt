/*
 * Converts AnalyticsEvent to and from JSON with Moshi, passing each value to one of three field
 * adapters built once from the Moshi instance. fromJson accepts keys in any order and records in a
 * bit mask which defaulted fields appeared. It then calls the public constructor when all of them
 * were present, or otherwise the Kotlin synthetic defaults constructor, which it finds by
 * reflection and caches. toJson writes every property except id under its JSON name.
 */
package com.garvivel.messenger.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import qualifiers.Timestamp

internal class AnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsEvent>() {

    /**
     * The index of each name is the number selectName returns and the when branches match on, so
     * this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "event", "date_event",
        "locale", "os_family", "os_version", "app_version", "device_name",
        "device_manufacturer", "additional"
    )
    /**
     * Shared by every non-null string field; the last argument is only the property name Moshi
     * uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    // The date is read and written through a qualified adapter
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(Timestamp()), "date")
    /**
     * Used only for extra, the one field that may hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "extra")

    @Volatile
    private var constructorCache: Constructor<AnalyticsEvent>? = null

    override fun fromJson(reader: JsonReader): AnalyticsEvent {
        // Holds one bit per constructor parameter, bit n for parameter n (id is 0, osFamily 5,
        // extra 10); starting at -1 marks every parameter absent, and each read of a defaulted
        // field clears its bit.
        var mask: Int = -1
        reader.beginObject()
        var uuid: String? = null
        var event: String? = null
        var date: Long? = null
        var locale: String? = null
        var osFamily: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        var deviceName: String? = null
        var deviceManufacturer: String? = null
        var additional: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values rather than failing the
                    // parse.
                    reader.skipValue()
                }

                // An explicit JSON null in a required field fails at once; an absent required
                // field is only detected after the loop.
                0 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                1 -> event = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)

                2 -> date = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date_event", reader)

                3 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)

                4 -> {
                    osFamily = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("osFamily", "os_family", reader)
                    mask = mask and 0x20.inv()
                }

                5 -> {
                    osVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("osVersion", "os_version", reader)
                    mask = mask and 0x40.inv()
                }

                6 -> {
                    appVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
                    mask = mask and 0x80.inv()
                }

                7 -> {
                    deviceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceName", "device_name", reader)
                    mask = mask and 0x100.inv()
                }

                8 -> {
                    deviceManufacturer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceManufacturer", "device_manufacturer", reader)
                    mask = mask and 0x200.inv()
                }

                9 -> {
                    // No null check here: a JSON null for additional is kept and still clears bit
                    // 10, so it counts as given.
                    additional = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -0x7E1 is -1 with bits 5 through 10 (0x7E0) cleared, meaning every defaulted field from
        // os_family to additional was present. For example, if only additional is missing, bit 10
        // stays set, the mask is -0x3E1 and the reflective branch runs.
        if (mask == -0x7e1) {
            // All parameters with defaults are set, invoke the constructor directly
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            event = event ?: throw Util.missingProperty("event", "event", reader)
            date = date ?: throw Util.missingProperty("date", "date_event", reader)
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader)
            // The casts cannot fail because the mask proves each of those locals was assigned a
            // non-null value; id is passed as 0 because it is never read.
            return AnalyticsEvent(
                0,
                uuid,
                event,
                date,
                locale,
                osFamily as String,
                osVersion as String,
                appVersion as String,
                deviceName as String,
                deviceManufacturer as String,
                additional
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AnalyticsEvent> = this.constructorCache
                ?: AnalyticsEvent::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            // Required fields are checked after the constructor lookup, so a missing one throws
            // missingProperty before any instance is built.
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            event = event ?: throw Util.missingProperty("event", "event", reader)
            date = date ?: throw Util.missingProperty("date", "date_event", reader)
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader)
            // The synthetic constructor substitutes the declared default for each parameter whose
            // mask bit is still set, replacing the null locals passed for absent fields; bit 0
            // also stays set, so id takes its default.
            return localConstructor.newInstance(
                0L,
                uuid,
                event,
                date,
                locale,
                osFamily,
                osVersion,
                appVersion,
                deviceName,
                deviceManufacturer,
                additional,
                mask,
                null // DefaultConstructorMarker
            )
        }
    }



    /**
     * Writes the ten JSON names in the same order as options and leaves out id. A null value
     * throws, so callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value.uuid)
        writer.name("event")
        this.stringAdapter.toJson(writer, value.event)
        writer.name("date_event")
        this.longAdapter.toJson(writer, value.date)
        writer.name("locale")
        this.stringAdapter.toJson(writer, value.locale)
        writer.name("os_family")
        this.stringAdapter.toJson(writer, value.osFamily)
        writer.name("os_version")
        this.stringAdapter.toJson(writer, value.osVersion)
        writer.name("app_version")
        this.stringAdapter.toJson(writer, value.appVersion)
        writer.name("device_name")
        this.stringAdapter.toJson(writer, value.deviceName)
        writer.name("device_manufacturer")
        this.stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("additional")
        // Whether a null extra still emits the additional name depends on the writer's
        // serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    /**
     * Identifies the adapter in logs and while debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalyticsEvent)"
    }

}

/*
 * Reads and writes a School as a JSON object with eleven fixed keys, using Moshi adapters looked
 * up once in the constructor. fromJson walks the object's keys, matches each against options by
 * index and keeps the decoded value in a local. After the object closes it builds the School
 * through Kotlin's constructor that takes a default mask, so optional keys that never appeared
 * take School's own defaults. Six keys are required and non-null, and five may be null or absent;
 * toJson writes all eleven in options order.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.webservices.SchoolWebServices.School
import java.lang.reflect.Constructor

class SchoolWebServices_SchoolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<School>() {
    /**
     * selectName returns a key's position in this list, so branch 0 is id and 10 is country;
     * reordering the names without renumbering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    /**
     * Used for the four optional text fields, whose results are stored without a null check.
     */
    private val levelAdapter: JsonAdapter<String?>

    private val distanceAdapter: JsonAdapter<Float?>

    /**
     * Filled on first use; if two threads race, each looks up and stores the same constructor, so
     * the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<School>? = null

    init {
        val options = JsonReader.Options.of("id", "name", "education_level", "address", "zip_code",
            "city", "state", "latitude", "longitude", "distance", "country")
        this.options = options
        val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
        this.intAdapter = intAdapter
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
        this.stringAdapter = stringAdapter
        val levelAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "level")
        this.levelAdapter = levelAdapter
        val distanceAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(),
            "distance")
        this.distanceAdapter = distanceAdapter
    }

    override fun fromJson(reader: JsonReader): School? {
        var id: Int? = null
        var name: String? = null
        var level: String? = null
        var address: String? = null
        var zip: String? = null
        var city: String? = null
        var state: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var distance: Float? = null
        var country: String? = null
        // Bit n set means constructor parameter n takes its default. Starting at -1 sets every
        // bit, and each optional key that is read clears its own bit: education_level ANDs with
        // 0xfffffffb, clearing bit 2 (value 4), and level is parameter index 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key gives -1 without consuming the name; a repeated key reassigns its
            // local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // overrides School's default.
                    level = levelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "address", reader)
                }
                4 -> {
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                            "zip_code", reader)
                }
                5 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                            reader)
                }
                6 -> {
                    state = levelAdapter.fromJson(reader)
                    // Clears bit 6 (0x40) for state, the seventh parameter; latitude, longitude
                    // and distance clear bits 7, 8 and 9 the same way.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    latitude = levelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    longitude = levelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    distance = distanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so the next selectName starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        var localConstructorRef = this.constructorRef
        // The parameter types, plus the trailing Int mask and marker, must match School's declared
        // parameters or the lookup throws.
        if (localConstructorRef == null) {
            localConstructorRef = School::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Missing required keys are checked in argument order, so a body lacking both id and name
        // reports id; the final null fills the marker parameter.
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            level,
            address ?: throw Util.missingProperty("address", "address", reader),
            zip ?: throw Util.missingProperty("zip", "zip_code", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            state,
            latitude,
            longitude,
            distance,
            country ?: throw Util.missingProperty("country", "country", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: School?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and order match options, so output from toJson reads back through fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("education_level")
        levelAdapter.toJson(writer, value.level)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zip)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        levelAdapter.toJson(writer, value.state)
        writer.name("latitude")
        levelAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        levelAdapter.toJson(writer, value.longitude)
        writer.name("distance")
        distanceAdapter.toJson(writer, value.distance)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 characters for "GeneratedJsonAdapter(", 24 for the class label
     * and one for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SchoolWebServices.School").append(')')
    }
}

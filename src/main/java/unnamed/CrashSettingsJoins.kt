package unnamed

import org.json.JSONObject

// The crash reporting settings parser under the names ObjectHolder.parseSettings uses.

/** The parser of settings version 3. */
typealias SettingsV3Transform = MapJson

/** The parser used for any other settings version, with default values for what is missing. */
typealias DefaultSettingsTransform = MapJson

/** The parsed settings. */
typealias SettingsData = CrashSettings

/** What the parser reads the current time from. */
typealias TimeProvider = MultiRoleHelper

/** The settings in [json], with expiry times taken from [time]. */
fun JsonParser.buildFromJson(time: MultiRoleHelper, json: JSONObject): CrashSettings = parse(time, json)

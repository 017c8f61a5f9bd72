package unnamed

/** Content types of the application/... family whose bodies are text and can be logged as such. */
object JsContentTypes {
    /** Subtypes of application/ that hold text (JSON, JavaScript, XML, form data). */
    @JvmField
    val TEXT_SUBTYPES: Set<String> = setOf("json", "javascript", "xml", "x-www-form-urlencoded")
}

package unnamed

/** The type a response body is decoded into (Ktor's io.ktor.util.reflect.TypeInfo), as the repositories and workers name it. */
typealias ResponseType = io.ktor.util.reflect.TypeInfo

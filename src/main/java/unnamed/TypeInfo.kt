package unnamed

/** Ktor's class-and-KType pair naming the type a response is decoded into, as the workers import it. */
typealias TypeInfo = io.ktor.util.reflect.TypeInfo

package unnamed

// Kinds 1, 3 and 4 of the base that the web services share (see WebServiceBase): the ready state,
// the header value with parameters and the progress-indicator animators keep their members here.
// Shared base whose meaning of payload/holder depends on kind:
// 0 = api client + application context, 1 = ready flag + active state,
// 2 = context + dispatcher, 3 = header content + parameters, 4 = slot list.
abstract class MultiKindBase {

    @JvmField
    var payload: Any? = null
    @JvmField
    val holder: Any
    @JvmField
    val kind: Int

    /**
     * Kind 4 starts with one empty Slot per option, so zero or negative options gives an empty
     * list.
     */
    constructor(options: Int) {
        this.kind = 4
        this.holder = ArrayList<Slot>()
        for (i in 0 until options) {
            (this.holder as ArrayList<Slot>).add(Slot())
        }
    }

    /**
     * Kind 3 keeps the content string in payload and the parameter list in holder, which toString
     * and parameter() rely on.
     */
    constructor(tag: String, values: List<*>) {
        this.kind = 3
        this.payload = tag
        this.holder = values
    }

    constructor(owner: StateOwner) {
        this.kind = 1
        // Both the flag and the state take this instance, so each can reach back to the owner
        // base.
        this.payload = ReadyFlag(0, this)
        this.holder = ActiveState(this, owner)
    }

    /**
     * Only valid for kind 1; true needs both the flag ready and the state active.
     */
    open fun isReady(): Boolean =
        (payload as ReadyFlag).isReady && (holder as ActiveState).isActive

    open fun prepare() {}

    open fun onEvent(event: StateEvent) {}

    open fun reset() {}

    // Case-insensitive lookup of a parameter value by name
    open fun parameter(name: String): String? {
        // Returns the first match only, so a duplicate name later in the list is never seen; an
        // empty list gives null.
        val params = holder as List<HeaderParam>
        for (i in 0..params.lastIndex) {
            val param = params[i]
            if (param.name.equals(name, ignoreCase = true)) {
                return param.value
            }
        }
        return null
    }

    // Kind 3 renders "content; name=value; ..." with values quoted when needed
    override fun toString(): String {
        when (kind) {
            3 -> {
                val params = holder as List<HeaderParam>
                var content = payload as String
                // With no parameters the content is returned unchanged.
                if (!params.isEmpty()) {
                    var size = 0
                    for (param in params) {
                        // Adds 3 per parameter for "; " and "=", e.g. name "a" and value "bc"
                        // reserve 6 chars; quoting can exceed this, which only grows the builder.
                        size += param.value.length + param.name.length + 3
                    }
                    val builder = StringBuilder(content.length + size)
                    builder.append(content)
                    for (i in 0..params.lastIndex) {
                        val param = params[i]
                        builder.append("; ")
                        builder.append(param.name)
                        builder.append("=")
                        val value = param.value
                        if (HeaderQuoting.needsQuoting(value)) {
                            builder.append(HeaderQuoting.quote(value))
                        } else {
                            builder.append(value)
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    abstract fun pause()
    abstract fun createEntry(source: EntrySource, key: String): EntryHandle
    abstract fun findEntry(source: EntrySource, key: String): EntryHandle
    abstract fun start()
    abstract fun stop()
    abstract fun setCallback(callback: CallbackRegistry)
    abstract fun release()
    abstract fun resume()
    abstract fun cancel()

    companion object {
        @JvmStatic
        fun clampedFraction(value: Int, start: Int, length: Int): Float =
            ((value - start).toFloat() / length).coerceIn(0.0f, 1.0f)
    }
}

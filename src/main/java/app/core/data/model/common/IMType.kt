package app.core.data.model.common

/** The instant-messaging service through which a parent is reached (Parent.imType, "im_protocol"). */
enum class IMType {
    WhatsApp,
}

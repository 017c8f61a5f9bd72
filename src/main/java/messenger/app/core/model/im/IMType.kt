package messenger.app.core.model.im

/** The parent's messaging service under this name: app.core.data.model.common.IMType. */
typealias IMType = app.core.data.model.common.IMType

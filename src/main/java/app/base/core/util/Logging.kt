package app.base.core.util

import app.base.core.voip.Logger

/** The call services' log, as the connection service imports it: Logger.logger ("voip"). */
val logger: Logger.Tagged
  get() = Logger.logger

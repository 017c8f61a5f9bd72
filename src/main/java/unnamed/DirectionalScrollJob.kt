/*
 * Sends the pager a backward command for mode 0, and a forward command otherwise.
 */
package unnamed

class DirectionalScrollJob(private val pager: Selector2,private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> pager.command(RampDirection.BACKWARD)
            else -> pager.command(RampDirection.FORWARD)
        }
    }
}

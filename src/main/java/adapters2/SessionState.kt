/*
 * Holds one shared lock object and a running flag that starts as true.
 */
package adapters2

/** Whether the download session is still running; read and written under [lock]. */
object SessionState {
    @JvmField
    val lock = Any()

    @JvmField
    var active = true
}

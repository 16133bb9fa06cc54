/*
 * Builds a coroutine dispatcher over the Executor registered under one of four qualifiers in the
 * component container. The four shared instances differ only by index, and create looks up the
 * qualifier-keyed Executor and wraps it.
 */
package app.executors

import components.ComponentFactory
import components.ComponentKey
import io.bidmachine.o_2
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

// Supplies a dispatcher over the executor registered under one of four qualifiers, chosen by index.
class ExecutorFactory(
    val index: Int,
) : ComponentFactory {

    /**
     * Indexes 0 to 3 match the branches in create; an instance built with any other index gets the
     * UI executor.
     */
    companion object {
        @JvmField
        val blockingExecutor: ExecutorFactory = ExecutorFactory(0)

        @JvmField
        val lightweightExecutor: ExecutorFactory = ExecutorFactory(1)

        @JvmField
        val backgroundExecutor: ExecutorFactory = ExecutorFactory(2)

        @JvmField
        val uiExecutor: ExecutorFactory = ExecutorFactory(3)
    }

    /**
     * Each call wraps the looked-up executor in a new dispatcher, and the cast throws if the
     * container returns something other than an Executor.
     */
    override fun create(container: o_2): Any {
        return when (index) {
            0 -> container.f(ComponentKey(BlockingQualifier::class.java, Executor::class.java))
                .let { it as Executor }
                .asCoroutineDispatcher()

            1 -> container.f(ComponentKey(LightweightQualifier::class.java, Executor::class.java))
                .let { it as Executor }
                .asCoroutineDispatcher()

            2 -> container.f(ComponentKey(BackgroundQualifier::class.java, Executor::class.java))
                .let { it as Executor }
                .asCoroutineDispatcher()

            else -> container.f(ComponentKey(UiQualifier::class.java, Executor::class.java))
                .let { it as Executor }
                .asCoroutineDispatcher()
        }
    }
}

// Stand-in for kotlinx-coroutines-android: Dispatchers.Main posts to Android's main looper.
// kotlinx-coroutines-core looks this factory up by its class name when it runs on Android.
package kotlinx.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class AndroidDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        HandlerDispatcher(Handler(Looper.getMainLooper()))
}

class HandlerDispatcher(private val handler: Handler) : MainCoroutineDispatcher() {
    /**
     * Unlike kotlinx-coroutines-android, immediate here is this dispatcher, so main-thread work is
     * still posted, not run inline.
     */
    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

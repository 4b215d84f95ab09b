package startup

import java.util.concurrent.ThreadFactory

/** emoji2's background-priority thread factory: every thread gets [name] and the lowest priority. */
class NamedThreadFactory(val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}

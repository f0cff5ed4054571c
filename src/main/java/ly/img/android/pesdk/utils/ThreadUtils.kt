/*
 * Runs runnables either on the AWT event thread or on one single-threaded executor for each tag.
 * Runnables that share a tag run one at a time, in the order they were submitted.
 */
package ly.img.android.pesdk.utils

import java.awt.EventQueue
import java.util.concurrent.*

object ThreadUtils {
  private val executors = ConcurrentHashMap<String, ThreadPoolExecutor>()

  fun postToMainThread(runnable: Runnable) = EventQueue.invokeLater(runnable)

  abstract class MainThreadRunnable : Runnable {
    operator fun invoke() = postToMainThread(this)
  }

  abstract class SequencedThreadRunnable(private val tag: String) : Runnable {
    operator fun invoke() = executors.computeIfAbsent(tag) {
      // At most one worker takes tasks from an unbounded queue, and it exits as soon as it is
      // idle.
      ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
    }.execute(this)
  }
}

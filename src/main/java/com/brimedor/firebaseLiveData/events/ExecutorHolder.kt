/*
 * Holds one process-wide thread pool whose size is derived from the processor count.
 */
package com.brimedor.firebaseLiveData.events

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorHolder {
  private val cpuCount: Int = Runtime.getRuntime().availableProcessors()
  private val corePoolSize = cpuCount + 1
  private val maxPoolSize = cpuCount * 2 + 1
  private val workQueue = LinkedBlockingQueue<Runnable>()

  /**
   * With an unbounded queue, extra tasks wait instead of adding threads, so at most corePoolSize
   * tasks run at once. For example, 4 processors give 5 threads.
   */
  private var executor = ThreadPoolExecutor(corePoolSize, maxPoolSize, 5, TimeUnit.SECONDS, workQueue)

  fun getExecutor(): ThreadPoolExecutor = executor
}

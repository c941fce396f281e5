/*
 * Holds one process-wide ThreadPoolExecutor behind a volatile, double-checked singleton, so all
 * callers share the same worker threads.
 */
package com.torrelia.carepro.resourcesmodule

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolManager private constructor() {
    /**
     * The LinkedBlockingQueue has no capacity bound, so extra tasks wait in the queue rather than
     * starting threads beyond the two core ones. AbortPolicy then comes into play mainly once the
     * executor is shut down.
     */
    var executor: ThreadPoolExecutor = ThreadPoolExecutor(
            2,
            6,
            10,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.AbortPolicy()
    )

    companion object {
        @Volatile
        private var instance: ThreadPoolManager? = null

        fun getInstance(): ThreadPoolManager {
            if (instance == null) {
                synchronized(ThreadPoolManager::class.java) {
                    if (instance == null) {
                        instance = ThreadPoolManager()
                    }
                }
            }
            return instance!!
        }

    }

}

/*
 * Holds one process-wide thread pool that every caller shares. getInstance builds the holder on
 * first use with double-checked locking.
 */
package com.evlevio.smarthome.viewer.util

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadTools private constructor(){
    /**
     * Keeps three core threads and allows up to six. Extra idle threads end after 10 seconds, and
     * waiting tasks go into an unbounded queue.
     */
    var executorPool  = ThreadPoolExecutor(3,6,10,
                        TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),ThreadPoolExecutor.AbortPolicy());
    companion object{
        @Volatile
        private var instance : ThreadTools? = null;
        fun getInstance() : ThreadTools {
            if(instance == null){
                synchronized(ThreadTools::class.java)
                {
                    // This check is repeated inside the lock so that two threads passing the first
                    // check cannot both construct an instance.
                    if(instance == null)
                    {
                        instance = ThreadTools();
                    }
                }
            }
            return instance!!;
        }
    }

}

package com.evlevio.smarthome.viewer.business.impl;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runnables posted from any thread and run, in order, by the thread that calls dealMessage (the
 * render thread).
 */
public class QueueHandler {

    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void post(Runnable runnable) {
        if (runnable != null) {
            queue.offer(runnable);
        }
    }

    public void dealMessage() {
        Runnable runnable;
        while ((runnable = queue.poll()) != null) {
            runnable.run();
        }
    }
}

/*
 * Stand-in for RxBus (com.eightbitlab.rxbus): the bus under the short name that some callers use
 * (b.e.e(event) posts the event, as Bus.send does).
 */
package com.eightbitlab.rxbus;

public final class b {
    public static final b e = new b();

    private b() {
    }

    public void e(Object event) {
        Bus.INSTANCE.send(event);
    }
}

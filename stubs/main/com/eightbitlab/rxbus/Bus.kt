/*
 * Stand-in for RxBus (com.eightbitlab.rxbus), which the registry doesn't serve: the members the
 * app calls, written from its callers, on RxJava 1. A post reaches every subscriber observing its
 * type (or a supertype); a subscription registered for a subscriber ends with unregister.
 */
package com.eightbitlab.rxbus

import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subscriptions.CompositeSubscription
import java.util.WeakHashMap

object Bus {
    private val subject = SerializedSubject<Any, Any>(PublishSubject.create())
    private val subscriptions = WeakHashMap<Any, CompositeSubscription>()

    /** Delivers the event to the subscribers observing its type. */
    fun send(event: Any) {
        subject.onNext(event)
    }

    /** The posts of type T from now on. */
    inline fun <reified T : Any> observe(): Observable<T> = observe(T::class.java)

    fun <T : Any> observe(type: Class<T>): Observable<T> = subject.ofType(type)

    /** Ends the subscriptions registered for the subscriber. */
    fun unregister(subscriber: Any) {
        val subs = synchronized(subscriptions) { subscriptions.remove(subscriber) }
        subs?.unsubscribe()
    }

    internal fun register(subscriber: Any, subscription: Subscription) {
        synchronized(subscriptions) {
            subscriptions.getOrPut(subscriber) { CompositeSubscription() }.add(subscription)
        }
    }
}

/** Keeps the subscription until Bus.unregister(subscriber). */
fun Subscription.registerInBus(subscriber: Any) {
    Bus.register(subscriber, this)
}

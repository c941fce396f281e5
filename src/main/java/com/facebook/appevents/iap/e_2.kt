/*
 * Runs a guarded logging step: d returns unless l_2.a finds b_4 and g_2.s.c gives a logger, and it
 * proceeds only when g_2.s.f().get() is true. Every method returns early when b.e is true and
 * passes any Throwable to b.c instead of throwing it.
 */
package com.facebook.appevents.iap

import android.content.Context
import androidx.annotation.RestrictTo
import com.facebook.internal.instrument.crashshield.b
import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object e_2 {
    private const val b_4 = "com.android.billingclient.api.Purchase"

    @JvmStatic
    fun d(context: Context) {
        if (b.e(e_2::class.java)) return
        try {
            if (l_2.a(b_4) == null) {
                return
            }
            // Class com.android.billingclient.api.Purchase exists.
            val logger: g_2 = g_2.s.c(context) ?: return
            // Both branches pass "inapp" and a lambda ending in c; i.d() picks logger.q or
            // logger.p.
            if (g_2.s.f().get()) {
                if (i.d()) {
                    logger.q("inapp") { e() }
                } else {
                    logger.p("inapp") { f() }
                }
            }
        } catch (t: Throwable) {
            b.c(t, e_2::class.java)
        }
    }

    @JvmStatic
    private fun e() {
        if (b.e(e_2::class.java)) return
        try {
            c()
        } catch (t: Throwable) {
            b.c(t, e_2::class.java)
        }
    }

    @JvmStatic
    private fun f() {
        if (b.e(e_2::class.java)) {
            return
        }
        try {
            c()
        } catch (t: Throwable) {
            b.c(t, e_2::class.java)
        }
    }

    private fun c() {
        if (b.e(this)) return

        try {
            // The value from g_2.s.d() is cleared only after i.e gets it; if i.e throws, the clear
            // is skipped.
            i.e(g_2.s.d(), g_2.s.e())
            g_2.s.d().clear()
        } catch (t: Throwable) {
            b.c(t, this)
        }
    }
}

/*
 * Decides, for each function of a class, whether it is kept. AcceptAll keeps every function, while
 * SkipAnnotated rejects a function when v0 on its annotations, called with SkipAnnotation's
 * fqName(), returns true.
 */
package descriptor.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.j0_2

/**
 * A special filter to get rid of unnecessary/unwanted functions of a class
 */
interface MemberFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: j0_2): Boolean

    object AcceptAll : MemberFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: j0_2): Boolean = true
    }

    object SkipAnnotated : MemberFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: j0_2): Boolean =
            !functionDescriptor.annotations.v0(SkipAnnotation.fqName())
    }
}

/*
 * Declares the queries through which a scope takes extra, synthetic members for a class: functions
 * looked up by name, constructors, supertypes and nested class names, each returned as a
 * collection for the given ClassDescriptor. NoSyntheticMembers answers every query with an empty
 * list, so it adds nothing.
 */
package descriptor.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.j0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.a0_2

/**
 * A special provider to decide additional members injection.
 */
interface SyntheticScopeProvider {
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<j0_2>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<a0_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * A stateless singleton for use wherever no members should be injected.
     */
    object NoSyntheticMembers : SyntheticScopeProvider {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<j0_2> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<a0_2> = emptyList()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
    }
}

/*
 * Maps a Class to its element class through componentType, which is null for non-array classes.
 * One shared instance serves as a reusable function reference.
 */
package types

import kotlin.jvm.internal.FunctionReferenceImpl

class ComponentTypeFunction :
    FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0),
    (Any?) -> Any? {

    companion object {
        @JvmField
        val instance = ComponentTypeFunction()
    }

    override fun invoke(p1: Any?): Any? {
        return (p1 as Class<*>).componentType
    }
}

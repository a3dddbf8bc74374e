/*
 * Represents an array type whose element can be any reflective Type, exposed through
 * GenericArrayType.
 */
package types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class GenericArrayTypeImpl(elementType: Type) : GenericArrayType, Type {
    @JvmField
    val componentType: Type = elementType

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        // The name is the element's rendering plus "[]", so each array level adds one "[]".
        return kotlin.reflect.TypesJVMKt.`_access$typeToString`(componentType) + "[]"
    }

    override fun toString(): String {
        return typeName
    }

    override fun equals(other: Any?): Boolean {
        // Accepts any GenericArrayType with an equal component, consistent with hashCode, which
        // uses only the component.
        return other is GenericArrayType && componentType == other.genericComponentType
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }
}

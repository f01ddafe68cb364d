// Stand-in for kotlin-reflect's KotlinBuiltIns (renamed into `builtins`): class lookup by name, primitive check.
package builtins

import descriptors.ClassDescriptor
import names.QualifiedName
import resolve.DescriptorNames
import types.KotlinType

interface BuiltIns {
    fun classByName(name: QualifiedName): ClassDescriptor

    companion object {
        private val PRIMITIVES = listOf("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double").map { "kotlin.$it" }

        @JvmStatic fun isPrimitiveType(type: KotlinType): Boolean {
            val descriptor = type.V0().o() as? ClassDescriptor ?: return false
            return !type.isMarkedNullable() && DescriptorNames.fqName(descriptor).value in PRIMITIVES
        }
    }
}

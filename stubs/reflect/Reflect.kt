// Stand-ins for kotlin-reflect's KotlinReflectionInternalError and toJavaClass (renamed into `reflect`).
package reflect

import descriptors.ClassDescriptor
import lookup.DescriptorLookup

class ReflectionInternalError(message: String) : Error(message)

object ClassLookup {
    /** The Java class for the descriptor's ClassId (nested classes joined by '$'), null when it is not loadable. */
    @JvmStatic fun toJavaClass(descriptor: ClassDescriptor): Class<*>? {
        val id = DescriptorLookup.classId(descriptor)
        val binaryName = id.relativeName.replace('.', '$')
        return try {
            Class.forName(if (id.packageName.isEmpty()) binaryName else "${id.packageName}.$binaryName")
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}

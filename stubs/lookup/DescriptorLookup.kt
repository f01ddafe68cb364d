// Stand-in for kotlin-reflect's descriptor lookups (module built-ins, ClassId of a classifier).
package lookup

import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import names.ClassName
import resolve.DescriptorNames

object DescriptorLookup {
    @JvmStatic fun builtIns(descriptor: ClassDescriptor) = descriptor.builtIns()

    /** Classes nest in classes; the first container that is not a class is the package. */
    @JvmStatic fun classId(descriptor: ClassifierDescriptor): ClassName {
        var relative = descriptor.getName()
        var container = descriptor.c_5()
        while (container is ClassDescriptor) {
            relative = container.getName() + "." + relative
            container = container.c_5()
        }
        return ClassName(container?.let { DescriptorNames.fqName(it).value } ?: "", relative)
    }
}

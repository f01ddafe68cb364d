// Stand-ins for kotlin-reflect's resolve helpers (DescriptorUtils.getFqName, the inline-class utilities),
// worked out from the descriptor stand-ins.
package resolve

import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptors.VariableDescriptor
import names.RawQualifiedName
import types.AbbreviatedType
import types.KotlinType

object DescriptorNames {
    @JvmStatic fun fqName(descriptor: DeclarationDescriptor): RawQualifiedName {
        // A descriptor with no container yields its own name here, whereas DescriptorUtils gives a
        // module the root (empty) name.
        val parent = descriptor.c_5() ?: return RawQualifiedName(descriptor.getName())
        val prefix = fqName(parent).value
        return RawQualifiedName(if (prefix.isEmpty()) descriptor.getName() else "$prefix.${descriptor.getName()}")
    }
}

object InlineClasses {
    @JvmStatic fun isInlineClass(descriptor: DeclarationDescriptor) = descriptor is ClassDescriptor && descriptor.isInline()

    @JvmStatic fun isInlineClassType(type: KotlinType) = type.V0().o()?.let { isInlineClass(it) } == true

    @JvmStatic fun isUnderlyingProperty(descriptor: VariableDescriptor): Boolean {
        val owner = descriptor.c_5() as? ClassDescriptor ?: return false
        return descriptor is PropertyDescriptor && owner.isInline() && owner.underlyingPropertyName() == descriptor.getName()
    }

    @JvmStatic fun isUnderlyingPropertyGetter(descriptor: FunctionDescriptor) =
        descriptor.correspondingProperty()?.let { isUnderlyingProperty(it) } == true

    @JvmStatic fun underlyingType(type: KotlinType): AbbreviatedType? = (type.V0().o() as? ClassDescriptor)?.underlyingType()
}

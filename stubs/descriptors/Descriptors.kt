// Stand-ins for kotlin-reflect's descriptor interfaces (renamed into `descriptors`; kotlin-reflect is not on the
// classpath): only the members the first commit calls (`c_5` containingDeclaration, `p0`/`i0` extension/dispatch
// receiver, `h` valueParameters, `j` returnType, `r` defaultType, `b` type), plus the few facts the stand-in helpers
// in resolve/lookup read from them.
package descriptors

import builtins.BuiltIns
import types.AbbreviatedType
import types.KotlinType

interface DeclarationDescriptor {
    fun getName(): String
    fun c_5(): DeclarationDescriptor?
}

interface ClassifierDescriptor : DeclarationDescriptor

interface ClassDescriptor : ClassifierDescriptor {
    fun r(): KotlinType
    fun builtIns(): BuiltIns
    /** True for an inline (value) class. */
    fun isInline(): Boolean
    /** The inline class's underlying property name and type, null when not inline. */
    fun underlyingPropertyName(): String?
    fun underlyingType(): AbbreviatedType?
}

interface CallableDescriptor : DeclarationDescriptor {
    fun p0(): ReceiverParameterDescriptor?
    fun i0(): ReceiverParameterDescriptor?
}

interface FunctionDescriptor : CallableDescriptor {
    fun h(): List<ValueParameterDescriptor>
    fun j(): KotlinType?
    /** The property this function is the getter of, null for other functions. */
    fun correspondingProperty(): PropertyDescriptor?
}

interface ConstructorDescriptor : FunctionDescriptor
interface VariableDescriptor : CallableDescriptor
interface PropertyDescriptor : VariableDescriptor

interface ReceiverParameterDescriptor {
    fun b(): KotlinType
}

interface ValueParameterDescriptor {
    fun b(): KotlinType
}

// Stand-ins for kotlin-reflect's type model (renamed into `types`; kotlin-reflect is not on the classpath):
// KotlinType (`V0` constructor, `Y0` unwrap), UnwrappedType as NullabilityAwareType, SimpleType as AbbreviatedType,
// the real AbbreviatedType as AbbreviatedSimpleType, IntersectionTypeConstructor (`a` alternative, `b` members,
// `c()` createType), and the static helpers the first commit calls.
package types

import descriptors.ClassifierDescriptor

interface KotlinType {
    fun V0(): TypeConstructor
    fun Y0(): NullabilityAwareType
    fun isMarkedNullable(): Boolean
    fun isError(): Boolean
}

interface NullabilityAwareType : KotlinType {
    fun withNullability(nullable: Boolean): NullabilityAwareType
    /** The definitely-not-null form of this type, or null where the type system has none for it. */
    fun makeDefinitelyNotNullOrNull(strict: Boolean): NullabilityAwareType?
}

interface AbbreviatedType : NullabilityAwareType

interface TypeConstructor {
    fun o(): ClassifierDescriptor?
}

/** A type written through a typealias: behaves as its expansion and remembers the abbreviation. */
class AbbreviatedSimpleType(val expansion: AbbreviatedType, val abbreviation: AbbreviatedType) : AbbreviatedType by expansion

class IntersectionTypeConstructor(types: Set<KotlinType>, alternative: KotlinType?) : TypeConstructor {
    @JvmField val a: KotlinType? = alternative
    @JvmField val b: Set<KotlinType> = types
    override fun o(): ClassifierDescriptor? = null
    fun c(): AbbreviatedType = IntersectionType(this, false)
}

private class IntersectionType(val constructor: IntersectionTypeConstructor, val nullable: Boolean) : AbbreviatedType {
    override fun V0() = constructor
    override fun Y0() = this
    override fun isMarkedNullable() = nullable
    override fun isError() = false
    override fun withNullability(nullable: Boolean): NullabilityAwareType = IntersectionType(constructor, nullable)
    override fun makeDefinitelyNotNullOrNull(strict: Boolean): NullabilityAwareType? = null
}

object TypeNullability {
    /**
     * Reads only the nullable mark; kotlin-reflect's check also counts nullable bounds and
     * nullable intersection members.
     */
    @JvmStatic fun isNullable(type: KotlinType) = type.isMarkedNullable()
}

class NotNullTypes {
    companion object {
        fun makeNotNull(type: NullabilityAwareType, strict: Boolean) = type.makeDefinitelyNotNullOrNull(strict)
    }
}

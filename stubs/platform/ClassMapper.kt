// Stand-in for kotlin-reflect's JavaToKotlinClassMap (renamed `platform.ClassMapper`): read-only to mutable
// collection names, and Java class names to Kotlin class ids.
package platform

import names.ClassName
import names.QualifiedName
import names.RawQualifiedName

object ClassMapper {
    private val collections = listOf("Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry")

    @JvmField val mutableByReadOnly: Map<RawQualifiedName, QualifiedName> = collections.associate {
        RawQualifiedName("kotlin.collections.$it") to QualifiedName("kotlin.collections." + it.split('.').joinToString(".") { part -> "Mutable$part" })
    }

    private val javaToKotlin: Map<String, ClassName> =
        listOf("Object" to "Any", "String" to "String", "CharSequence" to "CharSequence", "Throwable" to "Throwable",
            "Cloneable" to "Cloneable", "Number" to "Number", "Comparable" to "Comparable", "Enum" to "Enum",
            "annotation.Annotation" to "Annotation", "Boolean" to "Boolean", "Character" to "Char", "Byte" to "Byte",
            "Short" to "Short", "Integer" to "Int", "Float" to "Float", "Long" to "Long", "Double" to "Double")
            .associate { (java, kotlin) -> "java.lang.$java" to ClassName("kotlin", kotlin) } +
        (listOf("java.lang.Iterable" to "Iterable") + listOf("Iterator", "Collection", "List", "Set", "ListIterator", "Map")
            .map { "java.util.$it" to it } + listOf("java.util.Map.Entry" to "Map.Entry"))
            .associate { (java, kotlin) -> java to ClassName("kotlin.collections", kotlin) }

    /**
     * Only the java.lang and java.util names listed above map to a class id; the others, such as
     * the Java function types the real map also covers, give null.
     */
    @JvmStatic fun findClassId(name: QualifiedName): ClassName? = javaToKotlin[name.value]
}

// Stand-ins for kotlin-reflect's names (renamed into `names`): FqName as QualifiedName, FqNameUnsafe as
// RawQualifiedName, ClassId (package + relative class name) as ClassName.
package names

data class QualifiedName(val value: String)

data class RawQualifiedName(val value: String)

data class ClassName(val packageName: String, val relativeName: String) {
    fun asQualifiedName() = QualifiedName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")
}

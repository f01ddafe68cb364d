// Stand-ins for the measurement SDK's supplier and string-resolver interfaces (renamed into `config`).
package config

interface ValueSupplier {
    fun get(): Any?
}

interface StringResolver {
    fun resolve(str: String?, str2: String?): String?
}

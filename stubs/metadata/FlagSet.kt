// Stand-in for kotlinx-metadata's Flags (renamed `metadata.FlagSet`): a one-bit field at an offset of the flags int.
package metadata

class FlagSet {
    class BooleanField(private val offset: Int) {
        fun get(flags: Int): Boolean? = (flags ushr offset) and 1 != 0
    }
}

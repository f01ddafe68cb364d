// Stand-in for a bundled library's mutable boolean box (renamed `holders.BooleanHolder`).
package holders

class BooleanHolder(@JvmField var value: Boolean)

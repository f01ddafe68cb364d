package qh
/** qh.o = kotlin.Unit (`o_2.a` its instance) */
object o_2 { val a = Unit }

package di
// obfuscated kotlin.jvm.functions.FunctionN whose invoke was renamed to h (a class may override either name)
interface p_2<P1, P2, R> : Function2<P1, P2, R> { fun h(p1: P1, p2: P2): R = invoke(p1, p2) }
interface r_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun h(p1: P1, p2: P2, p3: P3, p4: P4): R
    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = h(p1, p2, p3, p4)
}

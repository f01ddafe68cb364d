package tk
/** tk.j = kotlin.text StringsKt: E(s, prefix, ignoreCase) = startsWith */
object j_2 { fun E(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase) }

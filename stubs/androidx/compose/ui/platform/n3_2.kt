package androidx.compose.ui.platform
/** n3 = ViewCompositionStrategy; a_2.b = DisposeOnViewTreeLifecycleDestroyed */
object n3_2 { object a_2 { val b: ViewCompositionStrategy get() = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed } }

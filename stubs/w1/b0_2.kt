package w1
/** w1.b0 = MeasurePolicy */
typealias b0_2 = androidx.compose.ui.layout.MeasurePolicy

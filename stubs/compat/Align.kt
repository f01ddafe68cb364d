// ColumnScope.align(alignment) in the form the decompiled bodies build it (HorizontalAlignElement is Kotlin-internal).
package compat
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = androidx.compose.foundation.layout.Align.horizontal(alignment)

package compat
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
/** foundation-layout's internal HorizontalAlignElement (ColumnScope.align) */
@Suppress("FunctionName")
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = Compiled.horizontalAlign(alignment)

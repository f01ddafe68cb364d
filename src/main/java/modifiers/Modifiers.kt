package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of the wide category list: inset from the start as the row's end padding is from the end. */
fun Modifier.wideLayoutItem(): Modifier = this.padding(start = 16.dp)

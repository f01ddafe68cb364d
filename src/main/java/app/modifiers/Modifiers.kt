package app.modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** A category grid tile: rounded corners. */
fun Modifier.applyTileStyle(): Modifier = this.clip(RoundedCornerShape(8.dp))

// Stand-ins for foundation's lazy-layout beyond-bounds pieces (internal in Compose foundation; renamed into
// `selection`): the state and info the list passes in, and the modifier built from them, which keeps them for
// the layout that reads them.
package selection

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

interface SelectionState

interface SelectionManager

class SelectionModifier(
    val state: SelectionState,
    val manager: SelectionManager,
    val reverseLayout: Boolean,
    val layoutDirection: LayoutDirection,
    val orientation: Orientation,
) : Modifier.Element

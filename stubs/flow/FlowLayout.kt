// A flow-row layout library under a renamed name (flow.FlowLayout.flowRow, compiled form): hands on to foundation's FlowRow.
package flow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import compat.hybrid
object FlowLayout {
    @OptIn(ExperimentalLayoutApi::class)
    fun flowRow(modifier: Modifier, alignment: Alignment.Horizontal, mainAxisSpacing: Dp, crossAxisSpacing: Dp, content: Any,
                composer: Composer, changed: Int, defaults: Int) = composer.hybrid(0) {
        // Unlike compiled Compose, the defaults mask is ignored: every argument is used as passed.
        FlowRow(modifier, Arrangement.spacedBy(mainAxisSpacing, alignment), Arrangement.spacedBy(crossAxisSpacing)) {
            compat.composable<@Composable () -> Unit>(content)()
        }
    }
}

package d0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
typealias m0_2 = LazyGridScope
typealias u_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
/** d0.a = GridCells: a_3(n) = Fixed(n) */
object a_2 { fun a_3(count: Int): GridCells = GridCells.Fixed(count) }
/** d0.f = LazyGridDslKt: a = LazyVerticalGrid in compiled form (13 parameters), called as compiled with its flags */
object f_2 {
    /**
     * Resolved by reflection on first use; unlike a direct call, anything but exactly one
     * 13-parameter LazyVerticalGrid makes it throw then.
     */
    private val grid by lazy {
        Class.forName("androidx.compose.foundation.lazy.grid.LazyGridDslKt").methods.single { it.name == "LazyVerticalGrid" && it.parameterCount == 13 }
    }
    fun a(cells: GridCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
          vertical: Arrangement.Vertical?, horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean,
          content: Function1<LazyGridScope, Unit>, composer: Composer, changed: Int, defaults: Int) {
        grid.invoke(null, cells, modifier, state, contentPadding, reverseLayout, vertical, horizontal, fling, userScroll, content,
            composer, changed, defaults)
    }
}

package w1

import androidx.compose.ui.layout.ContentScale

/** w1.f = ContentScale; a_2 its companion, d = Crop */
object f_2 {
    object a_2 { val d: ContentScale get() = ContentScale.Crop }
}

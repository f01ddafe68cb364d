/*
 * Wraps fragment_launch_screen's root; getRoot returns it as a ConstraintLayout, narrowing the
 * interface's View type.
 */
package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of fragment_launch_screen. */
class LaunchBinding(private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

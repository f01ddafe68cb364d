/*
 * Connects SplashViewModel's tag paging flow to PostTagsFragment's custAllTagsView. A wrapper from
 * n4.e_2.a is created and stored through composer.B only when composer.F(flow) returns true or
 * composer.f() equals r0.j_2.a_2.a; otherwise the stored wrapper is reused. Two n4 effects keyed
 * on that wrapper are registered, and it is handed with the fragment's uiState to the view.
 */
package app.bloglist

import app.databinding.FragmentPostTagsBinding
import r0.*
import viewmodel.SplashViewModel
import kotlin.coroutines.EmptyCoroutineContext

class SearchContentComposable(private val fragment: PostTagsFragment) :
    Function2<r0.j_2, Int, Unit> {

    override fun invoke(composer: r0.j_2, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.q()) {
            // Throws ClassCastException if the fragment's view model is not a SplashViewModel.
            val viewModel = fragment.getViewModel() as SplashViewModel
            val flow = viewModel.tagsPagingFlow
            composer.e(388053246)
            val context = EmptyCoroutineContext
            composer.e(1157296644)
            val flowChanged =
                composer.F(flow)
            var remembered = composer.f()
            if (flowChanged || remembered == r0.j_2.a_2.a) {
                remembered = n4.e_2.a(flow)
                composer.B(remembered)
            }
            composer.D()
            val pagingItems = remembered as n4.a_2<*>
            r0.l0_2.b(pagingItems, n4.e_2(context, pagingItems, null), composer)
            r0.l0_2.b(pagingItems, n4.f_2(context, pagingItems, null), composer)
            composer.D()

            (fragment.viewBinding() as FragmentPostTagsBinding).custAllTagsView.d(
                pagingItems,
                fragment.uiState
            )
        }else {
            composer.v()
        }
    }
}

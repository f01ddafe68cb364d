package app.base

import androidx.viewbinding.ViewBinding
import repository.AppRepository

/** The same base as base.BaseFragment, for screens that cast their binding themselves. */
typealias BaseFragment = base.BaseFragment<ViewBinding, AppRepository>

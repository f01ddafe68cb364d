package viewbinding

/** Renamed library type: androidx.viewbinding.ViewBinding. */
typealias ViewBindingBase = androidx.viewbinding.ViewBinding

package viewmodel

/** Renamed library type: androidx.lifecycle.viewmodel.CreationExtras. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

package androidx.lifecycle

/** Stand-in for lifecycle's SavedStateHandlesVM (internal there): the ViewModel an owner's SavedStateHandles live in. */
class b0_2 : ViewModel()

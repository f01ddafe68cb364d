package com.google.android.material.bottomsheet
/** Material's bottom sheet classes under their obfuscated names. */
typealias c_2 = BottomSheetDialogFragment
typealias b_2 = BottomSheetDialog

package model

/** One entry of the bottom bar or of its "More" sheet; id is the entry's place in the menu. */
class MenuItem(
    var id: Int = 0,
    var title: String? = null,
    var iconUrl: String? = null,
    var tintIcon: Boolean = false,
    var selectedState: Int = 0
)

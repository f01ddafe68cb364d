package x7
// x7 = the maker's UI library models, the same classes as the app's model package
typealias MenuItem = model.MenuItem
typealias BottomBarStyle = model.BottomBarStyle
typealias ColorConfig = model.ColorConfig

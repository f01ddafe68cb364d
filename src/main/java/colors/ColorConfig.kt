package colors

typealias ColorConfig = app.colors.ColorConfig
typealias ColorItem = app.colors.ColorItem

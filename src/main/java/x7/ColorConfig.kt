package x7

typealias ColorConfig = app.colors.ColorConfig
typealias ColorItem = app.colors.ColorItem

package app.color

typealias ColorItem = app.colors.ColorItem
typealias ColorConfig = app.colors.ColorConfig

package app.color

typealias ColorItem = app.colors.ColorItem

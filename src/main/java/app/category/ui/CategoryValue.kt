package app.category.ui

/** The category and tag screens' view settings under their other name. */
typealias CategoryValue = AMSCategoryValue

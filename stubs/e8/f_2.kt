package e8
/** e8.f.a = the app's font family */
object f_2 { val a get() = theme.appFontFamily }

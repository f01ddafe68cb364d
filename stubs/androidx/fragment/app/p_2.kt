package androidx.fragment.app
/** androidx.fragment.app.p = Fragment (its members under R8 names are mended in place) */
typealias p_2 = Fragment

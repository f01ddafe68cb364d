package prefs

/** One preferences helper: see PrefsHelper. */
typealias PrefsUtil = PrefsHelper

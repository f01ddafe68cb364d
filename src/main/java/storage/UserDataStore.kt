package storage

/** One preferences helper: see prefs.PrefsHelper. */
typealias UserDataStore = prefs.PrefsHelper

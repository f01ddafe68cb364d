package app.solterix.android.network.models

/** Value type of SettingsCache.attributesCache; no caller reads a member of it yet. */
class AttributeValues

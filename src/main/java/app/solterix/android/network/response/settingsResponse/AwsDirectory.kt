/*
 * Each folder setting is its own one-field class, so the JSON nests an object per folder; every
 * level may be null.
 */
package app.solterix.android.network.response.settingsResponse

/** Folders under aws_url that image URLs are built from. */
class AwsDirectory {
    var icons: AwsIcons? = null
    var customCms: AwsCustomCms? = null
    var user_profile: AwsUserProfile? = null
    var countriesFlagUrl: AwsCountriesFlagUrl? = null
    var appIcon: AwsAppIcon? = null
}

class AwsIcons {
    var flaticon: String? = null
}

class AwsCustomCms {
    /**
     * Read as customCms.customCms: the folder object, then its same-named path.
     */
    var customCms: String? = null
}

class AwsUserProfile {
    var profile_image: String? = null
}

class AwsCountriesFlagUrl {
    var flag_url: String? = null
}

class AwsAppIcon {
    var display: String? = null
}

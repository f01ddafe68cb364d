package app.solterix.android.network.response

/** The tags endpoint answers a JSON array, which both getTagList and getTagsResponse parse. */
class TagsResponse : ArrayList<Tags>()

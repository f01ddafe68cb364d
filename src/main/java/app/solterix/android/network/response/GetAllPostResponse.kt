package app.solterix.android.network.response

/** One page of the posts endpoint: a JSON array of posts. */
class GetAllPostResponse : ArrayList<GetAllPagesResponseList>()

// PLACEHOLDERS, not stand-ins: screens and a model owned by other issues, here only so the category and page screens
// compile before those land (PostListFragment and ui.postlist.PostClickItem: issue 8; SearchResultsFragment: issue 9,
// whose own file is still in the pom's compile.excludes). Delete this file when they land (a redeclaration error
// names it).
package app.bloglist

import androidx.fragment.app.Fragment

class PostListFragment : Fragment()

class SearchResultsFragment : Fragment()

// PLACEHOLDER (see PendingScreens.kt): ui.postlist.PostClickItem is issue 8's; delete this file when it lands.
package ui.postlist

class PostClickItem

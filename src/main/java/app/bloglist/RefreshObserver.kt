package app.bloglist

import androidx.lifecycle.Observer
import retrofit2.Response

/**
 * Reloads the owner's data when an observed event reports that a refresh is due.
 */
class RefreshObserver(private val owner: RefreshableScreen) : Observer<Any> {

    override fun onChanged(value: Any) {
        val res = value as Response<*>
        val event = res.raw()
        // refreshData runs only when the response is successful.
        if (event.isSuccessful) {
            owner.refreshData()
        }
    }
}

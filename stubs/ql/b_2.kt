package ql

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Renamed library type: HttpLoggingInterceptor with its level as a number (4 BODY, 1 NONE). */
class b_2(@Suppress("UNUSED_PARAMETER") logger: Int) : Interceptor {
    @JvmField var y = 1
    private val real = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        real.level = if (y == 4) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return real.intercept(chain)
    }
}

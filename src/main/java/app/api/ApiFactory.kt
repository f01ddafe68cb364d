package app.api

import com.google.gson.Gson
import el.v_2
import gm.g0_2
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit

/**
 * Factory for creating Retrofit API instances.
 */
object ApiFactory {

    val baseUrl: String

    /**
     * The environment must be applied before baseUrl is read, because baseUrl comes from the
     * configured environment.
     */
    init {
        r1.c_2.p(AppConfig.environment)
        baseUrl = AppConfig.baseUrl
    }

    fun createApi(): ContentApi = create(ContentApi::class.java, baseUrl)

    /** The user API (UserApi) on the same client setup, at the address set when it is called. */
    fun createUserApi(): UserApi = create(UserApi::class.java, AppConfig.baseUrl)

    private fun <T> create(service: Class<T>, url: String): T {
        val builder = g0_2.b_2()
        builder.a(url)

        val okHttpBuilder = v_2.a_2()

        // Logging interceptor, more verbose outside the live environment
        val loggingInterceptor = ql.b_2(0)
        // Any environment other than "live" gets the more verbose logging level.
        loggingInterceptor.y = if (AppConfig.environment != "live") {
            4
        } else {
            1
        }
        okHttpBuilder.c.add(loggingInterceptor)

        // Sentry interceptor capturing failed requests with status 400
        val sentryInterceptor = SentryOkHttpInterceptor(
            captureFailedRequests = true,
            failedRequestStatusCodes = listOf(
                HttpStatusCodeRange(400),
            )
        )
        okHttpBuilder.c.add(sentryInterceptor)

        okHttpBuilder.r = fl.b_2.b(TimeUnit.SECONDS)
        okHttpBuilder.s = fl.b_2.b(TimeUnit.SECONDS)

        builder.b = v_2(okHttpBuilder)

        val gson = Gson()
        builder.d.add(hm.a_2(gson))

        // Each call builds a new client and service; callers should reuse the returned instance.
        return builder.b().b(service)
    }
}

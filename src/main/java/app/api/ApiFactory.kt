package app.api

import com.google.gson.Gson
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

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
        val builder = Retrofit.Builder()
        builder.baseUrl(url)

        val okHttpBuilder = OkHttpClient.Builder()

        // Logging interceptor, more verbose outside the live environment
        val loggingInterceptor = HttpLoggingInterceptor()
        // Any environment other than "live" gets the more verbose logging level.
        loggingInterceptor.level = if (AppConfig.environment != "live") {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        okHttpBuilder.addInterceptor(loggingInterceptor)

        // Sentry interceptor capturing failed requests with status 400
        val sentryInterceptor = SentryOkHttpInterceptor(
            captureFailedRequests = true,
            failedRequestStatusCodes = listOf(
                HttpStatusCodeRange(400),
            )
        )
        okHttpBuilder.addInterceptor(sentryInterceptor)

        okHttpBuilder.readTimeout(10, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS)

        builder.client(okHttpBuilder.build())

        val gson = Gson()
        builder.addConverterFactory(GsonConverterFactory.create(gson))

        // Each call builds a new client and service; callers should reuse the returned instance.
        return builder.build().create(service)
    }
}

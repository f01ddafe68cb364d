package el

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Renamed library type: OkHttpClient and its Builder (fields as the decompiled calls set them), handing on to OkHttp. */
object v_2 {
    class a_2 {
        @JvmField val c = ArrayList<Interceptor>()
        /** read and write timeouts in milliseconds */
        @JvmField var r = 0
        @JvmField var s = 0
    }

    operator fun invoke(builder: a_2): OkHttpClient {
        val real = OkHttpClient.Builder()
        builder.c.forEach { real.addInterceptor(it) }
        real.readTimeout(builder.r.toLong(), TimeUnit.MILLISECONDS)
        real.writeTimeout(builder.s.toLong(), TimeUnit.MILLISECONDS)
        return real.build()
    }
}

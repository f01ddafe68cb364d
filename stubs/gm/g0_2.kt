package gm

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/** Renamed library type: Retrofit and its Builder (fields as the decompiled calls set them), handing on to Retrofit. */
class g0_2(private val retrofit: Retrofit) {
    fun <T> b(service: Class<T>): T = retrofit.create(service)

    class b_2 {
        private var baseUrl = ""
        @JvmField var b: OkHttpClient? = null
        @JvmField val d = ArrayList<Converter.Factory>()

        fun a(url: String) {
            baseUrl = url
        }

        fun b(): g0_2 {
            val builder = Retrofit.Builder().baseUrl(baseUrl)
            b?.let { builder.client(it) }
            d.forEach { builder.addConverterFactory(it) }
            return g0_2(builder.build())
        }
    }
}

/** Renamed library type: retrofit2.Response. */
typealias f0_2<T> = retrofit2.Response<T>

package hm

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** Renamed library call: GsonConverterFactory.create(gson). */
fun a_2(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

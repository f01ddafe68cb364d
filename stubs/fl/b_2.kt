package fl

import java.util.concurrent.TimeUnit

/** Renamed library call: OkHttp's checkDuration; the decompiled call lost its duration, OkHttp's default 10 s stands. */
object b_2 {
    fun b(unit: TimeUnit): Int = unit.toMillis(10).toInt()
}

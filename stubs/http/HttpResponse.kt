package http

/** Renamed library type: retrofit2.Response (the same type as gm.f0_2). */
typealias HttpResponse<T> = retrofit2.Response<T>

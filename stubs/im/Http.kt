package im

// Renamed library types: Retrofit's HTTP annotations.
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias j_2 = retrofit2.http.HeaderMap
typealias u_2 = retrofit2.http.QueryMap
typealias s = retrofit2.http.Path
typealias a_2 = retrofit2.http.Body

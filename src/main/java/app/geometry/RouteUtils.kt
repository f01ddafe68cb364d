/*
 * Route helpers: a tag check on route.h(), and a comparison of two summed gap components across
 * waypoints.
 */
package app.geometry

import d2.m_2
import d2.r_2
import d2.v_2

import i1.c_2

import java.util.ArrayList

import kotlin.math.abs

fun hasSpecialTag(route: r_2) = m_2.a(route.h(), v_2.f_4) != null || m_2.a(route.h(), v_2.e_4) != null

// True when the summed horizontal gaps between consecutive nodes exceed the summed vertical gaps.
fun isTightCluster(waypoints: ArrayList<r_2>): Boolean {
    if (waypoints.size < 2) {
        // Fewer than two waypoints have no gaps to sum, so the answer is true.
        return true
    } else {
        val distances = waypoints.zipWithNext { current, next ->
            c_2(ed.c_2.e(abs(c_2.c(current.e().b()) - c_2.c(next.e().b())), abs(c_2.d(current.e().b()) - c_2.d(next.e().b()))))
        }
        // reduce needs a non-empty list; two or more waypoints always give at least one gap.
        val totalDistance = distances.reduce { acc, offset -> c_2(c_2.f(acc.a, offset.a)) }.a
        return c_2.d(totalDistance) < c_2.c(totalDistance)
    }
}

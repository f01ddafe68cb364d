/*
 * Holds a mutable, initially empty list of l_2 items.
 */
package app.model

import java.util.ArrayList

import k1.l_2

class ItemHolder {
    val items = ArrayList<l_2>()
}

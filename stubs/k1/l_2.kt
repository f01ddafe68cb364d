package k1

/** Stand-in for an unidentified library type (k1.l in the first commit) that app.model.ItemHolder lists; nothing else names it. */
class l_2

package util

/** One logger: see logging.Logger. */
typealias Logger2 = logging.Logger

package data

/** One repository: see repository.AppRepository. */
typealias AppRepository = repository.AppRepository

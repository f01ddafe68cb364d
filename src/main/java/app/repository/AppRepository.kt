package app.repository

/** One repository: see repository.AppRepository. */
typealias AppRepository = repository.AppRepository

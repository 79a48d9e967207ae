package database

/**
 * Named among the database's DAOs; it declares no query.
 */
interface AdditionalDao

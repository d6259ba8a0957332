package io.mercedesbenz.da.domain.mapper

/** Maps an entity [E] onto a domain object [D]. */
interface Mapper<E, D> {
    fun toDomainObject(entity: E): D
}

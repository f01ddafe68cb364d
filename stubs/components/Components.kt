// Stand-ins for Firebase's component runtime (firebase-components is not served; renamed into `components`):
// ComponentContainer as Container, ComponentFactory as InstanceFactory.
package components

/**
 * Has no members, unlike Firebase's ComponentContainer, which offers get and getProvider.
 */
interface Container

fun interface InstanceFactory {
    fun create(container: Container): Any?
}

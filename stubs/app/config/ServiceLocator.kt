// Stand-in for the novel SDK's service lookup (renamed into app.config).
package app.config

object ServiceLocator {
    private val services = HashMap<Class<*>, Any>()

    /** Registers the service under each interface it implements. */
    @Synchronized
    fun register(service: Any) {
        for (type in service.javaClass.interfaces) services[type] = service
    }

    /** The registered service, or an IllegalStateException when none is. */
    @Synchronized
    fun <T> get(type: Class<T>): T = type.cast(services[type] ?: throw IllegalStateException("no service ${type.name}"))
}

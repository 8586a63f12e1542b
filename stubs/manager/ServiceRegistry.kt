// Stand-in for the novel SDK's service registry (renamed into manager); the services land in app.config.ServiceLocator.
package manager

import app.config.ServiceLocator

object ServiceRegistry {
    fun register(service: Any) {
        ServiceLocator.register(service)
    }
}

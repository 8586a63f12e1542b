// Stand-in for an SDK's app configuration type (renamed into app.config).
package app.config;

public class AppConfig {
}

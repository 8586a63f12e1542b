/*
 * Supplies the application's current AppConfig through a single get method.
 */
package app.config;

public interface ConfigProvider {
    AppConfig get();
}

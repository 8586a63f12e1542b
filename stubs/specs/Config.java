// Stand-in for a compiler-plugin spec type (renamed into specs).
package specs;

public interface Config {
}

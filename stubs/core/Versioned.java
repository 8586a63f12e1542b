// Stand-in for a compiler-plugin marker interface (renamed into core).
package core;

public interface Versioned {
}

// Stand-in for a compiler-plugin metadata type (renamed into meta).
package meta;

public interface Metadata {
}

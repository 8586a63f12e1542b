// Stand-in for a session key type (renamed into keys).
package keys;

public interface KeyMaterial {
}

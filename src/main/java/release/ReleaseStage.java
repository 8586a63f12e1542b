/*
 * Three release stage constants: STABLE, FIR_UNSTABLE and IR_UNSTABLE.
 */
package release;

public enum ReleaseStage {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}

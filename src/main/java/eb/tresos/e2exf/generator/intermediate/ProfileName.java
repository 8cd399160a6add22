/*
 * Lists nine fixed profile names; their declaration order sets their ordinals.
 */
package eb.tresos.e2exf.generator.intermediate;

public enum ProfileName {
    PROFILE_01,
    PROFILE_02,
    PROFILE_04,
    PROFILE_05,
    PROFILE_06,
    PROFILE_07,
    PROFILE_11,
    PROFILE_PRN,
    PROFILE_JLR
}

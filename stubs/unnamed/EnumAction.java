/*
 * Stand-in for the host's item use action.
 */
package unnamed;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}

/*
 * Empty marker interface that declares no methods.
 */
package elnovik;

public interface ICustomBlockOrItem {
}

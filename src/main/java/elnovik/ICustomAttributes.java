/*
 * Each shown implementation returns its own class.
 */
package elnovik;

public interface ICustomAttributes {

	public abstract Class getAttributeClass();

}

/*
 * Stand-in for the Forge interface of a block or item that names its own texture sheet.
 */
package forge;

public interface ITextureProvider {
    String getTextureFile();
}

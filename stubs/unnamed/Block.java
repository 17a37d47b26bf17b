/*
 * Stand-in for the host's block class under its readable name. All of the state and behaviour
 * lives in the short-named ud, which this extends.
 */
package unnamed;

public class Block extends ud {
    public Block(int id, int textureIndex, Material material) {
        super(id, textureIndex, material);
    }

    public Block(int id, Material material) {
        super(id, material);
    }
}

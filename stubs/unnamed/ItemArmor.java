/*
 * Stand-in for the host's armor item: slot, protection and durability come from its material.
 */
package unnamed;

public class ItemArmor extends Item {
    public final int armorType;
    public final int damageReduceAmount;
    public final int renderIndex;

    public ItemArmor(int id, dc material, int renderIndex, int armorType) {
        super(id);
        this.armorType = armorType;
        this.renderIndex = renderIndex;
        this.damageReduceAmount = material.reduction[armorType];
        setMaxDamage(material.getDurability(armorType));
        maxStackSize = 1;
    }
}

/*
 * Publishes numeric block ids to Rhino JavaScript as a host class named BlockID, in the same way
 * ItemID does for items: each constant has a jsGet_ accessor that defineClass turns into a script
 * property. Values run without gaps from 1 to 122.
 */
package elnovik.scripts;

import org.mozilla.javascript.ScriptableObject;

/**
 * Rhino's ScriptableObject.defineClass turns each public jsGet_NAME method into a script property
 * NAME, while a plain public field gets no property of its own, so every constant here needs its
 * accessor. The fields are instance fields, not static, so a script reads them through an
 * instance, as ScriptTest's explode script does with blockID.GOLDBLOCK.
 */
public class BlockID extends ScriptableObject {

    /**
     * defineClass takes the script-side constructor name from this string, so changing it renames
     * the class for every script that builds one.
     */
    @Override
    public String getClassName() {
        return "BlockID";
    }

    /**
     * Under defineClass a method named jsConstructor becomes the script constructor; it takes no
     * arguments and sets nothing, because every value is fixed by the field initialisers.
     */
    public void jsConstructor() {
    }

    /**
     * Ids start at 1 and no constant holds 0, so ScriptTest's explode script compares
     * world.getBlockId(position) with a bare 0 to find an empty cell.
     */
    public final int STONE = 1;
    /**
     * Every accessor has this shape: jsGet_ followed by the exact field name, returning the field,
     * so a script property matches its Java constant letter for letter, case included. A constant
     * added without its jsGet_ method cannot be read by scripts.
     */
    public int jsGet_STONE() {
        return STONE;
    }

    public final int GRASS = 2;
    public int jsGet_GRASS() {
        return GRASS;
    }

    public final int DIRT = 3;
    public int jsGet_DIRT() {
        return DIRT;
    }

    public final int COBBLESTONE = 4;
    public int jsGet_COBBLESTONE() {
        return COBBLESTONE;
    }

    public final int PLANKS = 5;
    public int jsGet_PLANKS() {
        return PLANKS;
    }

    public final int SAPLING = 6;
    public int jsGet_SAPLING() {
        return SAPLING;
    }

    public final int BEDROCK = 7;
    public int jsGet_BEDROCK() {
        return BEDROCK;
    }

    /**
     * Water has two constants, 8 here and 9 below, so a script that compares a block id with WATER
     * alone does not match a cell holding 9.
     */
    public final int WATER = 8;
    public int jsGet_WATER() {
        return WATER;
    }

    public final int STATIONARYWATER = 9;
    public int jsGet_STATIONARYWATER() {
        return STATIONARYWATER;
    }

    /**
     * Lava likewise has two ids, 10 and 11, so a check for lava by one constant misses the other.
     */
    public final int LAVA = 10;
    public int jsGet_LAVA() {
        return LAVA;
    }

    public final int STATIONARYLAVA = 11;
    public int jsGet_STATIONARYLAVA() {
        return STATIONARYLAVA;
    }

    public final int SAND = 12;
    public int jsGet_SAND() {
        return SAND;
    }

    public final int GRAVEL = 13;
    public int jsGet_GRAVEL() {
        return GRAVEL;
    }

    public final int GOLDORE = 14;
    public int jsGet_GOLDORE() {
        return GOLDORE;
    }

    public final int IRONORE = 15;
    public int jsGet_IRONORE() {
        return IRONORE;
    }

    public final int COALORE = 16;
    public int jsGet_COALORE() {
        return COALORE;
    }

    public final int LOG = 17;
    public int jsGet_LOG() {
        return LOG;
    }

    public final int LEAVES = 18;
    public int jsGet_LEAVES() {
        return LEAVES;
    }

    public final int SPONGE = 19;
    public int jsGet_SPONGE() {
        return SPONGE;
    }

    public final int GLASS = 20;
    public int jsGet_GLASS() {
        return GLASS;
    }

    public final int LAPISORE = 21;
    public int jsGet_LAPISORE() {
        return LAPISORE;
    }

    public final int LAPISBLOCK = 22;
    public int jsGet_LAPISBLOCK() {
        return LAPISBLOCK;
    }

    public final int DISPENSER = 23;
    public int jsGet_DISPENSER() {
        return DISPENSER;
    }

    public final int SANDSTONE = 24;
    public int jsGet_SANDSTONE() {
        return SANDSTONE;
    }

    public final int NOTEBLOCK = 25;
    public int jsGet_NOTEBLOCK() {
        return NOTEBLOCK;
    }

    public final int BED = 26;
    public int jsGet_BED() {
        return BED;
    }

    public final int POWEREDRAIL = 27;
    public int jsGet_POWEREDRAIL() {
        return POWEREDRAIL;
    }

    public final int DETECTORRAIL = 28;
    public int jsGet_DETECTORRAIL() {
        return DETECTORRAIL;
    }

    /**
     * The piston family is spread over non-adjacent ids: STICKYPISTON 29, PISTON 33, PISTONHEAD 34
     * and PISTONMOVING 36, with WOOL at 35 between them.
     */
    public final int STICKYPISTON = 29;
    public int jsGet_STICKYPISTON() {
        return STICKYPISTON;
    }

    public final int WEB = 30;
    public int jsGet_WEB() {
        return WEB;
    }

    public final int TALLGRASS = 31;
    public int jsGet_TALLGRASS() {
        return TALLGRASS;
    }

    public final int DEADBUSH = 32;
    public int jsGet_DEADBUSH() {
        return DEADBUSH;
    }

    public final int PISTON = 33;
    public int jsGet_PISTON() {
        return PISTON;
    }

    public final int PISTONHEAD = 34;
    public int jsGet_PISTONHEAD() {
        return PISTONHEAD;
    }

    /**
     * This class holds ids only; a variant that shares an id is chosen by the damage argument that
     * the script World's setBlock takes next to the id.
     */
    public final int WOOL = 35;
    public int jsGet_WOOL() {
        return WOOL;
    }

    public final int PISTONMOVING = 36;
    public int jsGet_PISTONMOVING() {
        return PISTONMOVING;
    }

    public final int DANDELION = 37;
    public int jsGet_DANDELION() {
        return DANDELION;
    }

    public final int ROSE = 38;
    public int jsGet_ROSE() {
        return ROSE;
    }

    public final int BROWNMUSHROOM = 39;
    public int jsGet_BROWNMUSHROOM() {
        return BROWNMUSHROOM;
    }

    public final int REDMUSHROOM = 40;
    public int jsGet_REDMUSHROOM() {
        return REDMUSHROOM;
    }

    public final int GOLDBLOCK = 41;
    public int jsGet_GOLDBLOCK() {
        return GOLDBLOCK;
    }

    public final int IRONBLOCK = 42;
    public int jsGet_IRONBLOCK() {
        return IRONBLOCK;
    }

    /**
     * DOUBLESLAB, 43, sits directly below SLAB, 44; BlockTest's custom slab likewise names its
     * double form as a separate block id.
     */
    public final int DOUBLESLAB = 43;
    public int jsGet_DOUBLESLAB() {
        return DOUBLESLAB;
    }

    public final int SLAB = 44;
    public int jsGet_SLAB() {
        return SLAB;
    }

    public final int BRICK = 45;
    public int jsGet_BRICK() {
        return BRICK;
    }

    public final int TNT = 46;
    public int jsGet_TNT() {
        return TNT;
    }

    public final int BOOKSHELF = 47;
    public int jsGet_BOOKSHELF() {
        return BOOKSHELF;
    }

    public final int MOSSYCOBBLESTONE = 48;
    public int jsGet_MOSSYCOBBLESTONE() {
        return MOSSYCOBBLESTONE;
    }

    public final int OBSIDIAN = 49;
    public int jsGet_OBSIDIAN() {
        return OBSIDIAN;
    }

    public final int TORCH = 50;
    public int jsGet_TORCH() {
        return TORCH;
    }

    public final int FIRE = 51;
    public int jsGet_FIRE() {
        return FIRE;
    }

    public final int MOBSPAWNER = 52;
    public int jsGet_MOBSPAWNER() {
        return MOBSPAWNER;
    }

    /**
     * Stairs use five separate constants, 53, 67, 108, 109 and 114, so a script that checks for
     * any stairs must test all five.
     */
    public final int WOODENSTAIRS = 53;
    public int jsGet_WOODENSTAIRS() {
        return WOODENSTAIRS;
    }

    public final int CHEST = 54;
    public int jsGet_CHEST() {
        return CHEST;
    }

    public final int REDSTONEWIRE = 55;
    public int jsGet_REDSTONEWIRE() {
        return REDSTONEWIRE;
    }

    public final int DIAMONDORE = 56;
    public int jsGet_DIAMONDORE() {
        return DIAMONDORE;
    }

    public final int DIAMONDBLOCK = 57;
    public int jsGet_DIAMONDBLOCK() {
        return DIAMONDBLOCK;
    }

    public final int WORKBENCH = 58;
    public int jsGet_WORKBENCH() {
        return WORKBENCH;
    }

    public final int CROPS = 59;
    public int jsGet_CROPS() {
        return CROPS;
    }

    public final int FARMLAND = 60;
    public int jsGet_FARMLAND() {
        return FARMLAND;
    }

    /**
     * FURNACE 61 and BURNINGFURNACE 62 are two ids for one block in two states, as are the
     * redstone ores at 73 and 74, the redstone torches at 75 and 76, and the repeaters at 93 and
     * 94. A test by one of each pair misses the other.
     */
    public final int FURNACE = 61;
    public int jsGet_FURNACE() {
        return FURNACE;
    }

    public final int BURNINGFURNACE = 62;
    public int jsGet_BURNINGFURNACE() {
        return BURNINGFURNACE;
    }

    /**
     * Signs have two ids, SIGNPOST 63 and WALLSIGN 68.
     */
    public final int SIGNPOST = 63;
    public int jsGet_SIGNPOST() {
        return SIGNPOST;
    }

    /**
     * Doors have two ids that are not neighbours: WOODENDOOR 64 and IRONDOOR 71.
     */
    public final int WOODENDOOR = 64;
    public int jsGet_WOODENDOOR() {
        return WOODENDOOR;
    }

    public final int LADDER = 65;
    public int jsGet_LADDER() {
        return LADDER;
    }

    public final int RAIL = 66;
    public int jsGet_RAIL() {
        return RAIL;
    }

    public final int COBBLESTONESTAIRS = 67;
    public int jsGet_COBBLESTONESTAIRS() {
        return COBBLESTONESTAIRS;
    }

    public final int WALLSIGN = 68;
    public int jsGet_WALLSIGN() {
        return WALLSIGN;
    }

    public final int LEVER = 69;
    public int jsGet_LEVER() {
        return LEVER;
    }

    /**
     * The two pressure plates are STONEPRESSUREPLATE 70 and WOODENPRESSUREPLATE 72, with IRONDOOR
     * between them.
     */
    public final int STONEPRESSUREPLATE = 70;
    public int jsGet_STONEPRESSUREPLATE() {
        return STONEPRESSUREPLATE;
    }

    public final int IRONDOOR = 71;
    public int jsGet_IRONDOOR() {
        return IRONDOOR;
    }

    public final int WOODENPRESSUREPLATE = 72;
    public int jsGet_WOODENPRESSUREPLATE() {
        return WOODENPRESSUREPLATE;
    }

    public final int REDSTONEORE = 73;
    public int jsGet_REDSTONEORE() {
        return REDSTONEORE;
    }

    public final int GLOWINGREDSTONEORE = 74;
    public int jsGet_GLOWINGREDSTONEORE() {
        return GLOWINGREDSTONEORE;
    }

    public final int REDSTONETORCHOFF = 75;
    public int jsGet_REDSTONETORCHOFF() {
        return REDSTONETORCHOFF;
    }

    public final int REDSTONETORCHON = 76;
    public int jsGet_REDSTONETORCHON() {
        return REDSTONETORCHON;
    }

    public final int STONEBUTTON = 77;
    public int jsGet_STONEBUTTON() {
        return STONEBUTTON;
    }

    public final int SNOW = 78;
    public int jsGet_SNOW() {
        return SNOW;
    }

    public final int ICE = 79;
    public int jsGet_ICE() {
        return ICE;
    }

    public final int SNOWBLOCK = 80;
    public int jsGet_SNOWBLOCK() {
        return SNOWBLOCK;
    }

    public final int CACTUS = 81;
    public int jsGet_CACTUS() {
        return CACTUS;
    }

    public final int CLAY = 82;
    public int jsGet_CLAY() {
        return CLAY;
    }

    public final int SUGARCANE = 83;
    public int jsGet_SUGARCANE() {
        return SUGARCANE;
    }

    public final int JUKEBOX = 84;
    public int jsGet_JUKEBOX() {
        return JUKEBOX;
    }

    public final int FENCE = 85;
    public int jsGet_FENCE() {
        return FENCE;
    }

    /**
     * PUMPKIN 86 and JACKOLANTERN 91 are separate ids, and so are MELON 103 and its stem 105, with
     * PUMPKINSTEM at 104.
     */
    public final int PUMPKIN = 86;
    public int jsGet_PUMPKIN() {
        return PUMPKIN;
    }

    public final int NETHERRACK = 87;
    public int jsGet_NETHERRACK() {
        return NETHERRACK;
    }

    public final int SOULSAND = 88;
    public int jsGet_SOULSAND() {
        return SOULSAND;
    }

    public final int GLOWSTONE = 89;
    public int jsGet_GLOWSTONE() {
        return GLOWSTONE;
    }

    /**
     * Three portal-related ids exist: PORTAL 90, ENDPORTAL 119 and ENDPORTALFRAME 120.
     */
    public final int PORTAL = 90;
    public int jsGet_PORTAL() {
        return PORTAL;
    }

    public final int JACKOLANTERN = 91;
    public int jsGet_JACKOLANTERN() {
        return JACKOLANTERN;
    }

    public final int CAKE = 92;
    public int jsGet_CAKE() {
        return CAKE;
    }

    public final int REDSTONEREPEATEROFF = 93;
    public int jsGet_REDSTONEREPEATEROFF() {
        return REDSTONEREPEATEROFF;
    }

    public final int REDSTONEREPEATERON = 94;
    public int jsGet_REDSTONEREPEATERON() {
        return REDSTONEREPEATERON;
    }

    public final int LOCKEDCHEST = 95;
    public int jsGet_LOCKEDCHEST() {
        return LOCKEDCHEST;
    }

    public final int TRAPDOOR = 96;
    public int jsGet_TRAPDOOR() {
        return TRAPDOOR;
    }

    public final int SILVERFISHSTONE = 97;
    public int jsGet_SILVERFISHSTONE() {
        return SILVERFISHSTONE;
    }

    public final int STONEBRICK = 98;
    public int jsGet_STONEBRICK() {
        return STONEBRICK;
    }

    public final int HUGEBROWNMUSHROOM = 99;
    public int jsGet_HUGEBROWNMUSHROOM() {
        return HUGEBROWNMUSHROOM;
    }

    public final int HUGEREDMUSHROOM = 100;
    public int jsGet_HUGEREDMUSHROOM() {
        return HUGEREDMUSHROOM;
    }

    public final int IRONBARS = 101;
    public int jsGet_IRONBARS() {
        return IRONBARS;
    }

    public final int GLASSPANE = 102;
    public int jsGet_GLASSPANE() {
        return GLASSPANE;
    }

    public final int MELON = 103;
    public int jsGet_MELON() {
        return MELON;
    }

    public final int PUMPKINSTEM = 104;
    public int jsGet_PUMPKINSTEM() {
        return PUMPKINSTEM;
    }

    public final int MELONSTEM = 105;
    public int jsGet_MELONSTEM() {
        return MELONSTEM;
    }

    public final int VINE = 106;
    public int jsGet_VINE() {
        return VINE;
    }

    public final int FENCEGATE = 107;
    public int jsGet_FENCEGATE() {
        return FENCEGATE;
    }

    public final int BRICKSTAIRS = 108;
    public int jsGet_BRICKSTAIRS() {
        return BRICKSTAIRS;
    }

    public final int STONEBRICKSTAIRS = 109;
    public int jsGet_STONEBRICKSTAIRS() {
        return STONEBRICKSTAIRS;
    }

    public final int MYCELIUM = 110;
    public int jsGet_MYCELIUM() {
        return MYCELIUM;
    }

    public final int LILYPAD = 111;
    public int jsGet_LILYPAD() {
        return LILYPAD;
    }

    public final int NETHERBRICK = 112;
    public int jsGet_NETHERBRICK() {
        return NETHERBRICK;
    }

    public final int NETHERBRICKFENCE = 113;
    public int jsGet_NETHERBRICKFENCE() {
        return NETHERBRICKFENCE;
    }

    public final int NETHERBRICKSTAIRS = 114;
    public int jsGet_NETHERBRICKSTAIRS() {
        return NETHERBRICKSTAIRS;
    }

    public final int NETHERWART = 115;
    public int jsGet_NETHERWART() {
        return NETHERWART;
    }

    public final int ENCHANTMENTTABLE = 116;
    public int jsGet_ENCHANTMENTTABLE() {
        return ENCHANTMENTTABLE;
    }

    public final int BREWINGSTAND = 117;
    public int jsGet_BREWINGSTAND() {
        return BREWINGSTAND;
    }

    public final int CAULDRON = 118;
    public int jsGet_CAULDRON() {
        return CAULDRON;
    }

    public final int ENDPORTAL = 119;
    public int jsGet_ENDPORTAL() {
        return ENDPORTAL;
    }

    public final int ENDPORTALFRAME = 120;
    public int jsGet_ENDPORTALFRAME() {
        return ENDPORTALFRAME;
    }

    public final int ENDSTONE = 121;
    public int jsGet_ENDSTONE() {
        return ENDSTONE;
    }

    /**
     * DRAGONEGG, 122, is the highest constant. Ids beyond it, such as the custom block 200 in the
     * tests, can still be given to the script World's setBlock as plain numbers, since that method
     * takes an int and looks nothing up in this class.
     */
    public final int DRAGONEGG = 122;
    public int jsGet_DRAGONEGG() {
        return DRAGONEGG;
    }
}

/*
 * Publishes numeric item ids to Rhino JavaScript as a host class named ItemID. Each constant has a
 * matching jsGet_ accessor. Once Rhino's ScriptableObject.defineClass registers the class, each
 * accessor becomes a script property of the same name, and jsConstructor lets scripts create an
 * instance with new. The fields are instance constants rather than static, so Java callers need an
 * instance, while scripts read the values through the accessors. Values run without gaps from 256
 * to 382, then from 2256 to 2266.
 */
package elnovik.scripts;

import org.mozilla.javascript.ScriptableObject;

/**
 * Subclassing ScriptableObject is what lets Rhino's defineClass turn this type into a script
 * constructor, and getClassName is the one abstract method that base class requires.
 */
public class ItemID extends ScriptableObject {

    /**
     * Rhino binds the constructor in the scope under this string, so renaming it changes what
     * scripts must write after new.
     */
    @Override
    public String getClassName() {
        return "ItemID";
    }

    /**
     * Empty no-argument constructor that Rhino calls for new ItemID(); no setup is needed because
     * every constant is initialized in its declaration.
     */
    public void jsConstructor() {
    }

    /**
     * First value of the block that runs without gaps up to 382. The iron tools at 256 to 258 come
     * in shovel, pickaxe, axe order, with the iron sword apart at 267.
     */
    public final int IRONSHOVEL = 256;
    /**
     * Rhino pairs this method with a property by the jsGet_ prefix: the text after the prefix,
     * IRONSHOVEL, becomes the property name. Renaming a method therefore renames the script
     * property, even if the field keeps its name.
     */
    public int jsGet_IRONSHOVEL() {
        return IRONSHOVEL;
    }

    public final int IRONPICKAXE = 257;
    public int jsGet_IRONPICKAXE() {
        return IRONPICKAXE;
    }

    public final int IRONAXE = 258;
    public int jsGet_IRONAXE() {
        return IRONAXE;
    }

    public final int FLINTANDSTEEL = 259;
    public int jsGet_FLINTANDSTEEL() {
        return FLINTANDSTEEL;
    }

    public final int REDAPPLE = 260;
    public int jsGet_REDAPPLE() {
        return REDAPPLE;
    }

    public final int BOW = 261;
    public int jsGet_BOW() {
        return BOW;
    }

    public final int ARROW = 262;
    public int jsGet_ARROW() {
        return ARROW;
    }

    public final int COAL = 263;
    public int jsGet_COAL() {
        return COAL;
    }

    public final int DIAMOND = 264;
    public int jsGet_DIAMOND() {
        return DIAMOND;
    }

    public final int IRONINGOT = 265;
    public int jsGet_IRONINGOT() {
        return IRONINGOT;
    }

    public final int GOLDINGOT = 266;
    public int jsGet_GOLDINGOT() {
        return GOLDINGOT;
    }

    /**
     * IRONSWORD sits at 267, just before the wooden group, so the iron tools are not on four
     * adjacent ids the way the wooden, stone, diamond and gold tools are.
     */
    public final int IRONSWORD = 267;
    public int jsGet_IRONSWORD() {
        return IRONSWORD;
    }

    /**
     * From here, each material takes four consecutive ids in sword, shovel, pickaxe, axe order:
     * wooden 268 to 271, stone 272 to 275 and diamond 276 to 279, then gold 283 to 286 after a
     * break.
     */
    public final int WOODENSWORD = 268;
    public int jsGet_WOODENSWORD() {
        return WOODENSWORD;
    }

    public final int WOODENSHOVEL = 269;
    public int jsGet_WOODENSHOVEL() {
        return WOODENSHOVEL;
    }

    public final int WOODENPICKAXE = 270;
    public int jsGet_WOODENPICKAXE() {
        return WOODENPICKAXE;
    }

    public final int WOODENAXE = 271;
    public int jsGet_WOODENAXE() {
        return WOODENAXE;
    }

    public final int STONESWORD = 272;
    public int jsGet_STONESWORD() {
        return STONESWORD;
    }

    public final int STONESHOVEL = 273;
    public int jsGet_STONESHOVEL() {
        return STONESHOVEL;
    }

    public final int STONEPICKAXE = 274;
    public int jsGet_STONEPICKAXE() {
        return STONEPICKAXE;
    }

    public final int STONEAXE = 275;
    public int jsGet_STONEAXE() {
        return STONEAXE;
    }

    public final int DIAMONDSWORD = 276;
    public int jsGet_DIAMONDSWORD() {
        return DIAMONDSWORD;
    }

    public final int DIAMONDSHOVEL = 277;
    public int jsGet_DIAMONDSHOVEL() {
        return DIAMONDSHOVEL;
    }

    public final int DIAMONDPICKAXE = 278;
    public int jsGet_DIAMONDPICKAXE() {
        return DIAMONDPICKAXE;
    }

    public final int DIAMONDAXE = 279;
    public int jsGet_DIAMONDAXE() {
        return DIAMONDAXE;
    }

    /**
     * STICK, BOWL and MUSHROOMSOUP at 280 to 282 are the break that separates the diamond tool
     * group from the gold one.
     */
    public final int STICK = 280;
    public int jsGet_STICK() {
        return STICK;
    }

    public final int BOWL = 281;
    public int jsGet_BOWL() {
        return BOWL;
    }

    public final int MUSHROOMSOUP = 282;
    public int jsGet_MUSHROOMSOUP() {
        return MUSHROOMSOUP;
    }

    public final int GOLDSWORD = 283;
    public int jsGet_GOLDSWORD() {
        return GOLDSWORD;
    }

    public final int GOLDSHOVEL = 284;
    public int jsGet_GOLDSHOVEL() {
        return GOLDSHOVEL;
    }

    public final int GOLDPICKAXE = 285;
    public int jsGet_GOLDPICKAXE() {
        return GOLDPICKAXE;
    }

    public final int GOLDAXE = 286;
    public int jsGet_GOLDAXE() {
        return GOLDAXE;
    }

    public final int STRING = 287;
    public int jsGet_STRING() {
        return STRING;
    }

    public final int FEATHER = 288;
    public int jsGet_FEATHER() {
        return FEATHER;
    }

    public final int GUNPOWDER = 289;
    public int jsGet_GUNPOWDER() {
        return GUNPOWDER;
    }

    /**
     * Hoes take five consecutive ids in wooden, stone, iron, diamond, gold order, which differs
     * from the material order of the tool groups above.
     */
    public final int WOODENHOE = 290;
    public int jsGet_WOODENHOE() {
        return WOODENHOE;
    }

    public final int STONEHOE = 291;
    public int jsGet_STONEHOE() {
        return STONEHOE;
    }

    public final int IRONHOE = 292;
    public int jsGet_IRONHOE() {
        return IRONHOE;
    }

    public final int DIAMONDHOE = 293;
    public int jsGet_DIAMONDHOE() {
        return DIAMONDHOE;
    }

    public final int GOLDHOE = 294;
    public int jsGet_GOLDHOE() {
        return GOLDHOE;
    }

    public final int SEEDS = 295;
    public int jsGet_SEEDS() {
        return SEEDS;
    }

    public final int WHEAT = 296;
    public int jsGet_WHEAT() {
        return WHEAT;
    }

    public final int BREAD = 297;
    public int jsGet_BREAD() {
        return BREAD;
    }

    /**
     * Armor fills 298 to 317 in blocks of four (helmet, plate, legs, boots) for leather, chain,
     * iron, diamond and gold in that order. Within this range, (id - 298) / 4 gives the material
     * index and (id - 298) % 4 gives the piece. For example, 311 gives 13 / 4 = 3, diamond, and 13
     * % 4 = 1, plate.
     */
    public final int LEATHERHELMET = 298;
    public int jsGet_LEATHERHELMET() {
        return LEATHERHELMET;
    }

    public final int LEATHERPLATE = 299;
    public int jsGet_LEATHERPLATE() {
        return LEATHERPLATE;
    }

    public final int LEATHERLEGS = 300;
    public int jsGet_LEATHERLEGS() {
        return LEATHERLEGS;
    }

    public final int LEATHERBOOTS = 301;
    public int jsGet_LEATHERBOOTS() {
        return LEATHERBOOTS;
    }

    public final int CHAINHELMET = 302;
    public int jsGet_CHAINHELMET() {
        return CHAINHELMET;
    }

    public final int CHAINPLATE = 303;
    public int jsGet_CHAINPLATE() {
        return CHAINPLATE;
    }

    public final int CHAINLEGS = 304;
    public int jsGet_CHAINLEGS() {
        return CHAINLEGS;
    }

    public final int CHAINBOOTS = 305;
    public int jsGet_CHAINBOOTS() {
        return CHAINBOOTS;
    }

    public final int IRONHELMET = 306;
    public int jsGet_IRONHELMET() {
        return IRONHELMET;
    }

    public final int IRONPLATE = 307;
    public int jsGet_IRONPLATE() {
        return IRONPLATE;
    }

    public final int IRONLEGS = 308;
    public int jsGet_IRONLEGS() {
        return IRONLEGS;
    }

    public final int IRONBOOTS = 309;
    public int jsGet_IRONBOOTS() {
        return IRONBOOTS;
    }

    public final int DIAMONDHELMET = 310;
    public int jsGet_DIAMONDHELMET() {
        return DIAMONDHELMET;
    }

    public final int DIAMONDPLATE = 311;
    public int jsGet_DIAMONDPLATE() {
        return DIAMONDPLATE;
    }

    public final int DIAMONDLEGS = 312;
    public int jsGet_DIAMONDLEGS() {
        return DIAMONDLEGS;
    }

    public final int DIAMONDBOOTS = 313;
    public int jsGet_DIAMONDBOOTS() {
        return DIAMONDBOOTS;
    }

    public final int GOLDHELMET = 314;
    public int jsGet_GOLDHELMET() {
        return GOLDHELMET;
    }

    public final int GOLDPLATE = 315;
    public int jsGet_GOLDPLATE() {
        return GOLDPLATE;
    }

    public final int GOLDLEGS = 316;
    public int jsGet_GOLDLEGS() {
        return GOLDLEGS;
    }

    public final int GOLDBOOTS = 317;
    public int jsGet_GOLDBOOTS() {
        return GOLDBOOTS;
    }

    public final int FLINT = 318;
    public int jsGet_FLINT() {
        return FLINT;
    }

    /**
     * Raw and cooked variants sit on adjacent ids with the raw one first: pork at 319 and 320,
     * fish at 349 and 350, beef at 363 with steak at 364, and chicken at 365 and 366.
     */
    public final int RAWPORKCHOP = 319;
    public int jsGet_RAWPORKCHOP() {
        return RAWPORKCHOP;
    }

    public final int COOKEDPORKCHOP = 320;
    public int jsGet_COOKEDPORKCHOP() {
        return COOKEDPORKCHOP;
    }

    public final int PAINTING = 321;
    public int jsGet_PAINTING() {
        return PAINTING;
    }

    public final int GOLDENAPPLE = 322;
    public int jsGet_GOLDENAPPLE() {
        return GOLDENAPPLE;
    }

    public final int SIGN = 323;
    public int jsGet_SIGN() {
        return SIGN;
    }

    public final int WOODENDOOR = 324;
    public int jsGet_WOODENDOOR() {
        return WOODENDOOR;
    }

    /**
     * The bucket entries are consecutive, with the plain bucket at 325 followed by the water and
     * lava variants.
     */
    public final int BUCKET = 325;
    public int jsGet_BUCKET() {
        return BUCKET;
    }

    public final int WATERBUCKET = 326;
    public int jsGet_WATERBUCKET() {
        return WATERBUCKET;
    }

    public final int LAVABUCKET = 327;
    public int jsGet_LAVABUCKET() {
        return LAVABUCKET;
    }

    public final int MINECART = 328;
    public int jsGet_MINECART() {
        return MINECART;
    }

    public final int SADDLE = 329;
    public int jsGet_SADDLE() {
        return SADDLE;
    }

    public final int IRONDOOR = 330;
    public int jsGet_IRONDOOR() {
        return IRONDOOR;
    }

    public final int REDSTONE = 331;
    public int jsGet_REDSTONE() {
        return REDSTONE;
    }

    public final int SNOWBALL = 332;
    public int jsGet_SNOWBALL() {
        return SNOWBALL;
    }

    public final int BOAT = 333;
    public int jsGet_BOAT() {
        return BOAT;
    }

    public final int LEATHER = 334;
    public int jsGet_LEATHER() {
        return LEATHER;
    }

    public final int MILK = 335;
    public int jsGet_MILK() {
        return MILK;
    }

    public final int CLAYBRICK = 336;
    public int jsGet_CLAYBRICK() {
        return CLAYBRICK;
    }

    public final int CLAY = 337;
    public int jsGet_CLAY() {
        return CLAY;
    }

    public final int SUGARCANE = 338;
    public int jsGet_SUGARCANE() {
        return SUGARCANE;
    }

    public final int PAPER = 339;
    public int jsGet_PAPER() {
        return PAPER;
    }

    public final int BOOK = 340;
    public int jsGet_BOOK() {
        return BOOK;
    }

    public final int SLIMEBALL = 341;
    public int jsGet_SLIMEBALL() {
        return SLIMEBALL;
    }

    /**
     * The two cart variants follow each other at 342 and 343, but MINECART itself is at 328, so
     * the cart ids are not contiguous.
     */
    public final int CHESTMINECART = 342;
    public int jsGet_CHESTMINECART() {
        return CHESTMINECART;
    }

    public final int FURNACEMINECART = 343;
    public int jsGet_FURNACEMINECART() {
        return FURNACEMINECART;
    }

    public final int EGG = 344;
    public int jsGet_EGG() {
        return EGG;
    }

    public final int COMPASS = 345;
    public int jsGet_COMPASS() {
        return COMPASS;
    }

    public final int FISHINGROD = 346;
    public int jsGet_FISHINGROD() {
        return FISHINGROD;
    }

    public final int CLOCK = 347;
    public int jsGet_CLOCK() {
        return CLOCK;
    }

    public final int GLOWSTONEDUST = 348;
    public int jsGet_GLOWSTONEDUST() {
        return GLOWSTONEDUST;
    }

    public final int RAWFISH = 349;
    public int jsGet_RAWFISH() {
        return RAWFISH;
    }

    public final int COOKEDFISH = 350;
    public int jsGet_COOKEDFISH() {
        return COOKEDFISH;
    }

    public final int DYE = 351;
    public int jsGet_DYE() {
        return DYE;
    }

    public final int BONE = 352;
    public int jsGet_BONE() {
        return BONE;
    }

    public final int SUGAR = 353;
    public int jsGet_SUGAR() {
        return SUGAR;
    }

    public final int CAKE = 354;
    public int jsGet_CAKE() {
        return CAKE;
    }

    public final int BED = 355;
    public int jsGet_BED() {
        return BED;
    }

    public final int REPEATER = 356;
    public int jsGet_REPEATER() {
        return REPEATER;
    }

    public final int COOKIE = 357;
    public int jsGet_COOKIE() {
        return COOKIE;
    }

    public final int MAP = 358;
    public int jsGet_MAP() {
        return MAP;
    }

    public final int SHEARS = 359;
    public int jsGet_SHEARS() {
        return SHEARS;
    }

    public final int MELONSLICE = 360;
    public int jsGet_MELONSLICE() {
        return MELONSLICE;
    }

    /**
     * Seed ids are scattered: SEEDS is 295, while the pumpkin and melon seeds sit together at 361
     * and 362.
     */
    public final int PUMPKINSEEDS = 361;
    public int jsGet_PUMPKINSEEDS() {
        return PUMPKINSEEDS;
    }

    public final int MELONSEEDS = 362;
    public int jsGet_MELONSEEDS() {
        return MELONSEEDS;
    }

    public final int RAWBEEF = 363;
    public int jsGet_RAWBEEF() {
        return RAWBEEF;
    }

    public final int STEAK = 364;
    public int jsGet_STEAK() {
        return STEAK;
    }

    public final int RAWCHICKEN = 365;
    public int jsGet_RAWCHICKEN() {
        return RAWCHICKEN;
    }

    public final int COOKEDCHICKEN = 366;
    public int jsGet_COOKEDCHICKEN() {
        return COOKEDCHICKEN;
    }

    public final int ROTTENFLESH = 367;
    public int jsGet_ROTTENFLESH() {
        return ROTTENFLESH;
    }

    public final int ENDERPEARL = 368;
    public int jsGet_ENDERPEARL() {
        return ENDERPEARL;
    }

    public final int BLAZEROD = 369;
    public int jsGet_BLAZEROD() {
        return BLAZEROD;
    }

    public final int GHASTTEAR = 370;
    public int jsGet_GHASTTEAR() {
        return GHASTTEAR;
    }

    public final int GOLDNUGGET = 371;
    public int jsGet_GOLDNUGGET() {
        return GOLDNUGGET;
    }

    public final int NETHERWART = 372;
    public int jsGet_NETHERWART() {
        return NETHERWART;
    }

    public final int POTION = 373;
    public int jsGet_POTION() {
        return POTION;
    }

    public final int GLASSBOTTLE = 374;
    public int jsGet_GLASSBOTTLE() {
        return GLASSBOTTLE;
    }

    public final int SPIDEREYE = 375;
    public int jsGet_SPIDEREYE() {
        return SPIDEREYE;
    }

    public final int FERMENTEDSPIDEREYE = 376;
    public int jsGet_FERMENTEDSPIDEREYE() {
        return FERMENTEDSPIDEREYE;
    }

    public final int BLAZEPOWDER = 377;
    public int jsGet_BLAZEPOWDER() {
        return BLAZEPOWDER;
    }

    public final int MAGMACREAM = 378;
    public int jsGet_MAGMACREAM() {
        return MAGMACREAM;
    }

    public final int BREWINGSTAND = 379;
    public int jsGet_BREWINGSTAND() {
        return BREWINGSTAND;
    }

    public final int CAULDRON = 380;
    public int jsGet_CAULDRON() {
        return CAULDRON;
    }

    public final int ENDEREYE = 381;
    public int jsGet_ENDEREYE() {
        return ENDEREYE;
    }

    /**
     * Last entry of the contiguous range: 382 - 256 + 1 gives 127 constants from IRONSHOVEL
     * through here.
     */
    public final int GLISTERINGMELON = 382;
    public int jsGet_GLISTERINGMELON() {
        return GLISTERINGMELON;
    }

    /**
     * Discs restart at 2256, exactly 2000 above IRONSHOVEL. This class defines no name for any id
     * from 383 to 2255.
     */
    public final int DISC13 = 2256;
    public int jsGet_DISC13() {
        return DISC13;
    }

    public final int DISCCAT = 2257;
    public int jsGet_DISCCAT() {
        return DISCCAT;
    }

    public final int DISCBLOCKS = 2258;
    public int jsGet_DISCBLOCKS() {
        return DISCBLOCKS;
    }

    public final int DISCCHIRP = 2259;
    public int jsGet_DISCCHIRP() {
        return DISCCHIRP;
    }

    public final int DISCFAR = 2260;
    public int jsGet_DISCFAR() {
        return DISCFAR;
    }

    public final int DISCMALL = 2261;
    public int jsGet_DISCMALL() {
        return DISCMALL;
    }

    public final int DISCMELLOHI = 2262;
    public int jsGet_DISCMELLOHI() {
        return DISCMELLOHI;
    }

    public final int DISCSTAL = 2263;
    public int jsGet_DISCSTAL() {
        return DISCSTAL;
    }

    public final int DISCSTRAD = 2264;
    public int jsGet_DISCSTRAD() {
        return DISCSTRAD;
    }

    public final int DISCWARD = 2265;
    public int jsGet_DISCWARD() {
        return DISCWARD;
    }

    /**
     * Last disc: 2256 through 2266 gives eleven disc constants. DISC11 comes after DISCWARD rather
     * than next to DISC13, so the numeric order does not follow the digits in the names.
     */
    public final int DISC11 = 2266;
    public int jsGet_DISC11() {
        return DISC11;
    }
}

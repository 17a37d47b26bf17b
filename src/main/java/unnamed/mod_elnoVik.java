/*
 * Loads user-defined content for a multiplayer ModLoader server from files under config/: items,
 * blocks, crafting GUIs and ore generation are each read from their own folder, run as JavaScript,
 * checked and turned into game objects when the mod is built. Recipes, smelting recipes and fuels
 * follow once all mods have loaded. Every file goes through getProps. That method fills a template
 * list of CSProperty entries (from the Start*Attributes methods) with the values the script
 * assigns. getAttributes then copies those values into an attributes object by reflection, and the
 * get*A methods finish the fields it skips. A tick hook applies effects from worn custom armor,
 * and the Generate methods place configured ores or flowers in each new chunk.
 */
package unnamed;

import elnovik.CSProperty;
import elnovik.CustomBlockAttributes;
import elnovik.CustomGuiAttributes;
import elnovik.CustomItemAttributes;
import elnovik.CustomOreGenAttributes;
import elnovik.ElnoVikConsts;
import elnovik.ElnoVikException;
import elnovik.ElnoVikFunctions;
import elnovik.DrawingString;
import elnovik.ICustomAttributes;
import elnovik.WorldGenCustomFlowers;
import elnovik.WorldGenCustomMinable;
import elnovik.blocks.BlockCustomBlockNormal;
import elnovik.blocks.BlockCustomChest;
import elnovik.blocks.BlockCustomCrossTexture;
import elnovik.blocks.BlockCustomDoor;
import elnovik.blocks.BlockCustomFence;
import elnovik.blocks.BlockCustomFenceGate;
import elnovik.blocks.BlockCustomFlowing;
import elnovik.blocks.BlockCustomLadder;
import elnovik.blocks.BlockCustomPane;
import elnovik.blocks.BlockCustomPressurePlate;
import elnovik.blocks.BlockCustomStairs;
import elnovik.blocks.BlockCustomStationary;
import elnovik.blocks.BlockCustomStep;
import elnovik.blocks.BlockCustomTorch;
import elnovik.blocks.BlockCustomTrapDoor;
import elnovik.entities.EntityCustomFallingBlock;
import elnovik.files.Fuels;
import elnovik.files.Recipes;
import elnovik.files.SmeltingRecipes;
import elnovik.items.ItemCustomArmor;
import elnovik.items.ItemCustomBlock;
import elnovik.items.ItemCustomDoor;
import elnovik.items.ItemCustomFood;
import elnovik.items.ItemCustomItem;
import elnovik.scripts.BlockID;
import elnovik.scripts.ItemID;
import elnovik.scripts.Weather;
import elnovik.tileentities.TileEntityCustomChest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import net.minecraft.server.MinecraftServer;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Shared results live in static fields (customItems, customBlocks, customGuis, currentFile), so
 * other classes can reach them without an instance.
 */
public class mod_elnoVik extends BaseModMp{

	public static boolean MCP = false;
	
	/**
	 * The order matters: folders are created before the default GUI files are written into them,
	 * and those files exist before LoadCustomGuis scans the folder. Any parse or validation error
	 * thrown by a loader escapes the constructor and stops the mod from loading.
	 */
	public mod_elnoVik() throws Exception{
        ModLoader.RegisterEntityID(EntityCustomFallingBlock.class, "CustomFalling", ModLoader.getUniqueEntityId());
        ModLoader.RegisterTileEntity(TileEntityCustomChest.class, "customchest");
		CreateFolders();
		createDefaultGuis();
		LoadCustomGuis();
		LoadCustomItems();
		LoadCustomBlocks();
		LoadCustomOreGeneration();
		// Registers this mod for in-game tick callbacks, which is what drives OnTickInGame.
		ModLoader.SetInGameHook(this, true, false);
    }
	
    /**
     * Runs after every mod has loaded. Each loader has its own try block, so an exception in one
     * does not skip the others; the error is only printed.
     */
    public void ModsLoaded()
    {
    	try {
			Recipes.LoadRecipes("config/customRecipes/");
		} catch (Exception e) {
			e.printStackTrace();
		}
    	try {
			SmeltingRecipes.LoadRecipes("config/customSmeltingRecipes/");
		} catch (Exception e) {
			e.printStackTrace();
		}
    	try {
			Fuels.LoadFuels("config/customFuels/");
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Called on each server tick once the hook set in the constructor is active.
     */
    public void OnTickInGame(MinecraftServer mc)
    {
      	ApplyArmorFunctions(mc);
    }
    
    /**
     * Creates each config folder only when it is missing. mkdir makes a single level, so the
     * config folder itself has to exist already.
     */
    public void CreateFolders(){
        if(!new File("config/customRecipes/").exists()){ new File("config/customRecipes/").mkdir(); }
        if(!new File("config/customSmeltingRecipes/").exists()){ new File("config/customSmeltingRecipes/").mkdir(); }
        if(!new File("config/customFuels/").exists()){ new File("config/customFuels/").mkdir(); }
        if(!new File("config/customOreGeneration/").exists()){ new File("config/customOreGeneration/").mkdir(); }
        if(!new File("config/customItems/").exists()){ new File("config/customItems/").mkdir(); }
        if(!new File("config/customBlocks/").exists()){ new File("config/customBlocks/").mkdir(); }
        if(!new File("config/elnoVikFunctions/").exists()){new File("config/elnoVikFunctions/").mkdir(); }
        if(!new File("config/customGuis/").exists()){ new File("config/customGuis/").mkdir(); }
    }

    /**
     * For every custom armor piece, checks every online player's matching armor slot each tick and
     * applies the piece's flags while it is worn. If two worn pieces disagree on noburning, the
     * one later in armorItems decides for that tick, because the else branch clears immunity.
     */
    public void ApplyArmorFunctions(MinecraftServer mc){
        for(int i=0;i<armorItems.size();i++){
        	// armor type (helmet..boots) to armor inventory slot, which is stored boots first
        	int[] armorindices = {3,2,1,0};
        	int armorindex = armorindices[((CustomItemAttributes)armorCIPs.get(i)).armortype];
        	// Player names come from the config manager as one comma-separated string; a name with
        	// no matching player gives null, which the next check skips.
        	String[] users = mc.configManager.getPlayerNames().split(",");
        	for(String user : users){
        		EntityPlayerMP player = mc.configManager.getPlayerForUsername(user);
        		if(player != null){
		        	ItemStack itemstack = player.inventory.armorInventory[armorindex];
		        	// A match compares only the item id, so any stack of this armor item in the
		        	// slot counts, whatever its damage.
		        	if(itemstack != null && itemstack.itemID == ((Item)armorItems.get(i)).shiftedIndex){
		        		if(((CustomItemAttributes)armorCIPs.get(i)).nofalldamage){
		        			// Resetting fall distance every tick keeps it from ever growing large
		        			// enough to cause damage on landing.
		        			player.fallDistance = 0;
		        		}
		        		if(((CustomItemAttributes)armorCIPs.get(i)).noburning){
			        		if(!player.isImmuneToFire){
			        			player.isImmuneToFire = true;
			        		}
		        		}
		        		else if(!((CustomItemAttributes)armorCIPs.get(i)).noburning){
		        			if(player.isImmuneToFire){
		        				player.isImmuneToFire = false;
		        			}
		        		}
		        	}
        		}
        	}
        }
    }
    
	/**
	 * The three fuel lists run in parallel: entry i of each describes the same fuel. AddFuel reads
	 * the ids and durations.
	 */
	public static ArrayList fuelIds = new ArrayList();
	public static ArrayList fuelDuration= new ArrayList();
	public static ArrayList fuelDamages= new ArrayList();
	
	/**
	 * Looks the id up in fuelIds and returns the burn duration at the same index; the first match
	 * wins when an id is listed twice, and an unknown id gives 0.
	 */
	public int AddFuel(int id){
		Integer[] ids = (Integer[])fuelIds.toArray(new Integer[0]);
		Integer[] durations = (Integer[])fuelDuration.toArray(new Integer[0]);
		for(int i=0;i<ids.length;i++){
			if(id == ids[i]) return durations[i];
		}
		return 0;
	}
	
    /**
     * Null until LoadCustomOreGeneration runs; both Generate methods index it directly.
     */
    public CustomOreGenAttributes COGPs[];
	
	/**
	 * Parses every .oregen file before converting any of them, so a bad file throws before COGPs
	 * is replaced.
	 */
	public void LoadCustomOreGeneration() throws IOException, NoSuchMethodException, SecurityException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, ElnoVikException{
		String[] oreGenFiles = ElnoVikFunctions.getFiles("config/customOreGeneration/", ".oregen");
		ArrayList oreGenProps = new ArrayList();
		for(String file : oreGenFiles){
			// Records the file being parsed in the shared static currentFile before each parse.
			currentFile = file;
			oreGenProps.add(getProps(file));
		}
		CustomOreGenAttributes oreGenProps1[] = new CustomOreGenAttributes[oreGenProps.size()];
		for(int x = 0; x < oreGenProps1.length; x++) {
			oreGenProps1[x] = getCOGA((CSProperty[])oreGenProps.get(x));
		}
		COGPs = oreGenProps1;
	}
	
	/**
	 * Only entries whose dimension is "normal" are used here. chunkX and chunkZ act as block
	 * coordinates of the chunk corner, because DoGenerate adds 0 to 15 to them.
	 */
	public void GenerateSurface(World world, Random rand, int chunkX, int chunkZ){
    	for(int j = 0; j < COGPs.length; j++){
    		if(COGPs[j].dimension.equals("normal")){
        		DoGenerate(world, rand, chunkX, chunkZ, COGPs[j]);
    		}
    	}
	}
	
	/**
	 * Same as GenerateSurface, but only for entries whose dimension is "nether".
	 */
	public void GenerateNether(World world, Random rand, int chunkX, int chunkZ){
    	for(int j = 0; j < COGPs.length; j++){
    		if(COGPs[j].dimension.equals("nether")){
        		DoGenerate(world, rand, chunkX, chunkZ, COGPs[j]);
    		}
    	}
	}
	
	/**
	 * Picks the generator from type: "normal" gives a minable vein, and any other value (the
	 * template allows only "flower") gives flowers.
	 */
	public void DoGenerate(World world, Random rand, int chunkX, int chunkZ, CustomOreGenAttributes COGP){
		WorldGenerator worldGen;
		if(COGP.type.equals("normal")){
			worldGen = new WorldGenCustomMinable(COGP);
		}
		else{
			worldGen = new WorldGenCustomFlowers(COGP);
		}
        // A rate of 1 or more means repeated placement attempts per chunk. Below 1 it is a chance
        // of a single attempt: a rate of 0.25 places one in about a quarter of chunks.
        if(COGP.rate >= 1){
	         for(int i=0; i<COGP.rate; i++){
		         int randPosX = chunkX + rand.nextInt(16);
		         // Y falls in [heightmin, heightmax): with the defaults 0 and 128 it is 0 to 127.
		         // heightmax must be greater than heightmin, or nextInt throws
		         // IllegalArgumentException.
		         int randPosY = rand.nextInt(COGP.heightmax - COGP.heightmin) + COGP.heightmin;
		         int randPosZ = chunkZ + rand.nextInt(16);
	             worldGen.generate(world, rand, randPosX, randPosY, randPosZ);
	         }
        }
        else{
	       	if(rand.nextFloat() <= COGP.rate){
	       		 int randPosX = chunkX + rand.nextInt(16);
	             int randPosY = rand.nextInt(COGP.heightmax - COGP.heightmin) + COGP.heightmin;
	             int randPosZ = chunkZ + rand.nextInt(16);
	             worldGen.generate(world, rand, randPosX, randPosY, randPosZ);
	       	}
        }
	}

    /**
     * armorItems and armorCIPs are filled together in LoadCustomItems, so index i of each refers
     * to the same armor piece; ApplyArmorFunctions depends on that pairing.
     */
    public ArrayList armorItems = new ArrayList();
    public ArrayList armorCIPs = new ArrayList();
    
    /**
     * Validation regexes for property values. intPat takes unsigned digits only, floatPat takes
     * "2" or "1.5" but not ".5", and the neg variants allow a leading minus.
     */
    public static final String intPat = "([0-9]+)";
    public static final String floatPat = "([0-9]+\\.[0-9]+|[0-9]+)";
    public static final String negIntPat = "((\\-|)[0-9]+)";
    public static final String negFloatPat = "((\\-|)([0-9]+\\.[0-9]+|[0-9]+))";
    /**
     * Matches values from 0 to 1 written as 0, 1, 1.0 or 0.x, for example "0.75".
     */
    public static final String zeroOnePat = "(0|1|1\\.0+|0\\.[0-9]+)";
    /**
     * An id optionally followed by dash-separated numbers, such as "4" or "4-2".
     */
    public static final String damagePat = "([0-9]+(\\-[0-9]+)*)";
    public static final String mobPat = "(Creeper|Skeleton|Spider|Zombie|Slime|Ghast|PigZombie|Pig|Sheep|Cow|Chicken|Squid|Wolf|Enderman|Silverfish)";
    public static final String weatherPat = "(rain|none)";
    /**
     * Stays null when no .item files exist, since it is only assigned when at least one file was
     * parsed.
     */
    public static Item[] customItems;
    /**
     * Stays null when no .block files exist; holds every registered block, including both halves
     * of each liquid.
     */
    public static ArrayList customBlocks;
    /**
     * Always assigned by LoadCustomGuis, so it is an empty list rather than null when no .gui
     * files exist.
     */
    public static ArrayList customGuis;
    
	/**
	 * Parses every .item file first, then builds one Item per file in file order, so
	 * customItems[k] belongs to the k-th file.
	 */
	public void LoadCustomItems() throws IOException, NoSuchMethodException, SecurityException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, ElnoVikException{
    	String[] itemFiles = ElnoVikFunctions.getFiles("config/customItems/", ".item");
    	ArrayList itemProps = new ArrayList();
    	for(String file : itemFiles){
    		currentFile = file;
    		itemProps.add(getProps(file));
    	}

    	if(itemProps.size() > 0){
    		customItems = new Item[itemProps.size()];
    		HashMap checkIDs = new HashMap();
    		int counter = 0;
        	for(CSProperty[] itemProperties : (ArrayList<CSProperty[]>)itemProps){
        		CustomItemAttributes CIP = getCIA(itemProperties);
        		// The config id is absolute, and the item classes receive it less the block list
        		// length. With a block list of 256 entries, id 3000 becomes 2744.
        		CIP.id-=Block.blocksList.length;
        		int currentIndex = 1;
        		// iconindex stays at its template default of -1 when the file omits it, and index
        		// 1 is then used.
        		if(CIP.iconindex != -1){
        			currentIndex = CIP.iconindex;
        		}
       			if(CIP.type.equals("door")){
        			customItems[counter] = (new ItemCustomDoor(CIP)).d(currentIndex);
       			}
                else if (Pattern.matches("(helmet|body|legs|boots)", CIP.type)){
                	// ModLoader returns a render index for the armor name, and the armor item
                	// takes it.
                	int renderindex = ModLoader.AddArmor(CIP.armorname);
                    customItems[counter] = (new ItemCustomArmor(renderindex, CIP)).d(currentIndex);
                    armorItems.add(customItems[counter]);
                    armorCIPs.add(CIP);
                }
                else if (CIP.type.equals("food")){
                	customItems[counter] = (new ItemCustomFood(CIP)).a(CIP.name).d(currentIndex);
                }
                else {
                	customItems[counter] = (new ItemCustomItem(CIP)).d(currentIndex);
                }
            	counter++;
		    }
    	}
    }
	
    /**
     * Builds blocks in file order. counter always equals the index of the block just appended, so
     * customBlocks.get(counter) fetches it for addBlock. Every type allowed by the template's type
     * regex has a branch here, which keeps that pairing intact.
     */
    public void LoadCustomBlocks() throws IOException, NoSuchMethodException, SecurityException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, ElnoVikException{
    	String[] blockFiles = ElnoVikFunctions.getFiles("config/customBlocks/", ".block");
    	ArrayList blockProps = new ArrayList();
    	for(String file : blockFiles){
    		currentFile = file;
    		blockProps.add(getProps(file));
    	}

    	if(blockProps.size() > 0){
    		customBlocks = new ArrayList();
    		int counter = 0;
        	for(CSProperty[] prop : (ArrayList<CSProperty[]>)blockProps){
        		CustomBlockAttributes CBP = getCBA(prop);
        		int currentIndex = 1;
        		int currentIndexDoorBottom = 1;
        		// Entry 0 of the texture arrays is the base (damage 0) texture; -1 falls back to
        		// index 1, and doors also take a separate bottom texture.
        		if(CBP.textureindex[0] != -1){
        			currentIndex = CBP.textureindex[0];
        		}
        		if(CBP.texturebottomindex[0] != -1){
        			currentIndexDoorBottom = CBP.texturebottomindex[0];
        		}
		     	if(CBP.type.equals("normal")){
		     		customBlocks.add(new BlockCustomBlockNormal(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("door")){
		     		customBlocks.add(new BlockCustomDoor(CBP, currentIndex, currentIndexDoorBottom));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("stairs")){
		     		customBlocks.add(new BlockCustomStairs(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("fence")){
		     		customBlocks.add(new BlockCustomFence(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("slab")){
		     		customBlocks.add(new BlockCustomStep(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("crosstexture")){
		     		customBlocks.add(new BlockCustomCrossTexture(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("torch")){
		     		customBlocks.add(new BlockCustomTorch(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("chest")){
		     		// The chest constructor takes no texture index, unlike every other type.
		     		customBlocks.add(new BlockCustomChest(CBP));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("pressureplate")){
		     		customBlocks.add((new BlockCustomPressurePlate(CBP, currentIndex)).i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("pane")){
		     		customBlocks.add(new BlockCustomPane(CBP, currentIndex));
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("ladder")){
		     		customBlocks.add((new BlockCustomLadder(CBP, currentIndex)).i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("trapdoor")){
		     		customBlocks.add((new BlockCustomTrapDoor(CBP, currentIndex)).p().i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("fencegate")){
		     		customBlocks.add((new BlockCustomFenceGate(CBP, currentIndex)).i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	else if(CBP.type.equals("liquid")){
		     		// a liquid registers a flowing block and a stationary block (id2)
		     		customBlocks.add((new BlockCustomFlowing(CBP, currentIndex)).c(100.0F).g(3).a(CBP.name[0]).p().i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		            // This extra increment, together with the one at the end of the loop, keeps
		            // counter in step with the two entries a liquid adds.
		            counter++;
		     		customBlocks.add((new BlockCustomStationary(CBP.id2, CBP, currentIndex)).c(100.0F).g(3).a(CBP.name[0]).p().i());
		            addBlock((Block)customBlocks.get(counter), CBP);
		     	}
		     	counter++;
		    }
    	}
    }
    
    /**
     * Rebuilds customGuis from every .gui file in file order; one CustomGuiAttributes object is
     * added per file.
     */
    public void LoadCustomGuis() throws IOException, ElnoVikException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException{
    	String[] guiFiles = ElnoVikFunctions.getFiles("config/customGuis/", ".gui");
    	ArrayList guiProps = new ArrayList();
    	for(String file : guiFiles){
    		currentFile = file;
    		guiProps.add(getProps(file));
    	}
    	
    	customGuis = new ArrayList();
    	if(guiProps.size() > 0){
        	for(CSProperty[] prop : (ArrayList<CSProperty[]>)guiProps){
        		CustomGuiAttributes CGA = getCGA(prop);
        		customGuis.add(CGA);
        	}
    	}
    }
    
    /**
     * Writes the five default crafting GUIs (3x3 to 7x7, ids 60 to 64), each only when its file is
     * missing, so edits to an existing file are kept. The files use the same script syntax
     * getProps evaluates, one global assignment per line. Each step up in grid size adds 18 to
     * width, height and result x, and 9 to the inventory x offset: 3x3 is 176 wide and 4x4 is 194.
     * PrintWriter throws FileNotFoundException if config/customGuis is missing, which is why
     * CreateFolders runs first.
     */
    public void createDefaultGuis() throws FileNotFoundException{
        if(!(new File("config/customGuis/defaultcraft3x3.gui")).exists()){
        	PrintWriter writer = new PrintWriter("config/customGuis/defaultcraft3x3.gui");
        	writer.write("name = \"defaultcraft3x3\";\r\n");
        	writer.write("type = \"crafting3x3\";\r\n");
        	writer.write("guifile = \"gui/crafting.png\";\r\n");
        	writer.write("id = 60;\r\n");
        	writer.write("width = 176;\r\n");
        	writer.write("height = 166;\r\n");
        	writer.write("resultx = 124;\r\n");
        	writer.write("resulty = 35;\r\n");
        	writer.write("craftingx = 30;\r\n");
        	writer.write("craftingy = 17;\r\n");
        	writer.write("upperinvx = 8;\r\n");
        	writer.write("upperinvy = 84;\r\n");
        	writer.write("lowerinvx = 8;\r\n");
        	writer.write("lowerinvy = 142;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext1 = \"Crafting\";\r\n");
        	writer.write("stringx1 = 28;\r\n");
        	writer.write("stringy1 = 6;\r\n");
        	// stringcolor is written as a hex literal. The script turns it into a number, so the
        	// value read back is decimal digits that pass intPat; if it comes back as 4210752.0,
        	// removeEndZeros makes it 4210752.
        	writer.write("stringcolor1 = 0x404040;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext2 = \"Inventory\";\r\n");
        	writer.write("stringx2 = 8;\r\n");
        	writer.write("stringy2 = 72;\r\n");
        	writer.write("stringcolor2 = 0x404040;\r\n");
        	writer.flush();
        	writer.close();
        }
        if(!(new File("config/customGuis/defaultcraft4x4.gui")).exists()){
        	PrintWriter writer = new PrintWriter("config/customGuis/defaultcraft4x4.gui");
        	writer.write("name = \"defaultcraft4x4\";\r\n");
        	writer.write("type = \"crafting4x4\";\r\n");
        	writer.write("guifile = \"elnovik/textures/crafting4x4.png\";\r\n");
        	writer.write("id = 61;\r\n");
        	writer.write("width = 194;\r\n");
        	writer.write("height = 184;\r\n");
        	writer.write("resultx = 142;\r\n");
        	writer.write("resulty = 44;\r\n");
        	writer.write("craftingx = 30;\r\n");
        	writer.write("craftingy = 17;\r\n");
        	writer.write("upperinvx = 17;\r\n");
        	writer.write("upperinvy = 102;\r\n");
        	writer.write("lowerinvx = 17;\r\n");
        	writer.write("lowerinvy = 160;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext1 = \"Crafting\";\r\n");
        	writer.write("stringx1 = 28;\r\n");
        	writer.write("stringy1 = 6;\r\n");
        	writer.write("stringcolor1 = 0x404040;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext2 = \"Inventory\";\r\n");
        	writer.write("stringx2 = 17;\r\n");
        	writer.write("stringy2 = 90;\r\n");
        	writer.write("stringcolor2 = 0x404040;\r\n");
        	writer.flush();
        	writer.close();
        }
        if(!(new File("config/customGuis/defaultcraft5x5.gui")).exists()){
        	PrintWriter writer = new PrintWriter("config/customGuis/defaultcraft5x5.gui");
        	writer.write("name = \"defaultcraft5x5\";\r\n");
        	writer.write("type = \"crafting5x5\";\r\n");
        	writer.write("guifile = \"elnovik/textures/crafting5x5.png\";\r\n");
        	writer.write("id = 62;\r\n");
        	writer.write("width = 212;\r\n");
        	writer.write("height = 202;\r\n");
        	writer.write("resultx = 160;\r\n");
        	writer.write("resulty = 53;\r\n");
        	writer.write("craftingx = 30;\r\n");
        	// This single write sets both craftingy and upperinvx.
        	writer.write("craftingy = 17;\r\nupperinvx = 26;\r\n");
        	writer.write("upperinvy = 120;\r\n");
        	writer.write("lowerinvx = 26;\r\n");
        	writer.write("lowerinvy = 178;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext1 = \"Crafting\";\r\n");
        	writer.write("stringx1 = 28;\r\n");
        	writer.write("stringy1 = 6;\r\n");
        	writer.write("stringcolor1 = 0x404040;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext2 = \"Inventory\";\r\n");
        	writer.write("stringx2 = 26;\r\n");
        	writer.write("stringy2 = 108;\r\n");
        	writer.write("stringcolor2 = 0x404040;\r\n");
        	writer.flush();
        	writer.close();
        }
        if(!(new File("config/customGuis/defaultcraft6x6.gui")).exists()){
        	PrintWriter writer = new PrintWriter("config/customGuis/defaultcraft6x6.gui");
        	writer.write("name = \"defaultcraft6x6\";\r\n");
        	writer.write("type = \"crafting6x6\";\r\n");
        	writer.write("guifile = \"elnovik/textures/crafting6x6.png\";\r\n");
        	writer.write("id = 63;\r\n");
        	writer.write("width = 230;\r\n");
        	writer.write("height = 220;\r\n");
        	writer.write("resultx = 178;\r\n");
        	writer.write("resulty = 62;\r\n");
        	writer.write("craftingx = 30;\r\n");
        	writer.write("craftingy = 17;\r\n");
        	writer.write("upperinvx = 35;\r\n");
        	writer.write("upperinvy = 138;\r\n");
        	writer.write("lowerinvx = 35;\r\n");
        	writer.write("lowerinvy = 196;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext1 = \"Crafting\";\r\n");
        	writer.write("stringx1 = 28;\r\n");
        	writer.write("stringy1 = 6;\r\n");
        	writer.write("stringcolor1 = 0x404040;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext2 = \"Inventory\";\r\n");
        	writer.write("stringx2 = 35;\r\n");
        	writer.write("stringy2 = 126;\r\n");
        	writer.write("stringcolor2 = 0x404040;\r\n");
        	writer.flush();
        	writer.close();
        }
        if(!(new File("config/customGuis/defaultcraft7x7.gui")).exists()){
        	PrintWriter writer = new PrintWriter("config/customGuis/defaultcraft7x7.gui");
        	writer.write("name = \"defaultcraft7x7\";\r\n");
        	writer.write("type = \"crafting7x7\";\r\n");
        	writer.write("guifile = \"elnovik/textures/crafting7x7.png\";\r\n");
        	writer.write("id = 64;\r\n");
        	writer.write("width = 248;\r\n");
        	writer.write("height = 238;\r\n");
        	writer.write("resultx = 196;\r\n");
        	writer.write("resulty = 72;\r\n");
        	writer.write("craftingx = 30;\r\n");
        	writer.write("craftingy = 17;\r\n");
        	writer.write("upperinvx = 44;\r\n");
        	writer.write("upperinvy = 156;\r\n");
        	writer.write("lowerinvx = 44;\r\n");
        	writer.write("lowerinvy = 214;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext1 = \"Crafting\";\r\n");
        	writer.write("stringx1 = 28;\r\n");
        	writer.write("stringy1 = 6;\r\n");
        	writer.write("stringcolor1 = 0x404040;\r\n");
        	writer.write("\r\n");
        	writer.write("stringtext2 = \"Inventory\";\r\n");
        	writer.write("stringx2 = 44;\r\n");
        	writer.write("stringy2 = 144;\r\n");
        	writer.write("stringcolor2 = 0x404040;\r\n");
        	writer.flush();
        	writer.close();
        }
    }

    /**
     * Returns the position of the index-th occurrence of token, searching onward from just after
     * the previous hit, or -1 once there are fewer matches; an index of 0 returns 0.
     */
    public static int nthIndexOf(String string, String token, int index){
        int i,j;

        j = 0;
        for (i = 0; i < index; i++) {
            j = string.indexOf(token, i == 0 ? j : j + 1);
            if (j == -1)
                break;
        }

        return j;
    }

    /**
     * Registers the block with ModLoader, then stores a matching block item in Item.itemsList at
     * that item's id, replacing whatever was there. As with items, the id handed over is the block
     * id less the block list length.
     */
    public static void addBlock(Block block, CustomBlockAttributes CBP) {
        ModLoader.RegisterBlock(block);
        Item iSubType = new ItemCustomBlock(block.blockID - Block.blocksList.length, CBP).a(CBP.name[0]);
        Item.itemsList[iSubType.shiftedIndex] = iSubType;
    }
    
    /**
     * Item template: each entry gives the property name, the regex its value must match, its
     * default and its value type. Entries marked setCustomAllocation are skipped by getAttributes
     * and filled in getCIA.
     */
    public final CSProperty[] StartItemAttributes() {
    	ArrayList propList = new ArrayList();
    	
        propList.add(new CSProperty("name", ".+", "", String.class));
        propList.add(new CSProperty("iconfile", ".+", "gui/items.png", String.class).setCustomAllocation());
        propList.add(new CSProperty("type", "(normal|food|shovel|axe|pickaxe|hoe|sword|door|helmet|body|legs|boots|grenade)", "normal", String.class));
        propList.add(new CSProperty("harvestblocks", "(all|pickaxewood|pickaxestone|pickaxeiron|pickaxediamond|default|[0-9]+)(\\,(all|pickaxewood|pickaxestone|pickaxeiron|pickaxediamond|default|[0-9]+))*", "default", String.class));
        propList.add(new CSProperty("efficiencyblocks", "(all|none|pickaxe|axe|shovel|[0-9]+)(\\,(all|none|pickaxe|axe|shovel|[0-9]+))*", "none", String.class));
        propList.add(new CSProperty("armorname", ".+", "gold", String.class));
        propList.add(new CSProperty("armormaterial", "(cloth|chain|iron|gold|diamond)", "cloth", String.class).setCustomAllocation());
        // Event scripts default to a single space, which still matches ".+", so a file may leave
        // them out.
        propList.add(new CSProperty("rightclick", ".+", " ", String.class));
        propList.add(new CSProperty("blockdestroyed", ".+", " ", String.class));
        propList.add(new CSProperty("hitmob", ".+", " ", String.class));
        propList.add(new CSProperty("explode", ".+", " ", String.class));
        propList.add(new CSProperty("eaten", ".+", " ", String.class));
        propList.add(new CSProperty("crafted", ".+", " ", String.class));
        // id defaults to -1, which intPat cannot match, so every item file has to set an id.
        propList.add(new CSProperty("id", intPat, -1, Integer.class));
        propList.add(new CSProperty("iddoor", intPat, 0, Integer.class));
        propList.add(new CSProperty("iconindex", intPat, -1, Integer.class).setRange(0, 255));
        propList.add(new CSProperty("healamount", negIntPat, 1, Integer.class));
        propList.add(new CSProperty("maxstack", intPat, 1, Integer.class).setRange(1, 64));
        propList.add(new CSProperty("damage", intPat, 1, Integer.class));
        propList.add(new CSProperty("maxuses", intPat, 1, Integer.class));
        propList.add(new CSProperty("grenadetime", intPat, 50, Integer.class));
        propList.add(new CSProperty("efficiency", floatPat, 4f, Float.class));
        propList.add(new CSProperty("grenadethrowforce", floatPat, 1f, Float.class));
        propList.add(new CSProperty("bounce", floatPat, 0.6f, Float.class));
        propList.add(new CSProperty("saturation", floatPat, 0.6f, Float.class));
        propList.add(new CSProperty("infiniteair", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("nofalldamage", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("noburning", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("lavaimmunity", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("block", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("repairable", "(true|false)", "true", Boolean.class));
    	return (CSProperty[])propList.toArray(new CSProperty[0]);
    }
    
    /**
     * Block template. The loops add 16 copies of each per-damage property: the plain name holds
     * damage 0 and suffixes 1 to 15 the rest, and setIsArray sends "name3" to element 3 of the
     * name array.
     */
    public CSProperty[] StartBlockAttributes() {
    	ArrayList propList = new ArrayList();
    	
        propList.add(new CSProperty("texturefile", ".+", "terrain.png", String.class).setCustomAllocation());
        propList.add(new CSProperty("material", "(grass|ground|wood|rock|iron|cloth|sand|glass|lava|water)", "rock", String.class).setCustomAllocation());
        propList.add(new CSProperty("stepsound", "(grass|stone|wood|metal|cloth|gravel|glass)", "stone", String.class).setCustomAllocation());
        propList.add(new CSProperty("type", "(normal|door|stairs|fence|slab|crosstexture|torch|chest|pressureplate|pane|ladder|trapdoor|fencegate|liquid)", "normal", String.class));
        propList.add(new CSProperty("gravity", "(true|false|reverse)", "false", String.class));
        propList.add(new CSProperty("pressureplatetrigger", "(all|player|monster|animal|creature|item|noplayer|nomonster|noanimal|nocreature|noitem)", "all", String.class));
        // per-damage-value properties: no suffix for damage 0, suffix 1..15 otherwise
        for(int i=0;i<=ElnoVikConsts.maxDamageValues;i++){
        	String suffix = (i==0)?"":String.valueOf(i);
        	propList.add(new CSProperty("name"+suffix, ".+", " ", String.class).setIsArray("name", i));
            propList.add(new CSProperty("quantitydropped"+suffix, damagePat, "1", String.class).setCustomAllocation().setIsArray("quantitydropped", i));
            // setIsFunction marks script properties. They skip regex validation in getProps, and
            // getAttributes sets the matching b-prefixed flag for each non-blank one.
            propList.add(new CSProperty("destroyed"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("destroyed", i));
            propList.add(new CSProperty("neighborchanged"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("neighborchanged",i));
            propList.add(new CSProperty("added"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("added", i));
            propList.add(new CSProperty("clicked"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("clicked", i));
            propList.add(new CSProperty("activated"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("activated", i));
            propList.add(new CSProperty("deactivated"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("deactivated", i));
            propList.add(new CSProperty("rightclicked"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("rightclicked", i));
            propList.add(new CSProperty("update"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("update",i));
            propList.add(new CSProperty("crafted"+suffix, ".+", " ", String.class).setIsFunction().setIsArray("crafted",i));
            // A hex color string, parsed in base 16 by getCBA.
            propList.add(new CSProperty("color"+suffix, ".+", "ffffff", String.class).setIsArray("color", i).setCustomAllocation());
        }
        // id defaults to -1, which intPat cannot match, so every block file has to set an id.
        propList.add(new CSProperty("id",intPat, -1, Integer.class).setRange(0,Block.blocksList.length));
        propList.add(new CSProperty("id2", intPat, 0, Integer.class).setRange(0,Block.blocksList.length));
        propList.add(new CSProperty("resistance", intPat, 0, Integer.class));
        propList.add(new CSProperty("opacity", intPat, 255, Integer.class).setRange(0,255));
        propList.add(new CSProperty("damagevalues", intPat, 0, Integer.class).setRange(1,ElnoVikConsts.maxDamageValues));
        propList.add(new CSProperty("flowspeed", intPat, 5, Integer.class));
        propList.add(new CSProperty("tickrate", intPat, 10, Integer.class));
        for(int i=0;i<=ElnoVikConsts.maxDamageValues;i++){
        	String suffix = (i==0)?"":String.valueOf(i);
            propList.add(new CSProperty("textureindex"+suffix,intPat, 0, Integer.class).setIsArray("textureindex", i));
            // These defaults name another property rather than a value. getProps resolves them
            // with setDefaultIsOtherValue while walking the list in order, and each referenced
            // property (textureindex with the same suffix, or id) appears earlier in this list.
            propList.add(new CSProperty("textureindextop"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("textureindextop", i));
            propList.add(new CSProperty("textureindexeast"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("textureindexeast", i));
            propList.add(new CSProperty("textureindexwest"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("textureindexwest", i));
            propList.add(new CSProperty("textureindexnorth"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("textureindexnorth", i));
            propList.add(new CSProperty("textureindexsouth"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("textureindexsouth", i));
            propList.add(new CSProperty("texturebottomindex"+suffix,intPat, "textureindex"+suffix, Integer.class).setDefaultValueIsOtherProp().setIsArray("texturebottomindex", i));
            propList.add(new CSProperty("light"+suffix,intPat, 0, Integer.class).setRange(0, 255).setIsArray("light", i));
            propList.add(new CSProperty("iddropped"+suffix,intPat, "id", Integer.class).setDefaultValueIsOtherProp().setIsArray("iddropped", i));
            // By default, damage value i drops damage i.
            propList.add(new CSProperty("damagedropped"+suffix,intPat, i, Integer.class).setIsArray("damagedropped", i));
            propList.add(new CSProperty("doubleslabid"+suffix,intPat, 0, Integer.class).setRange(0, Block.blocksList.length).setIsArray("doubleslabid", i));
            propList.add(new CSProperty("doubleslabdamage"+suffix,intPat, 0, Integer.class).setIsArray("doubleslabdamage", i));
        }
        propList.add(new CSProperty("speed", floatPat, 0.6f, Float.class));
        for(int i=0;i<=ElnoVikConsts.maxDamageValues;i++){
        	String suffix = (i==0)?"":String.valueOf(i);
            propList.add(new CSProperty("hardness"+suffix, floatPat, 1f, Float.class).setIsArray("hardness", i));
        }
        propList.add(new CSProperty("redstoneonly", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("transparent", "(true|false)", "false", Boolean.class));
        propList.add(new CSProperty("collision", "(true|false)", "true", Boolean.class));
        propList.add(new CSProperty("movebypiston", "(true|false)", "true", Boolean.class));
        propList.add(new CSProperty("infinitesource", "(true|false)", "true", Boolean.class));
        for(int i = 0; i <= ElnoVikConsts.maxDamageValues; i++) {
        	String suffix = (i==0)?"":String.valueOf(i);
            propList.add(new CSProperty("addtocreative"+suffix, ".+", "true", Boolean.class).setIsArray("addtocreative", i));
        }
        // The seven chest texture properties are numbered 1 to 7 but fill array elements 0 to 6.
        for(int i = 0; i < 7; i++) {
        	propList.add(new CSProperty("chesttextureindex"+(i+1),intPat, 0, Integer.class).setIsArray("chesttextureindex", i));
        }
    	return (CSProperty[])propList.toArray(new CSProperty[0]);
    }
    
    /**
     * GUI template. The 16 string slots are custom-allocated and read by getCGA, where an empty
     * stringtext (allowed by ".*") means the slot is unused.
     */
    public CSProperty[] StartGuiAttributes() {
    	ArrayList propList = new ArrayList();
        propList.add(new CSProperty("id", intPat, 0, Integer.class));
        propList.add(new CSProperty("width", intPat, 0, Integer.class));
        propList.add(new CSProperty("height", intPat, 0, Integer.class));
        propList.add(new CSProperty("craftingx", intPat, 0, Integer.class));
        propList.add(new CSProperty("craftingy", intPat, 0, Integer.class));
        propList.add(new CSProperty("resultx", intPat, 0, Integer.class));
        propList.add(new CSProperty("resulty", intPat, 0, Integer.class));
        propList.add(new CSProperty("upperinvx", intPat, 0, Integer.class));
        propList.add(new CSProperty("upperinvy", intPat, 0, Integer.class));
        propList.add(new CSProperty("lowerinvx", intPat, 0, Integer.class));
        propList.add(new CSProperty("lowerinvy", intPat, 0, Integer.class));
        propList.add(new CSProperty("guifile", ".+", "", String.class));
        propList.add(new CSProperty("name", ".+", "", String.class));
        propList.add(new CSProperty("type", "(crafting3x3|crafting4x4|crafting5x5|crafting6x6|crafting7x7)", "", String.class));
        for(int i = 1; i <= 16; i++) {
        	propList.add(new CSProperty("stringtext"+i, ".*", "", String.class).setCustomAllocation());
        	propList.add(new CSProperty("stringx"+i, intPat, 0, Integer.class).setCustomAllocation());
        	propList.add(new CSProperty("stringy"+i, intPat, 0, Integer.class).setCustomAllocation());
        	propList.add(new CSProperty("stringcolor"+i, intPat, 0x404040, Integer.class).setCustomAllocation());
        }
    	return (CSProperty[])propList.toArray(new CSProperty[0]);
	}
    
    /**
     * Ore generation template; heightmin and heightmax are bounded to 0 to 127 and 1 to 128.
     */
    public final CSProperty[] StartOreGenAttributes() {
    	ArrayList propList = new ArrayList();
        propList.add(new CSProperty("type", "(normal|flower)", "normal", String.class));
        propList.add(new CSProperty("dimension", "(normal|nether)", "normal", String.class));
        propList.add(new CSProperty("id", intPat, -1, Integer.class));
        propList.add(new CSProperty("damage", intPat, 0, Integer.class).setRange(0, 255));
        propList.add(new CSProperty("size", intPat, 6, Integer.class));
        propList.add(new CSProperty("rate", floatPat, 10, Float.class));
        propList.add(new CSProperty("heightmin", intPat, 0, Integer.class).setRange(0, 127));
        propList.add(new CSProperty("heightmax", intPat, 128, Integer.class).setRange(1, 128));
        // Each x in the template is replaced by damagePat, giving a comma-separated list such as
        // "1,4-2".
        propList.add(new CSProperty("generationblocks", "(x(\\,x)*)".replaceAll("x", damagePat), 1, String.class).setCustomAllocation());
    	return (CSProperty[])propList.toArray(new CSProperty[0]);
	}

    /**
     * After the generic copy, splits generationblocks on commas, so "1,4-2" becomes ["1", "4-2"].
     */
    public CustomOreGenAttributes getCOGA(CSProperty[] props) throws NumberFormatException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException{
    	CustomOreGenAttributes COGA = new CustomOreGenAttributes();
    	getAttributes(props, COGA);
    	COGA.generationblocks = new ArrayList(Arrays.asList(getPropertyValue(props, "generationblocks").split("\\,")));
    	return COGA;
    }
    
    /**
     * Fills the custom-allocated fields after the generic copy. The icon path gets a leading slash
     * ("gui/items.png" becomes "/gui/items.png"), and armortype is set from type as 0 to 3 for
     * helmet to boots.
     */
    public CustomItemAttributes getCIA(CSProperty[] props) throws NumberFormatException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException{
    	CustomItemAttributes CIA = new CustomItemAttributes();
    	getAttributes(props, CIA);
    	CIA.iconfile = "/"+getPropertyValue(props, "iconfile");
    	if(CIA.type.equals("helmet")) CIA.armortype = 0;
		else if(CIA.type.equals("body")) CIA.armortype = 1;
		else if(CIA.type.equals("legs")) CIA.armortype = 2;
		else if(CIA.type.equals("boots")) CIA.armortype = 3;
    	CIA.armormaterial = ElnoVikConsts.getArmorMaterial(getPropertyValue(props, "armormaterial"));
    	return CIA;
    }
    
    /**
     * Fills the custom-allocated block fields for all 16 damage values after the generic copy,
     * then resolves material and step sound from their names.
     */
    public CustomBlockAttributes getCBA(CSProperty[] props) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException{
    	CustomBlockAttributes CBA = new CustomBlockAttributes();
    	getAttributes(props, CBA);
    	CBA.texturefile = "/"+getPropertyValue(props, "texturefile");
    	for(int i = 0; i <= ElnoVikConsts.maxDamageValues; i++) {
    		String suffix = (i==0)?"":String.valueOf(i);
    		// "min-max" gives a range, a single number a fixed amount
    		if(getPropertyValue(props, "quantitydropped"+suffix).contains("-")) {
    			// "2-4" stores a minimum of 2 and a maximum of 5, one above the written upper
    			// bound. A plain "3" stores 3 with a maximum of -1. Only the first two numbers of
    			// a longer dash list are used.
    			CBA.quantitydropped[i] = Integer.parseInt(getPropertyValue(props, "quantitydropped"+suffix).split("\\-")[0]);
        		CBA.quantitydroppedmax[i] = Integer.parseInt(getPropertyValue(props, "quantitydropped"+suffix).split("\\-")[1])+1;
    		}
    		else {
    			CBA.quantitydropped[i] = Integer.parseInt(getPropertyValue(props, "quantitydropped"+suffix));
    			CBA.quantitydroppedmax[i] = -1;
    		}
    		// Parsed in base 16: the default "ffffff" gives 16777215.
    		CBA.color[i] = Integer.parseInt(getPropertyValue(props, "color"+suffix), 16);
    	}
    	CBA.material = ElnoVikConsts.getMaterial(getPropertyValue(props, "material"));
    	CBA.stepsound = ElnoVikConsts.getStepSound(getPropertyValue(props, "stepsound"));
    	return CBA;
    }
    
    /**
     * Adds a leading slash to the GUI file path and packs the used string slots, in slot order,
     * into CGA.strings; if only slots 1 and 2 have text, the array has length 2.
     */
    public CustomGuiAttributes getCGA(CSProperty[] props) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
    	CustomGuiAttributes CGA = new CustomGuiAttributes();
    	getAttributes(props, CGA);
    	CGA.guifile = "/"+CGA.guifile;
    	ArrayList strings = new ArrayList();
    	for(int i = 1; i <= 16; i++) {
    		if(!getPropertyValue(props, "stringtext"+i).equals("")) {
	    		DrawingString ds = new DrawingString();
	    		ds.text = getPropertyValue(props, "stringtext"+i);
	    		ds.x = Integer.parseInt(getPropertyValue(props, "stringx"+i));
	    		ds.y = Integer.parseInt(getPropertyValue(props, "stringy"+i));
	    		ds.color = Integer.parseInt(getPropertyValue(props, "stringcolor"+i));
	    		strings.add(ds);
    		}
    	}
    	CGA.strings = (DrawingString[])strings.toArray(new DrawingString[0]);
    	return CGA;
    }
    
    /**
     * Copies each non-custom property into the field of the same name on attr's attribute class.
     * Array properties go into element arrayIndex of an existing array field, so those arrays must
     * already be allocated at the right length and use boxed element types (Integer[], Float[] and
     * so on), or the cast fails.
     */
    public void getAttributes(CSProperty[] props, ICustomAttributes attr) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
    	// copy the parsed values into the attribute object's fields by reflection
    	for(CSProperty prop : props) {
    		if(!prop.customAllocation) {
    			if(prop.isArray) {
    				Field f = attr.getAttributeClass().getDeclaredField(prop.arrayName);
    				if(prop.valueType == String.class) {
    					String[] arr = (String[]) f.get(attr);
    					arr[prop.arrayIndex] = prop.value;
    				} else if(prop.valueType == Integer.class) {
    					Integer[] arr = (Integer[]) f.get(attr);
    					arr[prop.arrayIndex] = Integer.parseInt(prop.value);
    				} else if(prop.valueType == Float.class) {
    					Float[] arr = (Float[]) f.get(attr);
    					arr[prop.arrayIndex] = Float.parseFloat(prop.value);
    				} else if(prop.valueType == Boolean.class) {
    					Boolean[] arr = (Boolean[]) f.get(attr);
    					arr[prop.arrayIndex] = Boolean.parseBoolean(prop.value);
    				}
    			} else {
    				if(prop.valueType == String.class) {
    					attr.getAttributeClass().getDeclaredField(prop.name).set(attr, prop.value);
    				} else if(prop.valueType == Integer.class) {
    					attr.getAttributeClass().getDeclaredField(prop.name).set(attr, Integer.parseInt(prop.value));
    				} else if(prop.valueType == Float.class) {
    					attr.getAttributeClass().getDeclaredField(prop.name).set(attr, Float.parseFloat(prop.value));
    				} else if(prop.valueType == Boolean.class) {
    					attr.getAttributeClass().getDeclaredField(prop.name).set(attr, Boolean.parseBoolean(prop.value));
    				}
    			}
    		}
    	}
    	// flag in the matching "b"-prefixed array which function slots hold a script
    	for(CSProperty prop : props) {
    		if(prop.isFunction) {
    			Field f = attr.getAttributeClass().getDeclaredField(prop.arrayName);
    			Field f1 = attr.getAttributeClass().getDeclaredField("b"+prop.arrayName);
    			if(prop.valueType == String.class) {
    				String[] arr = (String[]) f.get(attr);
    				Boolean[] barr = (Boolean[]) f1.get(attr);
        			for(int i = 0; i < arr.length; i++) {
        				String s = arr[i];
        				s = s.trim();
        				// A slot counts as holding a script only if it is non-empty after
        				// trimming, which is why the one-space defaults read as false.
        				barr[i] = !s.equals("");
        			}
    			}
    		}
    	}
    }
    
    /**
     * Linear search returning the first property with this name, or null if there is none.
     */
    public String getPropertyValue(CSProperty[] props, String name) {
    	for(CSProperty prop : props) {
    		if(name.equals(prop.name)) {
    			return prop.value;
    		}
    	}
    	return null;
    }
    
    /**
     * Parses one file: picks the template from the extension, evaluates the file as JavaScript
     * with the template defaults preset as globals, then reads each property back, normalizes it,
     * resolves defaults that refer to other properties and validates it. A value that fails its
     * regex throws ElnoVikException naming the property, the value and the file.
     */
    public CSProperty[] getProps(String file) throws ElnoVikException, IOException{
    	BufferedReader reader = new BufferedReader(new FileReader(file));
    	// Context.enter is paired with Context.exit in the finally block, which also closes the
    	// reader, so both are released even when validation throws.
    	Context cx = Context.enter();
    	CSProperty[] props = null;
    	if(file.endsWith(".oregen")) props = StartOreGenAttributes();
    	else if(file.endsWith(".item")) props = StartItemAttributes();
    	else if(file.endsWith(".block")) props = StartBlockAttributes();
    	else if(file.endsWith(".gui")) props = StartGuiAttributes();
    	try{
    		Scriptable scope = cx.initStandardObjects();
    		// Exposes the BlockID, ItemID and Weather classes and one global instance of each
    		// (blockID, itemID, weather) for scripts to use.
    		ScriptableObject.defineClass(scope, BlockID.class);
    		ScriptableObject.defineClass(scope, ItemID.class);
    		ScriptableObject.defineClass(scope, Weather.class);
    		cx.evaluateString(scope, "var blockID = new BlockID()", (new File(file)).getName(), 0, null);
    		cx.evaluateString(scope, "var itemID = new ItemID()", (new File(file)).getName(), 0, null);
    		cx.evaluateString(scope, "var weather = new Weather()", (new File(file)).getName(), 0, null);
    		for(CSProperty prop : props) {
    			// Defaults go in first, so a script only has to assign the properties it changes.
    			ScriptableObject.putProperty(scope, prop.name, prop.defaultValue);
    		}
    		cx.evaluateReader(scope, reader, (new File(file)).getName(), 0, null);
    		for(CSProperty prop : props) {
    			// Script numbers often come back as doubles such as "5.0"; stripping the zeros
    			// lets them match intPat.
    			prop.value = removeEndZeros(String.valueOf(ScriptableObject.getProperty(scope, prop.name)));
    			prop.setDefaultIsOtherValue(props);
	            if(!prop.value.matches(prop.valueRegex) && !prop.isFunction) {
	            	throw new ElnoVikException(prop.name + " - invalid value - " + prop.value, file);
	            }
	        }
    	} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} finally{
    		Context.exit();
    		reader.close();
    	}
    	return props;
    }
    
    // turns whole numbers like "5.0" into "5"
    public static String removeEndZeros(String input) {
    	if(input.matches("-?[0-9]+(\\.[0]+)*")) input = input.replaceAll("\\.[0]+", "");
    	return input;
    }
    
    /**
     * Asks the block registered at this id which damage value it drops for the given damage.
     */
    public static int getBlockDamage(int id, int damage){
    	return Block.blocksList[id].damageDropped(damage);
    }
    
    /**
     * Like getPropertyValue, but returns the first matching property itself, or null.
     */
    public static CSProperty getProp(String name, CSProperty[] props){
    	for(CSProperty p : props) {
    		if(p.name.equals(name)) return p;
    	}
    	return null;
    }
    
    /**
     * Returns mat itself only when both flags are true; otherwise it returns the result of one of
     * two calls on mat, chosen by the flags.
     */
    public static Material getMaterial(Material mat, boolean collision, boolean movebypiston){
    	return (collision ? (movebypiston ? mat : mat.n()) : mat.m());
    }
    
    public static HashMap funcFiles = new HashMap();
    public static List recipes = new ArrayList();
    
	/**
	 * Set by each loader to the path of the file it is about to parse.
	 */
	public static String currentFile;
	public String getVersion(){ return "2.2.2"; }
	public void load(){}
}

/*
 * Evaluates one event script with Rhino. BlockID, ItemID and Weather are defined as in getProps,
 * with their instances blockID, itemID and weather, and the parameter's objects are put in scope
 * under plain names: world, player, living, position, side, itemstack, and for recipe scripts
 * craftingBefore and inventory, on which InventoryFunctions can be called.
 */
package elnovik;

import elnovik.scripts.BlockID;
import elnovik.scripts.ItemID;
import elnovik.scripts.Living;
import elnovik.scripts.Player;
import elnovik.scripts.Position;
import elnovik.scripts.Weather;
import elnovik.scripts.World;

import java.lang.reflect.InvocationTargetException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaClass;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class CSScriptLoader {

	private final String functions;
	private final CSFunctionParam param;

	public CSScriptLoader(String functions, CSFunctionParam param) {
		this.functions = functions;
		this.param = param;
	}

	private static void put(Scriptable scope, String name, Object value) {
		if (value != null) ScriptableObject.putProperty(scope, name, Context.javaToJS(value, scope));
	}

	public void run() throws IllegalAccessException, InstantiationException, InvocationTargetException {
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptableObject.defineClass(scope, BlockID.class);
			ScriptableObject.defineClass(scope, ItemID.class);
			ScriptableObject.defineClass(scope, Weather.class);
			cx.evaluateString(scope, "var blockID = new BlockID(); var itemID = new ItemID(); var weather = new Weather();", "elnoVik", 1, null);
			World world = new World(param.world);
			put(scope, "world", world);
			if (param.player != null) put(scope, "player", new Player(param.player, world));
			if (param.living != null) put(scope, "living", new Living(param.living));
			if (param.x != null) put(scope, "position", new Position(param.x, param.y, param.z));
			put(scope, "side", param.side);
			put(scope, "itemstack", param.itemstack);
			put(scope, "craftingBefore", param.craftingBefore);
			put(scope, "inventory", param.inventory);
			put(scope, "InventoryFunctions", new NativeJavaClass(scope, InventoryFunctions.class));
			cx.evaluateString(scope, functions, "elnoVik", 1, null);
		} finally {
			Context.exit();
		}
	}
}

/*
 * Exposes three weather codes to Rhino scripts as properties SUN, RAIN and THUNDERING, with values
 * 0, 1 and 2. Because the constants are static, Java code can read Weather.RAIN without an
 * instance.
 */
package elnovik.scripts;

import org.mozilla.javascript.ScriptableObject;

public class Weather extends ScriptableObject {

    @Override
    public String getClassName() {
        return "Weather";
    }

    public void jsConstructor() {

    }

    public final static int SUN = 0;
    public int jsGet_SUN() {
        return SUN;
    }

    public final static int RAIN = 1;
    public int jsGet_RAIN() {
        return RAIN;
    }

    public final static int THUNDERING = 2;
    public int jsGet_THUNDERING() {
        return THUNDERING;
    }
}

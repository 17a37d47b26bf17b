/*
 * Stand-in for the host's tag compound (short name): named bytes and strings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class nu {
    private final Map<String, Object> values = new HashMap<>();

    public void a(String name, byte value) { values.put(name, value); }
    public void a(String name, String value) { values.put(name, value); }
    public byte d(String name) { return (Byte) values.getOrDefault(name, (byte) 0); }
    public String j(String name) { return (String) values.getOrDefault(name, ""); }
}

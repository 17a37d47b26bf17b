/*
 * One entry of a config template: the property's name, the regex its value must match, its
 * default and the type it is copied into. The set* methods mark how getAttributes treats it and
 * return the entry so that they chain. value holds what the file's script left in the property.
 */
package elnovik;

public class CSProperty {
	public String name;
	public String valueRegex;
	public Object defaultValue;
	public Class valueType;
	public String value;
	public boolean customAllocation = false;
	public boolean isArray = false;
	public String arrayName;
	public int arrayIndex;
	public boolean isFunction = false;
	public boolean defaultValueIsOtherProp = false;
	public boolean hasRange = false;
	public int min;
	public int max;

	public CSProperty(String name, String valueRegex, Object defaultValue, Class valueType) {
		this.name = name;
		this.valueRegex = valueRegex;
		this.defaultValue = defaultValue;
		this.valueType = valueType;
	}

	public CSProperty setCustomAllocation() {
		customAllocation = true;
		return this;
	}

	public CSProperty setRange(int min, int max) {
		hasRange = true;
		this.min = min;
		this.max = max;
		return this;
	}

	public CSProperty setIsArray(String arrayName, int arrayIndex) {
		isArray = true;
		this.arrayName = arrayName;
		this.arrayIndex = arrayIndex;
		return this;
	}

	public CSProperty setIsFunction() {
		isFunction = true;
		return this;
	}

	public CSProperty setDefaultValueIsOtherProp() {
		defaultValueIsOtherProp = true;
		return this;
	}

	/**
	 * A value still equal to a default that names another property takes that property's value,
	 * and a whole number outside the range is brought to its nearest bound.
	 */
	public void setDefaultIsOtherValue(CSProperty[] props) {
		if (defaultValueIsOtherProp && value.equals(String.valueOf(defaultValue))) {
			for (CSProperty p : props) {
				if (p.name.equals(defaultValue)) value = p.value;
			}
		}
		if (hasRange && value.matches("-?[0-9]+")) {
			value = String.valueOf(Math.max(min, Math.min(max, Integer.parseInt(value))));
		}
	}
}

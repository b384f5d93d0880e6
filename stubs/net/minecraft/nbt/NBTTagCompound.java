// Stand-in for Minecraft's NBTTagCompound: not the real game, only the members this project calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
	private final Map<String, Object> tags = new LinkedHashMap<>();
	
	/** setInteger */
	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}
	
	/** getInteger: 0 when absent */
	public int func_74762_e(String key) {
		Object value = tags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}
	
	/** setString */
	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}
	
	/** getString: "" when absent */
	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}
	
	/** setTag */
	public void func_74782_a(String key, NBTTagCompound value) {
		tags.put(key, value);
	}
	
	/** getCompoundTag: a new empty compound when absent */
	public NBTTagCompound func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}
	
	/** getKeySet */
	public Set<String> func_150296_c() {
		return tags.keySet();
	}
	
	/** removeTag */
	public void func_82580_o(String key) {
		tags.remove(key);
	}
	
	/** copy: nested compounds are copied too */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, Object> tag : tags.entrySet()) {
			Object value = tag.getValue();
			copy.tags.put(tag.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
		}
		return copy;
	}
}

package jalvavan.mobstacker;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MSStackHandler {
	
	/**
	 * The handler that {@link MSMobStackerAPI} hands its work to
	 */
	public static final MSStackHandler INSTANCE = new MSStackHandler();
	
	private static final String PREFIX = "mobstacker.";
	private static final String MOB_KEY = PREFIX + "mob";
	
	/**
	 * Retrieves mob info at position {@code pos} of {@code data}. 0 means the {@code data} itself
	 * 
	 * @param data the NBT to retrieve mob info from
	 * @param pos  position to retrieve mob info at
	 * @return mob info on position {@code pos}, an empty NBT where none is saved
	 */
	public NBTTagCompound getMobInfo(@NotNull NBTTagCompound data, int pos) {
		if(pos == 0) {
			return data;
		}
		return data.func_74775_l(MOB_KEY + pos);
	}
	
	/**
	 * Saves mob info into {@code data} at position {@code index}
	 * 
	 * @param data  the data to save info into
	 * @param index index of mob, from 1
	 * @param info  mob info to save
	 */
	public void setMobInfo(@NotNull NBTTagCompound data, int index, @NotNull NBTTagCompound info) {
		data.func_74782_a(MOB_KEY + index, info);
	}
	
	/**
	 * Deletes every mob stacking key from {@code data}, leaving its other data as it is
	 * 
	 * @param data the NBT to delete data of
	 */
	public void deleteStackInfo(@NotNull NBTTagCompound data) {
		for(String key : new ArrayList<>(data.func_150296_c())) {
			if(key.startsWith(PREFIX)) {
				data.func_82580_o(key);
			}
		}
	}
	
	/**
	 * Creates first stacked mob at {@code root} and takes it out of {@code root} data; the mobs after it move down one position
	 * 
	 * @param root the EntityLivingBase
	 * @return the created mob, or null if stack size is less or equal 0
	 */
	@Nullable
	public EntityLivingBase unstack(@NotNull EntityLivingBase root) {
		List<NBTTagCompound> infos = MSMobStackerAPI.getMobsInfo(root.getEntityData());
		if(infos.isEmpty()) {
			return null;
		}
		EntityLivingBase mob = MSMobStackerAPI.getMobAt(root, 1);
		MSMobStackerAPI.setMobsInfo(root.getEntityData(), infos.subList(1, infos.size()));
		return mob;
	}
}

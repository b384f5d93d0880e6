package jalvavan.mobstacker;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MSMobStackerAPI {
	
	/**
	 * Saves new stack size into mob data. 0 means one creature - stack friendly
	 * 
	 * @param root the EntityLivingBase to set data for
	 * @param size the new stack size
	 */
	public static void setStackSize(@NotNull EntityLivingBase root, int size) {
		setStackSize(root.getEntityData(), size);
	}
	
	/**
	 * Saves new stack size into mob info NBT. 0 means one creature - stack friendly
	 * 
	 * @param data NBT to set data for
	 * @param size the new stack size
	 */
	public static void setStackSize(@NotNull NBTTagCompound data, int size) {
		data.func_74768_a("mobstacker.stackSize", size);
	}
	
	/**
	 * Saves new total stack size into mob data.
	 * 
	 * @param root the EntityLivingBase to set data for
	 * @param size the new total stack size
	 */
	public static void setTotalStackSize(@NotNull EntityLivingBase root, int size) {
		// The stored value excludes the root, so a total of 5 is stored as 4. A total of 0 would
		// store -1.
		setStackSize(root, size - 1);
	}
	
	/**
	 * Saves new total stack size into mob info NBT.
	 * 
	 * @param data NBT to set data for
	 * @param size the new total stack size
	 */
	public static void setTotalStackSize(@NotNull NBTTagCompound data, int size) {
		setStackSize(data, size - 1);
	}
	
	/**
	 * Retrieves stack size from mob data. 0 means one creature - stack friendly
	 * 
	 * @param root the EntityLivingBase
	 * @return the stack size
	 */
	public static int getStackSize(@NotNull EntityLivingBase root) {
		return getStackSize(root.getEntityData());
	}
	
	/**
	 * Retrieves stack size from mob info NBT. 0 means one creature - stack friendly
	 * 
	 * @param data the NBT
	 * @return the stack size
	 */
	public static int getStackSize(@NotNull NBTTagCompound data) {
		return data.func_74762_e("mobstacker.stackSize");
	}
	
	/**
	 * Retrieves total stack size from mob data. 1 means one creature - single
	 * 
	 * @param root the EntityLivingBase
	 * @return the total stack size
	 */
	public static int getTotalStackSize(@NotNull EntityLivingBase root) {
		// Adds back the root: a stored 0 gives a total of 1.
		return getStackSize(root) + 1;
	}
	
	/**
	 * Retrieves total stack size from mob info NBT. 1 means one creature - single
	 * 
	 * @param data the NBT
	 * @return the total stack size
	 */
	public static int getTotalStackSize(@NotNull NBTTagCompound data) {
		return getStackSize(data) + 1;
	}
	
	/**
	 * Retrieves mob at position {@code pos}. 0 means first mob
	 * 
	 * @param root the EntityLivingBase with data
	 * @param pos  position to retrieve mob at
	 * @return {@code EntityLivingBase} with data from {@code root} and from mob info
	 *         on position {@code pos}
	 */
	@Nullable
	public static EntityLivingBase getMobAt(@NotNull EntityLivingBase root, int pos) {
		// Passes root's own world and coordinates, so the created mob appears where the root is.
		return getMobAt(root.getEntityData(), pos, root.field_70170_p, root.field_70165_t, root.field_70163_u, root.field_70161_v);
	}
	
	/**
	 * Retrieves mob at position {@code pos}. 0 means first mob
	 * 
	 * @param data  the NBT to retrieve mob info from
	 * @param pos   position to retrieve mob at
	 * @param world the world to form a mob in
	 * @param x     x coordinate of created mob
	 * @param y     y coordinate of created mob
	 * @param z     z coordinate of created mob
	 * @return {@code EntityLivingBase} created from mob info on position {@code pos}
	 */
	@Nullable
	public static EntityLivingBase getMobAt(@NotNull NBTTagCompound data, int pos, @Nullable World world, double x, double y, double z) {
		// The cast throws if the info describes an entity that is not an EntityLivingBase.
		EntityLivingBase mob = (EntityLivingBase) EntityList.func_75615_a(getMobInfoAt(data, pos), world);
		// Only a created mob is positioned; a null result is returned as is.
		if(mob != null) {
			mob.func_70080_a(x, y, z, 0, 0);
		}
		return mob;
	}
	
	/**
	 * Retrieves mob info at position {@code pos} of {@code root} data. 0 means first mob (then data read is one from the {@code data}). Works with both stacked and unstacked.
	 * 
	 * @param root the EntityLivingBase with data
	 * @param pos  position to retrieve mob info at
	 * @return {@code NBTTagCompound} mob info on position {@code pos} from {@code root}
	 */
	public static NBTTagCompound getMobInfoAt(@NotNull EntityLivingBase root, int pos) {
		return MSStackHandler.INSTANCE.getMobInfo(root.getEntityData(), pos);
	}
	
	/**
	 * Retrieves mob info at position {@code pos} of {@code data}. 0 means first mob (then data read is one from the {@code data}). Works with both stacked and unstacked.
	 * 
	 * @param data the NBT to retrieve mob info from
	 * @param pos  position to retrieve mob info at
	 * @return {@code NBTTagCompound} mob info on position {@code pos} from {@code data}
	 */
	public static NBTTagCompound getMobInfoAt(@NotNull NBTTagCompound data, int pos) {
		return MSStackHandler.INSTANCE.getMobInfo(data, pos);
	}
	
	/**
	 * Saves mob info of {@code mob} into {@code root} data at position {@code index}. Don't call it outside {@code index + 1 > getStackSize(root)}!
	 * 
	 * @param root  the root to save info into
	 * @param index index of mob
	 * @param mob   mob to indicate info of
	 */
	public static void setMobAt(@NotNull EntityLivingBase root, int index, @NotNull EntityLivingBase mob) {
		// A fresh compound is used for each mob, so no keys from earlier writes carry over into
		// the saved info.
		NBTTagCompound nbt = new NBTTagCompound();
		mob.func_98035_c(nbt);
		setMobInfoAt(root.getEntityData(), index, nbt);
	}
	
	/**
	 * Saves mob info into {@code data} at position {@code index}. Don't call it outside {@code index + 1 > getStackSize(root)}!
	 * 
	 * @param data  the data to save info into
	 * @param index index of mob
	 * @param info  mob info to save
	 */
	public static void setMobInfoAt(@NotNull NBTTagCompound data, int index, @NotNull NBTTagCompound info) {
		MSStackHandler.INSTANCE.setMobInfo(data, index, info);
	}
	
	/**
	 * Retrieves list of mobs from data of {@code root}. Works with both stacked and unstacked.
	 * 
	 * @param root the EntityLivingBase to read data from
	 * @return the list of mobs
	 */
	public static List<EntityLivingBase> getMobs(@NotNull EntityLivingBase root) {
		List<EntityLivingBase> list = new ArrayList<>();
		
		int size = getStackSize(root);
		// The stored size counts only the extra mobs, so this reads positions 1 through size;
		// position 0 is the root itself and is never in the list. For example, a stored size of 2
		// yields the mobs at positions 1 and 2, and a negative size yields an empty list.
		for(int i = 0; i < size; i++) {
			EntityLivingBase mob = getMobAt(root, i + 1);
			if(mob != null) {
				list.add(mob);
			}
		}
		
		return list;
	}
	
	/**
	 * Retrieves list of mob infos from {@code data}. Works with both stacked and unstacked.
	 * 
	 * @param data the NBT to read data from
	 * @return the list of mob infos
	 */
	public static List<NBTTagCompound> getMobsInfo(@NotNull NBTTagCompound data) {
		List<NBTTagCompound> list = new ArrayList<>();
		
		int size = getStackSize(data);
		for(int i = 0; i < size; i++) {
			// Unlike getMobs, entries are not filtered, so the list length always equals the
			// stored size.
			list.add(getMobInfoAt(data, i + 1));
		}
		
		return list;
	}
	
	/**
	 * Saves mobs into EntityLivingBase data
	 * 
	 * @param root the EntityLivingBase to save data into
	 * @param mobs the mobs to save data of
	 */
	public static void setMobs(@NotNull EntityLivingBase root, @NotNull List<EntityLivingBase> mobs) {
		// Clearing first drops entries at indices beyond the new list, which would otherwise
		// linger when the stack shrinks.
		deleteStackInfo(root);
		// The list holds only extra mobs, so its length is stored directly: three mobs give stored
		// size 3, total 4. An empty list leaves a single creature.
		setStackSize(root, mobs.size());
		for(int i = 0; i < mobs.size(); i++) {
			// Indices start at 1 because index 0 belongs to the root's own data.
			setMobAt(root, i + 1, mobs.get(i));
		}
	}
	
	/**
	 * Saves mob info into {@code data}
	 * 
	 * @param data  the NBT to save data into
	 * @param infos the mob infos
	 */
	public static void setMobsInfo(@NotNull NBTTagCompound data, @NotNull List<NBTTagCompound> infos) {
		deleteStackInfo(data);
		setStackSize(data, infos.size());
		for(int i = 0; i < infos.size(); i++) {
			setMobInfoAt(data, i + 1, infos.get(i));
		}
	}
	
	/**
	 * Deletes all data associated with mob stacking from {@code EntityLivingBase} data. Stack size will be reset to 0, mobs will be deleted
	 * 
	 * @param root the EntityLivingBase to delete data of
	 */
	public static void deleteStackInfo(@NotNull EntityLivingBase root) {
		deleteStackInfo(root.getEntityData());
	}
	
	/**
	 * Deletes all data associated with mob stacking from {@code NBT}. Stack size will be reset to 0, mobs will be deleted
	 * 
	 * @param data the NBT to delete data of
	 */
	public static void deleteStackInfo(@NotNull NBTTagCompound data) {
		MSStackHandler.INSTANCE.deleteStackInfo(data);
	}
	
	/**
	 * Creates first mob from {@code EntityLivingBase} and deletes it from {@code EntityLivingBase} data
	 * 
	 * @param root the EntityLivingBase
	 * @return {@code EntityLivingBase} created from {@code root} data or null if stack size is less or equal 0
	 */
	@Nullable
	public static EntityLivingBase unstack(EntityLivingBase root) {
		return MSStackHandler.INSTANCE.unstack(root);
	}
}

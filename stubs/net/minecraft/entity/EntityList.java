// Stand-in for Minecraft's EntityList: not the real game, only the members this project calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
	/** createEntityFromNBT: the id is the class name here; null where it names no entity */
	public static EntityLivingBase func_75615_a(NBTTagCompound nbt, World world) {
		EntityLivingBase entity;
		try {
			entity = Class.forName(nbt.func_74779_i("id")).asSubclass(EntityLivingBase.class).getConstructor(World.class).newInstance(world);
		} catch(ReflectiveOperationException | ClassCastException e) {
			return null;
		}
		entity.entityData = nbt.func_74775_l("ForgeData").func_74737_b();
		return entity;
	}
}

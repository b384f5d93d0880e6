// Stand-in for Minecraft's EntityLivingBase with Forge's getEntityData(): not the real game, only the
// members this project calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLivingBase {
	/** worldObj */
	public World field_70170_p;
	/** posX */
	public double field_70165_t;
	/** posY */
	public double field_70163_u;
	/** posZ */
	public double field_70161_v;
	NBTTagCompound entityData = new NBTTagCompound();
	
	public EntityLivingBase(World world) {
		field_70170_p = world;
	}
	
	/** Forge's own data of this mob, the same compound each call */
	public NBTTagCompound getEntityData() {
		return entityData;
	}
	
	/** setLocationAndAngles */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
	
	/** writeMountToNBT: writes the id (the class name here) and the entity data */
	public boolean func_98035_c(NBTTagCompound nbt) {
		nbt.func_74778_a("id", getClass().getName());
		nbt.func_74782_a("ForgeData", entityData.func_74737_b());
		return true;
	}
}

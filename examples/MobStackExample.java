// Stacks one mob per name given into a root mob through MSMobStackerAPI, on the Minecraft stand-in in stubs/.
// After `mvn -B test`: java -cp target/classes examples/MobStackExample.java Zombie Skeleton Creeper
import java.util.ArrayList;
import java.util.List;

import jalvavan.mobstacker.MSMobStackerAPI;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class MobStackExample {
	public static void main(String[] args) {
		World world = new World();
		EntityLivingBase root = new EntityLivingBase(world);
		root.func_70080_a(100, 64, -20, 0, 0);
		List<EntityLivingBase> mobs = new ArrayList<>();
		for(String name : args) {
			EntityLivingBase mob = new EntityLivingBase(world);
			mob.getEntityData().func_74778_a("name", name);
			mobs.add(mob);
		}
		
		MSMobStackerAPI.setMobs(root, mobs);
		System.out.println("Total stack size: " + MSMobStackerAPI.getTotalStackSize(root));
		for(EntityLivingBase mob : MSMobStackerAPI.getMobs(root)) {
			System.out.println(mob.getEntityData().func_74779_i("name") + " at " + mob.field_70165_t + ", " + mob.field_70163_u + ", " + mob.field_70161_v);
		}
		EntityLivingBase first = MSMobStackerAPI.unstack(root);
		System.out.println(first == null ? "Nothing to unstack" : "Unstacked " + first.getEntityData().func_74779_i("name"));
		System.out.println("Total stack size: " + MSMobStackerAPI.getTotalStackSize(root));
	}
}

/*
 * Tests for the mob stacking API, each building a root mob whose entity data holds the stack, then
 * checking through the API how stack size, per-index mob info, restored mobs, clearing and
 * unstacking behave. The helpers create named mobs, fill a root placed at 1, 2, 3 with them, and
 * read their names back, so tests compare stacks as ordered name lists. Each test builds its own
 * root, so no stack state carries between tests.
 */
package jalvavan.mobstacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class MSMobStackerAPITest {
	
	/**
	 * One world for every mob a test makes, so the tests can check that restored mobs are attached
	 * to this very object.
	 */
	private final World world = new World();
	
	private EntityLivingBase mob(String name) {
		EntityLivingBase mob = new EntityLivingBase(world);
		mob.getEntityData().func_74778_a("name", name);
		return mob;
	}
	
	private static List<String> names(List<EntityLivingBase> mobs) {
		List<String> names = new ArrayList<>();
		for(EntityLivingBase mob : mobs) {
			names.add(mob.getEntityData().func_74779_i("name"));
		}
		return names;
	}
	
	private EntityLivingBase stack(String... names) {
		EntityLivingBase root = mob("root");
		// The root is placed at 1, 2, 3 so tests can check that restored mobs take the root's
		// position.
		root.func_70080_a(1, 2, 3, 0, 0);
		List<EntityLivingBase> mobs = new ArrayList<>();
		for(String name : names) {
			mobs.add(mob(name));
		}
		MSMobStackerAPI.setMobs(root, mobs);
		return root;
	}
	
	@Test
	public void storedSizeExcludesRoot() {
		EntityLivingBase root = mob("root");
		// In each case checked, the total is the stored size plus one for the root: a stored size
		// of 2 gives a total of 3, and a total of 5 stores 4.
		assertEquals(1, MSMobStackerAPI.getTotalStackSize(root));
		MSMobStackerAPI.setStackSize(root, 2);
		assertEquals(3, MSMobStackerAPI.getTotalStackSize(root));
		MSMobStackerAPI.setTotalStackSize(root, 5);
		assertEquals(4, MSMobStackerAPI.getStackSize(root));
		NBTTagCompound data = new NBTTagCompound();
		MSMobStackerAPI.setTotalStackSize(data, 1);
		assertEquals(0, MSMobStackerAPI.getStackSize(data));
		MSMobStackerAPI.setStackSize(data, 6);
		assertEquals(7, MSMobStackerAPI.getTotalStackSize(data));
	}
	
	@Test
	public void mobInfoReadsBackAtItsIndex() {
		EntityLivingBase root = mob("root");
		NBTTagCompound data = root.getEntityData();
		// Index 0 is the root's own data compound itself, not a copy.
		assertSame(data, MSMobStackerAPI.getMobInfoAt(root, 0));
		NBTTagCompound info = new NBTTagCompound();
		MSMobStackerAPI.setMobInfoAt(data, 2, info);
		assertSame(info, MSMobStackerAPI.getMobInfoAt(data, 2));
		MSMobStackerAPI.setMobAt(root, 1, mob("A"));
		assertEquals("A", MSMobStackerAPI.getMobAt(root, 1).getEntityData().func_74779_i("name"));
	}
	
	@Test
	public void savedMobsComeBackInOrderAtTheirPlace() {
		EntityLivingBase root = stack("A", "B");
		List<EntityLivingBase> mobs = MSMobStackerAPI.getMobs(root);
		assertEquals(Arrays.asList("A", "B"), names(mobs));
		for(EntityLivingBase mob : mobs) {
			assertSame(world, mob.field_70170_p);
			assertEquals(Arrays.asList(1.0, 2.0, 3.0), Arrays.asList(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v));
		}
		assertEquals(2, MSMobStackerAPI.getMobsInfo(root.getEntityData()).size());
		// This overload places the restored mob at the given 7, 8, 9 rather than at the root's
		// position; index 2 is the second stacked mob, B.
		EntityLivingBase placed = MSMobStackerAPI.getMobAt(root.getEntityData(), 2, world, 7, 8, 9);
		assertEquals("B", placed.getEntityData().func_74779_i("name"));
		assertEquals(Arrays.asList(7.0, 8.0, 9.0), Arrays.asList(placed.field_70165_t, placed.field_70163_u, placed.field_70161_v));
	}
	
	@Test
	public void oldStackInfoIsDropped() {
		EntityLivingBase root = stack("A", "B", "C");
		// Saving a shorter list must drop the old entries past its end, and the empty key set at
		// index 2 shows that B's entry did not survive.
		MSMobStackerAPI.setMobs(root, Arrays.asList(mob("D")));
		assertEquals(Arrays.asList("D"), names(MSMobStackerAPI.getMobs(root)));
		assertTrue(MSMobStackerAPI.getMobInfoAt(root, 2).func_150296_c().isEmpty());
		// Clearing resets the stored size to 0 but keeps the root's own name key.
		MSMobStackerAPI.deleteStackInfo(root);
		assertEquals(0, MSMobStackerAPI.getStackSize(root));
		assertTrue(MSMobStackerAPI.getMobInfoAt(root, 1).func_150296_c().isEmpty());
		assertEquals("root", root.getEntityData().func_74779_i("name"));
	}
	
	@Test
	public void unstackTakesOutTheFirstMob() {
		EntityLivingBase root = stack("A", "B", "C");
		// Unstacking returns A at the root's x of 1 and moves B and C down to indexes 1 and 2,
		// leaving a stored size of 2.
		EntityLivingBase first = MSMobStackerAPI.unstack(root);
		assertEquals("A", first.getEntityData().func_74779_i("name"));
		assertEquals(1.0, first.field_70165_t, 0);
		assertEquals(Arrays.asList("B", "C"), names(MSMobStackerAPI.getMobs(root)));
		assertEquals(2, MSMobStackerAPI.getStackSize(root));
		// A root with a stored size of 0, or a negative size such as -1, has nothing to unstack
		// and yields null.
		assertNull(MSMobStackerAPI.unstack(mob("single")));
		EntityLivingBase negative = mob("negative");
		MSMobStackerAPI.setStackSize(negative, -1);
		assertNull(MSMobStackerAPI.unstack(negative));
	}
	
	@Test
	public void infoNamingNoMobIsSkippedOnlyByGetMobs() {
		EntityLivingBase root = stack("A", "B");
		// An id naming no class makes the entity factory return null, so getMobs skips that entry
		// while getMobsInfo still lists the raw compound first.
		NBTTagCompound unknown = new NBTTagCompound();
		unknown.func_74778_a("id", "no.such.Mob");
		MSMobStackerAPI.setMobInfoAt(root.getEntityData(), 1, unknown);
		assertEquals(Arrays.asList("B"), names(MSMobStackerAPI.getMobs(root)));
		assertSame(unknown, MSMobStackerAPI.getMobsInfo(root.getEntityData()).get(0));
	}
}

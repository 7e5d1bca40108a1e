// Stand-in for Minecraft's LevelAccessor: what procedures ask of any level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import java.util.List;
import java.util.function.Predicate;

public interface LevelAccessor {
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	List<? extends Player> players();

	boolean isClientSide();

	int getMaxLocalRawBrightness(BlockPos pos);
}

/*
 * Static helpers shared by the tests: building a server level after loading the mod, adding a
 * player to a level, ticking a level a given number of times, looking up enchantments by id,
 * making enchanted stacks and capturing System.out.
 */
package cn.telrazo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

/**
 * The mod as the stand-in loader loads it, a server level, enchanted stacks and captured output.
 */
final class ModTestSupport {
	static ServerLevel serverLevel() {
		// Loading comes first, so the registers are filled before the level or any entity exists.
		ModLoader.load();
		return new ServerLevel(new MinecraftServer());
	}

	static Player player(Level level) {
		Player player = new Player(level);
		// The player is added to the level so that level ticks reach it.
		level.addFreshEntity(player);
		return player;
	}

	static void tick(Level level, int times) {
		for (int i = 0; i < times; i++)
			level.tick(() -> true);
	}

	static Holder<Enchantment> enchantment(Level level, String id) {
		// getOrThrow throws when the id is not a registered enchantment, so a mistyped id fails
		// the test at once.
		return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id)));
	}

	static ItemStack enchanted(Level level, Item item, String id, int enchantmentLevel) {
		ItemStack stack = new ItemStack(item);
		// The stack is enchanted at exactly the given level, for example enchanted(level,
		// Items.DIAMOND_BOOTS, "qa_enchants:health", 3).
		stack.enchant(enchantment(level, id), enchantmentLevel);
		return stack;
	}

	static String output(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so everything the action prints is in the buffer when it is read.
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		// The bytes are decoded with the platform default charset.
		return out.toString();
	}
}

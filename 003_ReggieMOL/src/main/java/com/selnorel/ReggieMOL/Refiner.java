/*
 * Turns the undamaged, unenchanted tool or armour piece a player holds back into raw materials
 * when the command label is refine, and answers a second command, whose label is set by the config
 * key Custom, with the Information text. onEnable writes the config defaults to disk. onCommand
 * reads Custom, Information and Prefix from the in-memory config on each call rather than caching
 * them. Refining is one long if/else chain on the held item's Material: the matching branch plays
 * an anvil sound, overwrites the hand slot with a material stack, adds sticks for tools only, and
 * sends a message. Only player senders get past the first check.
 */
package com.selnorel.ReggieMOL;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates an instance of this JavaPlugin subclass and calls onEnable, onCommand and
 * onDisable on it. The only plugin-held state the command path reads is the configuration returned
 * by getConfig.
 */
public class Refiner extends JavaPlugin {

	/**
	 * Logger.getLogger returns the same java.util.logging instance for the same name, so this
	 * logger is shared with any other code that asks for the name Minecraft. It is not the
	 * per-plugin logger that JavaPlugin.getLogger() would give.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Refiner plugin;

	@Override
	public void onDisable() {
		// The description object carries the name and version that Bukkit parsed from plugin.yml.
		// It is read fresh here instead of being stored in a field.
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has been disabled, Y U DO DIS TO ME :(");

	}

	@Override
	public void onEnable() {

		PluginDescriptionFile pdfFile = this.getDescription();
		// ChatColor.RED is concatenated into the logged string as a colour code, so the rest of
		// the line shows as red only where the log output renders such codes.
		this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + ChatColor.RED + " Has been enabled! Yaay! C:");
		// copyDefaults(true) makes the default values held by the configuration, taken from the
		// config.yml bundled with the plugin, count as set values, so they are included when the
		// file is written.
		this.getConfig().options().copyDefaults(true);
		// Writes config.yml into the plugin's data folder, creating it on first start, so the
		// Custom, Information and Prefix values that onCommand reads can be edited there. Keys
		// already in the file keep their values.
		saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Only players have an inventory to refine from
		if(!(sender instanceof Player))
		{
			// A false return makes Bukkit answer with the command's usage text from plugin.yml, so
			// a console sender gets only that usage line and nothing is refined.
			return false;
		}

		// The cast cannot fail here, because every non-player sender returned above.
		Player player = (Player) sender;

		// commandLabel is the alias the player typed, without the slash, compared ignoring case.
		// If Custom is missing, getString returns null and equalsIgnoreCase(null) is false, so
		// this branch is skipped. The check runs before the refine check, so if Custom is set to
		// refine in any letter case, this branch wins and no item can be refined.
		if(commandLabel.equalsIgnoreCase(getConfig().getString("Custom")))
		{
			// No permission check guards this branch, so any player who can run the command sees
			// the configured text.
			player.sendMessage(getConfig().getString("Information"));

		}

		else if(commandLabel.equalsIgnoreCase("refine"))
		{
			if(player instanceof Player)
			{
				// Only the refine branch is gated by this permission. The Custom information
				// branch above is open to every player.
				if(!player.hasPermission("Refiner.use"))
				{
					// The prefix comes from the in-memory config on every message, so an edited
					// config.yml takes effect only after the configuration is reloaded.
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED +  getConfig().getString("Prefix") + ChatColor.DARK_RED +"]"+ ChatColor.DARK_RED +" You need the permission refiner.use! Y u do dis!");
					// Returning false after the denial text also makes Bukkit print the usage
					// line, so a player without the permission sees two lines and their hand is
					// left untouched.
					return false;
				}

			}
			// Durability here is damage taken, so 0 means an untouched item. Only undamaged,
			// unenchanted items reach the type table. A damaged or enchanted item gets the error
			// at the end of this block. An empty hand passes this test, since air has no damage or
			// enchantments, and ends in the final error branch.
			if(player.getItemInHand().getDurability() <= 0 && player.getItemInHand().getEnchantments().size() <= 0)
			{
				// Each branch calls getItemInHand again and compares Material enum constants with
				// equals, which for enums behaves like ==. Every Material in the chain appears
				// only once, so branch order changes how many tests run, not which branch matches.
				if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD))
				{
					// Player.playSound sends the sound only to this player, at their own location,
					// with volume 2 and pitch 1. The sound plays before the inventory changes, but
					// nothing between the two steps can fail the refine.
					player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// setItemInHand replaces the whole held stack, so the sword is gone and the
					// hand slot now holds 2 diamonds. Because the materials take the freed hand
					// slot, they never need space elsewhere in the inventory.
					pi.setItemInHand(new ItemStack(Material.DIAMOND, 2));
					// addItem merges the stick into an existing stick stack or puts it in the
					// first empty slot. Unlike the hand swap, it depends on free space in the rest
					// of the inventory.
					pi.addItem(new ItemStack(Material.STICK, 1));
					// The item name in the message is a fixed string typed for each branch, not
					// taken from the Material, so a new branch needs its own text.
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_SWORD");

				}
				else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_SWORD))
				{   
					player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Swords give 2 of the material plus 1 stick. For example, a fresh iron sword
					// leaves 2 iron ingots in hand and one stick added elsewhere.
					pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 2));
					pi.addItem(new ItemStack(Material.STICK, 1));
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_SWORD");

				}
				else

					if (player.getInventory().getItemInHand().getType().equals(Material.STONE_SWORD))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						// Stone tools pay out Material.STONE, not cobblestone, in the same counts
						// as the other tiers.
						pi.setItemInHand(new ItemStack(Material.STONE, 2));
						pi.addItem(new ItemStack(Material.STICK, 1));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_SWORD");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_SWORD))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						// Wooden tools pay out Material.WOOD, which is the planks block in this
						// API, not logs.
						pi.setItemInHand(new ItemStack(Material.WOOD, 2));
						pi.addItem(new ItemStack(Material.STICK, 1));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_SWORD");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_SWORD))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 2));
						pi.addItem(new ItemStack(Material.STICK, 1));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_SWORD");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_PICKAXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						// Pickaxes give 3 of the material plus 2 sticks. For example, an unused
						// diamond pickaxe leaves 3 diamonds in hand and adds 2 sticks.
						pi.setItemInHand(new ItemStack(Material.DIAMOND, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_PICKAXE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_PICKAXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_PICKAXE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_PICKAXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_PICKAXE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.STONE_PICKAXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.STONE, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_PICKAXE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_PICKAXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.WOOD, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_PICKAXE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_HOE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						// Hoes give 2 of the material plus 2 sticks, the same material count as
						// swords but one stick more.
						pi.setItemInHand(new ItemStack(Material.WOOD, 2));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_HOE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.STONE_HOE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.STONE, 2));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_HOE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_HOE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 2));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_HOE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_HOE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.DIAMOND, 2));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_HOE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_HOE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 2));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_HOE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_AXE))
					{
						// Axes pay the same as pickaxes: 3 of the material plus 2 sticks.
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.DIAMOND, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_AXE");
					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_AXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_AXE");
					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.STONE_AXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.STONE, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_AXE");
					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_AXE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.WOOD, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_AXE");
					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.WOOD_SPADE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						// Spades give a single unit of the material plus 2 sticks. For example, a
						// wooden spade becomes 1 WOOD in hand with 2 sticks added.
						pi.setItemInHand(new ItemStack(Material.WOOD, 1));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_SPADE");
					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.STONE_SPADE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.STONE, 1));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_SPADE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_SPADE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 1));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_SPADE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SPADE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.DIAMOND, 1));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_SPADE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_SPADE))
					{
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 1));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_SPADE");

					}
					else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_AXE))
					{
						// The iron axe branch sits after the spades rather than with the other
						// axes. Since each Material is tested once, its place in the chain has no
						// effect on the result.
						player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
						PlayerInventory pi = player.getInventory();
						pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 3));
						pi.addItem(new ItemStack(Material.STICK, 2));
						player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_AXE");

					}
					else
						if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_HELMET))
						{
							// Armour branches call only setItemInHand and add no sticks. The
							// counts are the same for every tier: helmet 5, chestplate 8, leggings
							// 7, boots 4.
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.DIAMOND, 5));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_HELMET");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_CHESTPLATE))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							// The chestplate pays the most of any refinable item, 8 of the
							// material, all placed as one stack in the hand slot.
							pi.setItemInHand(new ItemStack(Material.DIAMOND, 8));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_CHESTPLATE");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_LEGGINGS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.DIAMOND, 7));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_LEGGINGS");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_BOOTS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.DIAMOND, 4));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED  +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_BOOTS");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_HELMET))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							// Gold armour pays GOLD_INGOT in the same helmet, chestplate, leggings
							// and boots counts as diamond armour.
							pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 5));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_HELMET");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_CHESTPLATE))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 8));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_CHESTPLATE");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_LEGGINGS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 7));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_LEGGINGS");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_BOOTS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.GOLD_INGOT, 4));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_BOOTS");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_HELMET))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							// Iron armour uses IRON_INGOT with the same four counts, and the
							// chainmail branches below pay exactly the same.
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 5));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_HELMET");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.IRON_CHESTPLATE))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 8));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_CHESTPLATE");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_LEGGINGS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 7));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_LEGGINGS");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_BOOTS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 4));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_BOOTS");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_HELMET))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							// Chainmail armour pays out IRON_INGOT, so a chainmail helmet gives 5
							// iron ingots just like an iron helmet. The chat text calls it
							// CHAIN_HELMET, not the Material constant name.
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 5));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + "You have refined your" + ChatColor.RED + " CHAIN_HELMET");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_CHESTPLATE))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 8));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_CHESTPLATE");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_LEGGINGS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 7));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_LEGGINGS");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_BOOTS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.IRON_INGOT, 4));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_BOOTS");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.LEATHER_HELMET))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							// Leather armour returns Material.LEATHER in the same four counts, so
							// a leather helmet becomes 5 leather.
							pi.setItemInHand(new ItemStack(Material.LEATHER, 5));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_HELMET");

						}
						else if (player.getInventory().getItemInHand().getType().equals(Material.LEATHER_CHESTPLATE))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.LEATHER, 8));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_CHESTPLATE");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.LEATHER_LEGGINGS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.LEATHER, 7));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_LEGGINGS");

						}
						else if(player.getInventory().getItemInHand().getType().equals(Material.LEATHER_BOOTS))
						{
							player.playSound(player.getLocation(), Sound.ANVIL_USE, 2, 1);
							PlayerInventory pi = player.getInventory();
							pi.setItemInHand(new ItemStack(Material.LEATHER, 4));
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED +  getConfig().getString("Prefix")  + ChatColor.DARK_RED + "]" + ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_BOOTS");
						}
						else 
						{	
							// Reached by an item that passed the damage and enchantment test but
							// matches no branch, such as a block, a bow or an empty hand. The hand
							// is left unchanged, and the text is the same as for a damaged or
							// enchanted item, so the player cannot tell which case applied.
							player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.RED+" ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! Y u do dis !!! Plugins have feelings too :(");
						}


			}
			else
			{
				// Reached when the held item has damage above 0 or at least one enchantment. For
				// example, an iron sword with durability 5 fails the test and lands here without a
				// sound or any inventory change.
				player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_RED + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + ChatColor.RED+" ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! Y u do dis !!! Plugins have feelings too :(");
			}

		}
		// Returning true keeps Bukkit from adding the usage text after the answer.
		return true;
	}

}
